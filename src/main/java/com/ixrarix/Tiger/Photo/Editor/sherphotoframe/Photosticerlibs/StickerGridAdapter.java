/*
 * A sticker grid in which setItems swaps the drawable ids, so one adapter can show each sticker
 * set.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.content.Context;

public class StickerGridAdapter extends ImageGridAdapter {

    public StickerGridAdapter(Context context, int layout, int[] imageIds, SelectionListener listener) {
        super(context, layout, imageIds, listener);
    }

    public void setItems(int[] ids) {
        setImageIds(ids);
    }
}
