/*
 * Crop screen for the bitmap in Blenderactivity9.sharedBitmap, with a fixed set of aspect-ratio
 * choices. onCreate scales the shared bitmap to fit the screen, minus a height offset taken from
 * the intent, and shows it in a CropImageView. It gives the save, free-aspect and square buttons
 * and fifteen ratio buttons their own listener objects, each built with this activity. The scaled
 * copy is kept in the bitmap field.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocrop.CropImageView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class Blenderactivity13 extends Activity {

    Bitmap bitmap;
    /**
     * Fifteen fixed-ratio buttons, each paired in onCreate with its own listener class.
     */
    private Button ratioOneTwoButton, ratioTwoOneButton, ratioTwoThreeButton, ratioThreeTwoButton, ratioThreeFourButton,
            ratioThreeFiveButton, ratioFourThreeButton, ratioFourFiveButton, ratioFourSevenButton, ratioFiveThreeButton, ratioFiveFourButton,
            ratioFiveSixButton, ratioFiveSevenButton, ratioNineSixteenButton, ratioSixteenNineButton;
    CropImageView cropView;
    private Button saveButton, freeAspectButton, squareButton;
    private RelativeLayout buttonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml5);
        buttonLayout = findViewById(R.id.reltibtncrops);
        //initialise the buttons shown on the screen
        buttonLayout.setVisibility(View.INVISIBLE);
        cropView = findViewById(R.id.phtoocrops);

        saveButton = findViewById(R.id.svdbuttonsnams);
        freeAspectButton = findViewById(R.id.cutsombuttons);
        squareButton = findViewById(R.id.squbuttons);
        ratioOneTwoButton = findViewById(R.id.raotationbuttons);
        ratioTwoOneButton = findViewById(R.id.raotionsbuttons);
        ratioTwoThreeButton = findViewById(R.id.raotionthebuttons);
        ratioThreeTwoButton = findViewById(R.id.raotioforbuttons);
        ratioThreeFourButton = findViewById(R.id.raotifivbuttons);
        ratioThreeFiveButton = findViewById(R.id.roatiosixbuttons);
        ratioFourThreeButton = findViewById(R.id.roatisevnbuttons);
        ratioFourFiveButton = findViewById(R.id.raotioeigtbuttons);
        ratioFourSevenButton = findViewById(R.id.roationinbuttons);
        ratioFiveThreeButton = findViewById(R.id.roatiotnbuttons);
        ratioFiveFourButton = findViewById(R.id.raotielvnbuttons);
        ratioFiveSixButton = findViewById(R.id.roatiotwlbuttons);
        ratioFiveSevenButton = findViewById(R.id.rotiothtenbuttons);
        ratioNineSixteenButton = findViewById(R.id.raotifortnbuttons);
        ratioSixteenNineButton = findViewById(R.id.raotfiftenbuttons);
        buttonLayout.setVisibility(View.VISIBLE);
        // The shared bitmap must be set before this screen opens, because the fit step reads its
        // size at once.
        bitmap = Blenderactivity9.sharedBitmap;
        // The "forcal" extra gives the offset taken off the screen height; when the extra is
        // absent, 102 is used.
        bitmap = fitToScreenWithOffset(bitmap, getIntent().getIntExtra("forcal", 102));
        cropView.setImageBitmap(bitmap);


        saveButton.setOnClickListener(new CropSaveClickListener(this));

        freeAspectButton.setOnClickListener(new FreeAspectClickListener(this));

        squareButton.setOnClickListener(new SquareAspectClickListener(this));

        ratioOneTwoButton.setOnClickListener(new RatioOneTwoClickListener(this));

        ratioTwoOneButton.setOnClickListener(new RatioTwoOneClickListener(this));
        ratioTwoThreeButton.setOnClickListener(new RatioTwoThreeClickListener(this));
        ratioThreeTwoButton.setOnClickListener(new RatioThreeTwoClickListener(this));
        ratioThreeFourButton.setOnClickListener(new RatioThreeFourClickListener(this));
        ratioThreeFiveButton.setOnClickListener(new RatioThreeFiveClickListener(this));
        ratioFourThreeButton.setOnClickListener(new RatioFourThreeClickListener(this));
        ratioFourFiveButton.setOnClickListener(new RatioFourFiveClickListener(this));
        ratioFourSevenButton.setOnClickListener(new RatioFourSevenClickListener(this));
        ratioFiveThreeButton.setOnClickListener(new RatioFiveThreeClickListener(this));
        ratioFiveFourButton.setOnClickListener(new RatioFiveFourClickListener(this));
        ratioFiveSixButton.setOnClickListener(new RatioFiveSixClickListener(this));
        ratioFiveSevenButton.setOnClickListener(new RatioFiveSevenClickListener(this));
        ratioNineSixteenButton.setOnClickListener(new RatioNineSixteenClickListener(this));
        ratioSixteenNineButton.setOnClickListener(new RatioSixteenNineClickListener(this));

    }

    //fits the bitmap to the screen, with the given offset taken off the screen height

    Bitmap fitToScreenWithOffset(Bitmap bitmap, int offset) {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float largestDimension = displayMetrics.widthPixels;

        // The height limit is the screen height minus the offset. On a 1080x1920 screen with
        // offset 102 it is 1818, and the width limit is 1080.
        float smallestDimension = (float) displayMetrics.heightPixels - offset;

        float bitmapWidth = bitmap.getWidth();

        float bitmapHeight = bitmap.getHeight();

        float widthByHeightRatio = bitmapWidth / bitmapHeight;

        float heightByWidthRatio = bitmapHeight / bitmapWidth;

        // With those limits, a 4000x3000 bitmap becomes 1080x810, which fits. A 2000x6000 bitmap
        // becomes 1080x3240, which is too tall, so the inner test rescales it to 606x1818, keeping
        // the 1:3 shape.
        if (bitmapWidth > largestDimension) {
            bitmapWidth = largestDimension;
            bitmapHeight = largestDimension * heightByWidthRatio;
            if (bitmapHeight > smallestDimension) {
                bitmapHeight = smallestDimension;
                bitmapWidth = smallestDimension * widthByHeightRatio;
            }
        } else if (bitmapHeight > smallestDimension) {
            // A bitmap within the width limit but over the height limit is fitted by height:
            // 1000x3000 becomes 606x1818.
            bitmapHeight = smallestDimension;
            bitmapWidth = smallestDimension * widthByHeightRatio;
        } else {
            // A bitmap inside both limits is enlarged. With a width-to-height ratio above 0.75 it
            // takes the full width (600x400 becomes 1080x720). A taller one, with height-to-width
            // above 1.5, takes the full height (400x800 becomes 909x1818). Shapes in between, such
            // as 600x800, take the full width (1080x1440).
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

        // Sizes are truncated to whole pixels, and filter false samples the nearest pixel rather
        // than blending bilinearly.
        return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
