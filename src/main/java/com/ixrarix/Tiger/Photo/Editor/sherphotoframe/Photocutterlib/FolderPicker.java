/*
 * Builds its folder list from one media-store query over all images, newest first. The first row
 * seen for each bucket id becomes a FolderItem, and the list is then sorted with NameComparator.
 * After the list and grid adapters are wired, the first folder is marked selected and its images
 * are loaded. The click listeners receive this activity; toggleSelection and selectFolder act on
 * its folders, imagePaths and adapters. A chosen path comes back through onPathSelected, which
 * ends the activity with that path as its result.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * The image picker: the image folders of the media store on top, the selected folder's images in
 * a grid below. A tapped image is returned as the "path" extra.
 */
public class FolderPicker extends Activity implements PathCallback {
    boolean loadImages = true;
    ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The imglos drawable shows while an image loads; the platform gallery icon shows for an empty
     * uri or a failed load.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imglos)
            .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * The activity is its own PathCallback, so a picked path reaches onPathSelected here.
     */
    PathCallback pathCallback = this;
    ListView listView;
    ArrayList<FolderItem> folders = new ArrayList<FolderItem>();
    boolean selectionMode = true;
    private FolderAdapter folderAdapter;
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorxml8);
        // One folder per bucket, shown with its newest image.
        HashSet<String> bucketIds = new HashSet<String>();
        Cursor cursor = query(null, null);
        // ContentResolver.query may return null, so the null test guards the loop and the close
        // below.
        while (cursor != null && cursor.moveToNext()) {
            // HashSet.add returns false for a bucket id seen before. Because the rows come newest
            // first, the row that creates a folder holds that bucket's newest image.
            if (bucketIds.add(cursor.getString(0))) {
                FolderItem folder = new FolderItem(this);
                folder.bucketId = cursor.getString(0);
                folder.setName(cursor.getString(1));
                folder.setImagePath(cursor.getString(2));
                folders.add(folder);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Sorting happens before the adapter is built, so list position 0 and folders.get(0) both
        // refer to the first folder after sorting.
        Collections.sort(folders, new NameComparator(this));
        listView = findViewById(R.id.folderlist);
        folderAdapter = new FolderAdapter(this, this, folders);
        listView.setAdapter(folderAdapter);
        listView.setOnItemClickListener(new SelectionClickListener(this));
        GridView gridView = findViewById(R.id.imagegrid);
        imageAdapter = new ImageAdapter(this, this, imagePaths);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new PathClickListener(this));
        // With no images at all, nothing is selected and the grid stays empty.
        if (!folders.isEmpty()) {
            toggleSelection(this, 0);
            selectFolder(this, folders.get(0).bucketId);
        }
    }

    private Cursor query(String selection, String[] args) {
        // The projection order fixes the column indexes that callers read: 0 is the bucket id, 1
        // is the bucket name and 2 is the file path. DATE_ADDED DESC puts the newest images first.
        return getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA},
                selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    /**
     * Exactly one folder ends up selected. A position outside the list leaves none selected.
     */
    static void toggleSelection(FolderPicker picker, int position) {
        for (int k = 0; k < picker.folders.size(); k++) {
            picker.folders.get(k).setSelected(k == position);
        }
        picker.folderAdapter.notifyDataSetChanged();
        // Posting the task to the list's queue makes it run after the current pass, once the list
        // has taken in the changed data.
        picker.listView.post(new ScrollToPositionTask(picker, position));
    }

    static void selectFolder(FolderPicker picker, String bucketId) {
        // Clearing first means a folder switch replaces the grid contents rather than adding to
        // them.
        picker.imagePaths.clear();
        // The bucket id is bound as a selection argument, so only rows whose BUCKET_ID equals it
        // are returned, newest first.
        Cursor cursor = picker.query(MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{bucketId});
        while (cursor != null && cursor.moveToNext()) {
            picker.imagePaths.add(cursor.getString(2));
        }
        if (cursor != null) {
            cursor.close();
        }
        picker.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPathSelected(String path) {
        // The caller reads the picked file from the "path" extra. RESULT_OK tells it a file was
        // chosen.
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
