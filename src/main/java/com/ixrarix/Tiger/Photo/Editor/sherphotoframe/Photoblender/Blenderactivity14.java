/*
 * Decodes the image file named by the intent's "uri" extra and closes with a message if decoding
 * fails. Otherwise it scales the image with fitToScreen, shows it in a free-form CropImageView,
 * and wires two flip buttons and a save button to listener objects that each receive this
 * activity. A banner ad is loaded when a network is available and collapsed otherwise; it is
 * paused, resumed and destroyed with the activity.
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

public class Blenderactivity14 extends Activity {
    /**
     * Static, so one value is shared by every instance of this activity; it starts null.
     */
    static Bitmap cachedBitmap = null;
    Bitmap bitmap;
    CropImageView cropView;
    private Button saveButton;

    private AdView adView;
    private Button horizontalFlipButton;
    private Button flipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml6);

          /* ADs configuration */
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {

            adView = findViewById(R.id.mainLayout1);

            // The request marks the device as a test device and tags the content as child-directed
            // before the banner loads it.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)

                    .build();
            adView.loadAd(adRequest);
        } else {
            // With no network, the banner is collapsed to height 0. adView is still assigned, so
            // the lifecycle methods forward to it either way.
            adView = findViewById(R.id.mainLayout1);
            ViewGroup.LayoutParams params = adView.getLayoutParams();
            params.height = 0;
        }
        String imagePath = getIntent().getStringExtra("uri");

        // Create bitmap from the path
        bitmap = BitmapFactory.decodeFile(imagePath);
        // decodeFile returns null for a path it can't decode; the screen then closes with a
        // message.
        if (bitmap == null) {
            Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Replaces the decoded bitmap with its scaled copy, which is what the crop view receives.
        bitmap = fitToScreen(bitmap);

        // perform the operations on crop view
        cropView = findViewById(R.id.phtoocrops);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);
        flipButton = findViewById(R.id.flrots);
        horizontalFlipButton = findViewById(R.id.hozontalfls);

        saveButton = findViewById(R.id.svdbuttonsnams);

        flipButton.setOnClickListener(new FlipVerticalClickListener(this));

        horizontalFlipButton.setOnClickListener(new FlipHorizontalClickListener(this));

        saveButton.setOnClickListener(new CropResultClickListener(this));

    }

    //fits bitmap to screen and returns new fitted bitmap

    Bitmap fitToScreen(Bitmap bitmap) {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The width limit is the screen width and the height limit is the screen height; on a
        // 1080x1920 screen they are 1080 and 1920.
        float largestDimension = displayMetrics.widthPixels;

        float smallestDimension = displayMetrics.heightPixels;

        float bitmapWidth = bitmap.getWidth();

        float bitmapHeight = bitmap.getHeight();

        float widthByHeightRatio = bitmapWidth / bitmapHeight;

        float heightByWidthRatio = bitmapHeight / bitmapWidth;

        // A 4000x3000 bitmap becomes 1080x810 here. A 2000x6000 bitmap becomes 1080x3240, which
        // the inner test brings down to 640x1920 so both limits hold.
        if (bitmapWidth > largestDimension) {
            bitmapWidth = largestDimension;
            bitmapHeight = largestDimension * heightByWidthRatio;
            if (bitmapHeight > smallestDimension) {
                bitmapHeight = smallestDimension;
                bitmapWidth = smallestDimension * widthByHeightRatio;
            }
        } else if (bitmapHeight > smallestDimension) {
            // Fits by height when only the height is over the limit: 1000x3000 becomes 640x1920.
            bitmapHeight = smallestDimension;
            bitmapWidth = smallestDimension * widthByHeightRatio;
        } else {
            // Bitmaps inside both limits are enlarged. 800x600 (width-to-height 1.33) becomes
            // 1080x810, and 500x1000 (height-to-width 2) becomes 960x1920. Shapes in between take
            // the full width.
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

        // Sizes are truncated to whole pixels, and the image is scaled without bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);

    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed only after super.onResume.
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
