/*
 * Grid adapter that shows each ImageItem as a square thumbnail with its name. Each cell is
 * inflated from editorxml29, sized from AppState.screenWidth, and filled by the shared Universal
 * Image Loader instance, which loads the file in the background. setItems replaces the list that
 * getView and getCount read, then notifies the grid.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    Context context;
    private Context appContext;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private ArrayList items;
    private int resourceId;

    public ImageGridAdapter(Context context, int resourceId, ArrayList items) {
        super(context, resourceId, items);
        this.context = context;
        this.resourceId = resourceId;
        this.appContext = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // While an image loads, imglos is shown; an empty URI or a failed decode shows the
        // platform gallery icon.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh cell instead of reusing convertView.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.editorxml29, parent, false);
        ImageView imageView = convertView.findViewById(R.id.imgvieons);
        TextView imagetext = convertView.findViewById(R.id.textimgviews);
        // Example: a screenWidth of 1080 gives a 270 by 270 pixel thumbnail.
        imageView.getLayoutParams().width = AppState.screenWidth / 4;
        imageView.getLayoutParams().height = AppState.screenWidth / 4;
        ImageItem item = (ImageItem) this.items.get(position);
        imagetext.setText(item.getName());
        this.imageLoader.displayImage("file://" + item.getPath(), imageView, this.displayOptions);
        return convertView;
    }

    /**
     * The loader is a singleton, so this clears caches and stops loading for all its users, not
     * just this grid.
     */
    public void clearCaches() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
