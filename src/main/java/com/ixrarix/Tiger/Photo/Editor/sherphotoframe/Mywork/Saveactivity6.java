/*
 * Cut Creation reuses Saveactivity2's showGrid and listPngs, with its own title, the app_name1
 * folder, its own PNG filter and a tap listener that offers options. It lists the folder again on
 * every resume, so a cut-out deleted there disappears from the grid.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.NativeAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.util.ArrayList;

/**
 * Cut Creation: the cut-outs of DCIM/<app name1>/; a tap offers to cut again or to delete.
 */
public class Saveactivity6 extends Activity {
    ArrayList files = new ArrayList();
    NativeAd nativeAd;
    private ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = Saveactivity2.showGrid(this, "Cut Creation", new ImageOptionsListener(this));
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdShowListener(this));
        nativeAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The folder comes from the app_name1 string, not app_name, so cut-outs and creations are
        // listed separately.
        files = Saveactivity2.listPngs(this, R.string.app_name1, new PngFileNameFilter(this));
        adapter.setItems(files);
    }
}
