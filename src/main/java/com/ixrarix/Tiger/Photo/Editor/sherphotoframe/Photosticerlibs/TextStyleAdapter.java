/*
 * Lists font choices for text styling. Each cell's TextView is rendered in a font loaded from the
 * assets folder and tagged with that asset path. When the cell is tapped, TextStyleClickListener
 * hands the path to the SelectionListener.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class TextStyleAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private String[] fontPaths;
    private int layout;
    private DisplayImageOptions displayOptions;

    public static String defaultTag = "a";

    public TextStyleAdapter(Context context, int layout, String[] fontPaths, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layout = layout;
        this.fontPaths = fontPaths;

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.photooloder)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @SuppressLint("ViewHolder")
    public View getView(int pos, View view, ViewGroup parent) {
        // A fresh cell is inflated for every position and the recycled view is unused, so the
        // ViewHolder lint check is suppressed.
        View cell = LayoutInflater.from(context).inflate(R.layout.editorxml21, parent, false);
        TextView txtStyle = cell.findViewById(R.id.textstylename);
        // The tag carries the font asset path, which is the selection value reported on click.
        txtStyle.setTag(fontPaths[pos]);
        // The typeface is created from the asset path on every getView call, once per displayed
        // cell.
        txtStyle.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[pos]));

        txtStyle.setOnClickListener(new TextStyleClickListener(this, txtStyle));

        return cell;
    }

    public int getCount() {
        return fontPaths.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
