/*
 * Frames the bitmap held in Blenderactivity9.sharedBitmap with a solid border and shows the
 * result. A seek bar sets the border width, a button opens a colour picker, holding the compare
 * button compares against the original, and the save button confirms. The listener objects each
 * receive this activity, through which they reach the fields.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class Blenderactivity11 extends Activity {
    int bgColor = 0xff999999;
    /**
     * Border width in pixels; the seek bar starts at this same value, with a maximum of 100.
     */
    int strength = 5;
    Bitmap sourceBitmap, filteredBitmap;
    public static String label = "t";
    private Button saveButton, colorButton;
    private SeekBar seekBar;
    ImageView imageView;
    private Button compareButton;
    private RelativeLayout cropLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml3);


        cropLayout = findViewById(R.id.reltibtncrops);
        cropLayout.setVisibility(View.INVISIBLE);
        imageView = findViewById(R.id.cnterimgviews);
        saveButton = findViewById(R.id.svdbuttonsnams);
        colorButton = findViewById(R.id.colbuttons);
        seekBar = findViewById(R.id.skbarfilter);
        compareButton = findViewById(R.id.comparebuttons);


        cropLayout.setVisibility(View.VISIBLE);
        // Blenderactivity9.sharedBitmap must be non-null before this screen opens, because
        // addBorder reads its size at once.
        sourceBitmap = Blenderactivity9.sharedBitmap;
        filteredBitmap = Blenderactivity9.sharedBitmap;
        filteredBitmap = addBorder(sourceBitmap, strength, bgColor);
        imageView.setImageBitmap(filteredBitmap);
        seekBar.setMax(100);
        seekBar.setProgress(strength);

        colorButton.setOnClickListener(new ColorPickerOpenListener(this));

        seekBar.setOnSeekBarChangeListener(new BorderWidthSeekListener(this));

        saveButton.setOnClickListener(new ConfirmAndFinishListener(this));

        compareButton.setOnTouchListener(new ImageHoldTouchListener(this));
    }

    final Bitmap addBorder(Bitmap bitmap, int borderSize, int bgColor) {
        // The result is larger than the input by twice the border in each direction. For example,
        // 100x80 with borderSize 5 gives 110x90, filled with bgColor, and the source drawn at (5,
        // 5) leaves a 5-pixel band on every side.
        Bitmap bmpWithBorder = Bitmap.createBitmap(bitmap.getWidth() + (borderSize * 2),
                bitmap.getHeight() + (borderSize * 2), bitmap.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(bitmap, borderSize, borderSize, null);
        return bmpWithBorder;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
