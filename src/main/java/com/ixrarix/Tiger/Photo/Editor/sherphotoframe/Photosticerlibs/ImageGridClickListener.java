/*
 * Forwards a tap on a grid cell to the adapter's SelectionListener, reporting the cell ImageView's
 * id, which the adapter set to the image's resource id.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.view.View;
import android.widget.ImageView;

class ImageGridClickListener implements View.OnClickListener {
    private final ImageView imageView;
    final ImageGridAdapter adapter;

    ImageGridClickListener(ImageGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onImageSelected(this.imageView.getId());
    }
}
