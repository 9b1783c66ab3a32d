/*
 * Adjusts contrast, brightness, saturation and sharpness of the bitmap in
 * Blenderactivity9.sharedBitmap on a GPUImage view, with one seek bar and listener object per
 * setting. applyFilter swaps the view's filter only when the filter class changes, so an existing
 * filter instance stays in place for repeated adjustments of the same kind. A hidden plain
 * ImageView holds the unfiltered source for comparison, and the banner ad follows the activity
 * lifecycle.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Blenderactivity12 extends Activity {
    private AdView adView;
    GPUImageView gpuImageView;
    RelativeLayout middleLayout;
    private SeekBar contrastBar, brightnessBar, saturationBar, sharpnessBar;
    private Button saveButton;
    private Bitmap sourceBitmap;
    ImageView compareImageView;
    private Button compareButton;
    /**
     * The filter currently set on gpuImageView; it is null until applyFilter first sets one.
     */
    private jp.co.cyberagent.android.gpuimage.GPUImageFilter currentFilter;
    FilterWrapper filterHolder;
    /**
     * All four flags start true.
     */
    Boolean captureBeforeContrast = true, captureBeforeBrightness = true, captureBeforeSaturation = true,
            captureBeforeSharpness = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml4);
        // Any exception during ad setup is caught and dropped, so the editor still opens without
        // an ad.
        try {

            /* ADs configuration */
            if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {

                adView = findViewById(R.id.mainLayout1);

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .tagForChildDirectedTreatment(true)

                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = findViewById(R.id.mainLayout1);
                ViewGroup.LayoutParams params = adView.getLayoutParams();
                params.height = 0;
            }
        } catch (Exception e) {
        }


        gpuImageView = findViewById(R.id.gpuimgviews);
        middleLayout = findViewById(R.id.reltivmiddels);
        contrastBar = findViewById(R.id.skbarcontrast);
        brightnessBar = findViewById(R.id.skbarbritebs);
        saturationBar = findViewById(R.id.skbstatrios);
        sharpnessBar = findViewById(R.id.skshaprviw);
        saveButton = findViewById(R.id.svdbuttonsnams);
        compareButton = findViewById(R.id.comparebuttons);
        compareImageView = findViewById(R.id.imgscimgviews);
        // Each bar starts at 50, the middle of a seek bar's default 0 to 100 range.
        contrastBar.setProgress(50);

        brightnessBar.setProgress(50);
        saturationBar.setProgress(50);
        sharpnessBar.setProgress(50);


        // take the bitmap shared by Blenderactivity9
        sourceBitmap = Blenderactivity9.sharedBitmap;
        // The cast makes the division floating point, so a 1200x800 source gives a ratio of 1.5
        // rather than the integer 1. sharedBitmap must be non-null here.
        gpuImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        compareImageView.setImageBitmap(sourceBitmap);
        // Loaded with the unfiltered source but hidden at start.
        compareImageView.setVisibility(View.INVISIBLE);

        contrastBar.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));

        saturationBar.setOnSeekBarChangeListener(new SaturationSeekListener(this));

        sharpnessBar.setOnSeekBarChangeListener(new SharpnessSeekListener(this));


        saveButton.setOnClickListener(new SaveGpuListener(this));

        compareButton.setOnTouchListener(new CompareTouchGpuListener(this));
    }

    final void applyFilter(jp.co.cyberagent.android.gpuimage.GPUImageFilter filter) {
        // && binds tighter than ||, so the filter is replaced when none is set yet, or when a
        // non-null filter of a different class arrives. A filter of the same class as the current
        // one is ignored, and the existing instance stays on the view.
        if (currentFilter == null || filter != null && !currentFilter.getClass().equals(filter.getClass())) {
            // replace the current filter and apply it on the gpu image view
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            // filterHolder and currentFilter are only assigned together here, so the wrapper stays
            // in step with the filter on the view.
            filterHolder = new FilterWrapper(currentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
