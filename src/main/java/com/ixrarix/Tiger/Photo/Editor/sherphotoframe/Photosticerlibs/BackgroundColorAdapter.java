package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.content.Context;

/**
 * Swatches for the text background colour; the layout argument is not used (cells are editorxml23).
 */
public class BackgroundColorAdapter extends ColorGridAdapter {

    public BackgroundColorAdapter(Context context, int layout, int[] colors, SelectionListener listener) {
        super(context, colors, listener);
    }

    void onColorClicked(int color) {
        this.listener.onBackgroundColorSelected(color);
    }
}
