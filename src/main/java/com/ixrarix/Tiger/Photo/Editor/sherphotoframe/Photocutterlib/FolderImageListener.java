/*
 * Loading listener passed with each folder thumbnail request. Its completion callback only calls
 * the library's empty base implementation, so it adds no behavior beyond holding its adapter.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.graphics.Bitmap;
import android.view.View;

class FolderImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final FolderAdapter adapter;

    FolderImageListener(FolderAdapter folderadapter)
    {
        super();
        adapter = folderadapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(s, view, bitmap);
    }
}
