/*
 * Supplies one thumbnail view per entry in the owner's imagePaths list, each shown through the
 * owner's image loader from a file URI. It also owns a sparse map of checked states keyed by
 * position. The shared checked-change listener writes into that map.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.util.ArrayList;

public class ImageAdapter
        extends
        BaseAdapter
{
    final FolderPicker owner;
    public ImageAdapter(FolderPicker folderPicker, Context context, ArrayList paths) {
        super();
        owner = folderPicker;
        checkListener =  new CheckedChangeListener(this);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    public int getCount() {
        // Counts the owner's imagePaths list, the same list getView indexes, so every requested
        // position stays in range.
        return owner.imagePaths.size();
    }

    public Object getItem(int i) {
        // Returns null for every position; callers read the path from the owner's imagePaths
        // instead.
        return null;
    }

    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View convertView, ViewGroup viewgroup) {
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.editorxml22, null);
        }

        owner.imageLoader.displayImage((new StringBuilder("file://")).append(owner.imagePaths.get(i)).toString(), (ImageView)convertView.findViewById(R.id.imgviewextra), owner.displayOptions, new ImageLoadListener(this));
        return convertView;
    }

    Context context;
    CompoundButton.OnCheckedChangeListener checkListener;
    SparseBooleanArray checkedStates;
    LayoutInflater inflater;
    ArrayList paths;

}
