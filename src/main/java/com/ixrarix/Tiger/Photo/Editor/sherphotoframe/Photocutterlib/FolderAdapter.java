/*
 * Fills a list with one row per folder item: a thumbnail loaded through the owner's image loader,
 * the folder name, and a highlight when the item is selected. Each row's view holder is kept in
 * the view's tag, so a reused row skips the view lookups. The owner's loadImages flag decides
 * whether thumbnails load. Building a new holder sets that flag to true, so fresh rows always get
 * a thumbnail.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.util.ArrayList;

public class FolderAdapter
        extends
        BaseAdapter
{
    final FolderPicker owner;
    public FolderAdapter(FolderPicker folderPicker, Context context, ArrayList folders) {
        super();
        owner = folderPicker;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.folders = folders;
        // Notifies observers at once, so a list already bound to this adapter redraws from the
        // supplied folders.
        notifyDataSetChanged();
    }
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public int getCount() {
        return folders.size();
    }

    public FolderItem getItemAt(int i) {
        return (FolderItem)folders.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup) {
        if(view==null) {
            view=inflater.inflate(R.layout.editorxml20, null);
        }
        FolderViewHolder holder = (FolderViewHolder)view.getTag();
        if(holder==null) {
            holder = new FolderViewHolder(this);
            holder.container = view.findViewById(R.id.galminlouts);
            holder.icon = view.findViewById(R.id.selctfolder);
            holder.title = view.findViewById(R.id.nametextfolder);
            // A newly built row has no thumbnail yet, so loading is switched back on even if a
            // folder click had turned it off.
            owner.loadImages=true;
        }
        if(((FolderItem)folders.get(i)).isSelected())
            holder.container.setBackgroundResource(R.drawable.galleryslectore);
        else
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        // When loadImages is false, reused rows keep the bitmap they already show, so a selection
        // click does not reload every thumbnail.
        if(owner.loadImages)
                owner.imageLoader.displayImage((new StringBuilder("file://")).append(((FolderItem)folders.get(i)).imagePath).toString(), holder.icon, owner.displayOptions, new FolderImageListener(this));
        holder.title.setText(((FolderItem)folders.get(i)).name);
        view.setTag(holder);
        return view;
    }

    Context context;
    LayoutInflater inflater;
    ArrayList folders;
}
