/*
 * My Creation lists the saved PNGs in a grid. onCreate builds the layout and an empty adapter
 * through showGrid, then starts loading an interstitial and a native ad. onResume fills the
 * adapter through listPngs, so the folder is read after the layout exists and again on every
 * return to this screen. showGrid and listPngs are static and package-visible, and Saveactivity6
 * reuses them with its own title, folder resource, file filter and tap listener.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.LastModifiedComparator;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * My Creation: the saved PNGs of DCIM/<app name>/, newest first; a tap opens the viewer.
 */
public class Saveactivity2 extends Activity {
    /**
     * Labels look like "Mar 05 02:30 PM": hh is the 12-hour hour and aaa the AM/PM marker, and no
     * year is shown.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    /**
     * Holds the items of the latest listing; onResume replaces the whole list each time.
     */
    ArrayList files = new ArrayList();
    InterstitialAd interstitialAd;
    NativeAd nativeAd;
    private ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before onResume calls setItems, and onCreate always runs first.
        adapter = showGrid(this, "My Creation", new ImageItemClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdLoadListener(this));
        nativeAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listed again on every return, so a creation deleted in the viewer leaves the grid.
        files = listPngs(this, R.string.app_name, new PngNameFilter(this));
        adapter.setItems(files);
    }

    /** Shows the gallery layout with its title and returns the grid's adapter. */
    static ImageGridAdapter showGrid(Activity activity, String title, AdapterView.OnItemClickListener listener) {
        // The layout is set here, before any lookup, so the views found below and the creionoe
        // view used by listPngs exist.
        activity.setContentView(R.layout.editorxml13);
        ((TextView) activity.findViewById(R.id.makercrations)).setText(title);
        ImageGridAdapter adapter = new ImageGridAdapter(activity, R.layout.editorxml29, new ArrayList());
        GridView grid = activity.findViewById(R.id.phtogricrations);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(listener);
        return adapter;
    }

    /** The PNGs of DCIM/<folder>/, newest first, labelled with their time; the empty message shows when there are none. */
    static ArrayList listPngs(Activity activity, int folder, FilenameFilter filter) {
        ArrayList items = new ArrayList();
        // listFiles returns null when the folder is missing or unreadable; then found is null, the
        // list stays empty and the empty message is shown.
        File[] found = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getString(folder) + "/").listFiles(filter);
        if (found != null) {
            Arrays.sort(found, new LastModifiedComparator(activity));
            for (File file : found) {
                items.add(new ImageItem(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
            }
        }
        activity.findViewById(R.id.creionoe).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        return items;
    }
}
