package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.content.Context;

/**
 * Swatches for the text shadow colour; the layout argument is not used (cells are editorxml23).
 */
public class ShadowColorAdapter extends ColorGridAdapter {

    public ShadowColorAdapter(Context context, int layout, int[] colors, SelectionListener listener) {
        super(context, colors, listener);
    }

    void onColorClicked(int color) {
        this.listener.onShadowColorSelected(color);
    }
}
