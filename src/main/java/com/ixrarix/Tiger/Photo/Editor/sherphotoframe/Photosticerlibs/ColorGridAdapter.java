/*
 * Each grid cell is a swatch whose colour is stored both as the cell's background and as its tag.
 * One click handler, the adapter itself, serves every swatch. It reads the colour back from the
 * tapped view and passes it to onColorClicked, which each subclass maps to one listener method.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Grid of colour swatches (layout editorxml23). A tapped swatch hands its colour to
 * onColorClicked; TextColorAdapter, BackgroundColorAdapter and ShadowColorAdapter pass it on to
 * the listener.
 */
abstract class ColorGridAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Package-visible so that subclasses can call the matching listener method.
     */
    final SelectionListener listener;
    private final Context context;
    private final int[] colors;

    ColorGridAdapter(Context context, int[] colors, SelectionListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    abstract void onColorClicked(int color);

    @SuppressLint("ViewHolder")
    public View getView(int pos, View view, ViewGroup parent) {
        // A new cell is inflated on every call and the recycled view is ignored, which is why the
        // lint warning is suppressed.
        View cell = LayoutInflater.from(this.context).inflate(R.layout.editorxml23, parent, false);
        ImageView imageView = cell.findViewById(R.id.imgvbirdvis);
        imageView.setBackgroundColor(this.colors[pos]);
        // The tag carries the colour so that the shared onClick can tell which swatch was tapped.
        imageView.setTag(this.colors[pos]);
        imageView.setOnClickListener(this);
        return cell;
    }

    public void onClick(View v) {
        // Unboxes the Integer stored as the tag in getView.
        onColorClicked((Integer) v.getTag());
    }

    public int getCount() {
        return this.colors.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
