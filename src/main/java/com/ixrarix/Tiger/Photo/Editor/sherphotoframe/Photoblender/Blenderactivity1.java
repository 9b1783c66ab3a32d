/*
 * Shows a full-screen, free-form crop editor for the image file named by the intent's "uri" extra.
 * onCreate sets up the banner ad, decodes the file, scales it with fitToScreen and gives the
 * scaled bitmap to the CropImageView. It then wires the flip and save buttons to listener objects,
 * each built with this activity. The ad view is paused, resumed and destroyed with the activity.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocrop.CropImageView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class Blenderactivity1 extends Activity {

    private AdView adView;
    /**
     * Static, so one value is shared by every instance of this activity; it starts null.
     */
    static Bitmap cachedBitmap = null;
    CropImageView cropView;
    Bitmap bitmap;
    private Button flipButton;
    private Button horizontalFlipButton;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml6);

        /* ADs configuration */
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {

            // With a network connection, the request marks the device as a test device and tags
            // the content as child-directed before the banner loads it.
            adView = findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)

                    .build();
            adView.loadAd(adRequest);
        } else {
            // Without a network, the banner is still looked up and collapsed by setting its layout
            // height to 0. adView is therefore assigned on both paths, and the lifecycle methods
            // below forward to it.
            adView = findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams params = adView.getLayoutParams();
            params.height = 0;
        }
        //get the photo path from intent
        String imagePath = getIntent().getStringExtra("uri");

        // create bitmap from the path

        bitmap = BitmapFactory.decodeFile(imagePath);
        // decodeFile returns null when the path can't be decoded. The screen then shows a message
        // and closes, and the early return keeps the null bitmap away from fitToScreen, which
        // reads its width.
        if (bitmap == null) {
            Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        //bitmap of the image is fitted to screen and new fitted bitmap is returned
        bitmap = fitToScreen(bitmap);


        //perform the operations on crop view

        cropView = findViewById(R.id.phtoocrops);

        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);
        flipButton = findViewById(R.id.flrots);
        horizontalFlipButton = findViewById(R.id.hozontalfls);


        saveButton = findViewById(R.id.svdbuttonsnams);

        flipButton.setOnClickListener(new VerticalFlipListener(this));

        horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));

        saveButton.setOnClickListener(new CropConfirmClickListener(this));


    }


    //fits bitmap to screen and returns new fitted bitmap

    Bitmap fitToScreen(Bitmap bitmap) {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Here the screen height limits the bitmap's width and the screen width limits its height;
        // on a 1080x1920 screen the limits are 1920 and 1080.
        float largestDimension = displayMetrics.heightPixels;

        float smallestDimension = displayMetrics.widthPixels;

        float bitmapWidth = bitmap.getWidth();

        float bitmapHeight = bitmap.getHeight();

        float widthByHeightRatio = bitmapWidth / bitmapHeight;

        float heightByWidthRatio = bitmapHeight / bitmapWidth;

        // With those limits, a 4000x3000 bitmap takes this branch and becomes 1920x1440, keeping
        // its 0.75 height-to-width ratio.
        if (bitmapWidth > largestDimension) {
            bitmapWidth = largestDimension;
            bitmapHeight = largestDimension * heightByWidthRatio;
        } else if (bitmapHeight > smallestDimension) {
            bitmapHeight = smallestDimension;
            bitmapWidth = smallestDimension * widthByHeightRatio;
        } else {
            // A bitmap inside both limits is enlarged. 800x600 (width-to-height 1.33, above 0.75)
            // becomes 1920x1440. 500x1000 (ratio 0.5) falls to the next test, where its
            // height-to-width of 2 is above 1.5, so it becomes 540x1080.
            if (widthByHeightRatio > 0.75f) {
                bitmapWidth = largestDimension;
                bitmapHeight = largestDimension * heightByWidthRatio;
            } else if (heightByWidthRatio > 1.5f) {
                bitmapHeight = smallestDimension;
                bitmapWidth = smallestDimension * widthByHeightRatio;
            } else {
                bitmapWidth = largestDimension;
                bitmapHeight = largestDimension * heightByWidthRatio;
            }

        }

        return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);

    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed only after super.onResume, so ad
        // work stops while the screen is not in the foreground.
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

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
