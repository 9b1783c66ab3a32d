/*
 * Loading listener passed with each image thumbnail request. Its completion callback only calls
 * the base implementation, so it adds no behavior beyond holding the adapter.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final ImageAdapter adapter;

    ImageLoadListener(ImageAdapter imageadapter){
        super();
        adapter = imageadapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
