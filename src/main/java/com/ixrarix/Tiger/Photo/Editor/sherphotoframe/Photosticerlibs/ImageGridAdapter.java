/*
 * Feeds a grid of drawable-resource thumbnails, each loaded asynchronously through Universal Image
 * Loader. Each cell's ImageView carries its resource id as its view id, and ImageGridClickListener
 * passes that id to the SelectionListener on tap.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class ImageGridAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private int[] imageIds;

    private int layout;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int layout, int[] imageIds, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layout = layout;
        this.imageIds = imageIds;

        imageLoader = ImageLoader.getInstance();
        // A placeholder shows while an image loads, and the gallery icon replaces images whose URI
        // is empty or that fail to load.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.photooloder)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @SuppressLint("ViewHolder")
    public View getView(int pos, View view, ViewGroup parent) {
        // A new cell is inflated on every call and the recycled view is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        View cell = LayoutInflater.from(this.context).inflate(R.layout.editorxml23, parent, false);
        ImageView imageView = cell.findViewById(R.id.imgvbirdvis);
        // The view id doubles as the selection value, so a click reports the resource id for this
        // position.
        imageView.setId(this.imageIds[pos]);
        this.imageLoader.displayImage("drawable://" + this.imageIds[pos], imageView, this.displayOptions);
        imageView.setOnClickListener(new ImageGridClickListener(this, imageView));
        return cell;
    }

    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
        // Notifying makes the grid call getCount again and rebuild its cells from the new array.
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
