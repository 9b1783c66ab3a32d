package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image load listener for folder thumbnails.
 */
class FolderImageListener extends com.a.a.b.f.c {

    final FolderAdapter adapter;

    FolderImageListener(FolderAdapter folderadapter)
    {
        super();
        adapter = folderadapter;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
        // Passes the load result on to the base class unchanged.
        super.a(s, view, bitmap);
    }
}
