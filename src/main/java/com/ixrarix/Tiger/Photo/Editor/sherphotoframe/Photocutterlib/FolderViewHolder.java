/*
 * Caches a folder row's container, thumbnail and title views, so the adapter looks them up only
 * once per inflated row.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FolderViewHolder {
    final FolderAdapter owner;
    FolderViewHolder(FolderAdapter folderadapter)
    {
        super();
        owner = folderadapter;
    }
    public LinearLayout container;
    public ImageView icon;
    public TextView title;
}
