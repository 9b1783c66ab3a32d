/*
 * The overlay screen runs full screen over Blenderactivity9.sharedBitmap. The ten overlay buttons,
 * the slider, the compare button and the save button each get a listener that holds this activity
 * and works through its fields. originalBitmap is the source, overlayBitmap the chosen overlay,
 * progress the alpha, and blendedBitmap the latest result. blendImages is the static step that
 * turns these into a new bitmap and leaves the original untouched.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Blends an overlay image over Blenderactivity9.sharedBitmap at the strength of a slider.
 */
public class Blenderactivity15 extends Activity {
    Bitmap originalBitmap, overlayBitmap, blendedBitmap;
    int progress;
    ImageView imageView;
    View seekBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml17);

        imageView = findViewById(R.id.cnterimgviews);
        seekBarLayout = findViewById(R.id.ovrseeklayout);
        SeekBar seekBar = findViewById(R.id.skbarfilter);

        // A save before any overlay is picked hands back the photo unchanged.
        originalBitmap = Blenderactivity9.sharedBitmap;
        blendedBitmap = originalBitmap;
        imageView.setImageBitmap(blendedBitmap);
        // progress starts at the slider's initial value, so the first overlay is blended at that
        // strength before the slider moves.
        progress = seekBar.getProgress();

        findViewById(R.id.ovrbtn1).setOnClickListener(new AppIconClickListener1(this));
        findViewById(R.id.ovrbtn2).setOnClickListener(new AppIconClickListener2(this));
        findViewById(R.id.ovrbtn3).setOnClickListener(new AppIconClickListener3(this));
        findViewById(R.id.ovrbtn4).setOnClickListener(new AppIconClickListener4(this));
        findViewById(R.id.ovrbtn5).setOnClickListener(new AppIconClickListener5(this));
        findViewById(R.id.ovrbtn6).setOnClickListener(new AppIconClickListener6(this));
        findViewById(R.id.ovrbtn7).setOnClickListener(new AppIconClickListener7(this));
        findViewById(R.id.ovrbtn8).setOnClickListener(new AppIconClickListener8(this));
        findViewById(R.id.ovrbtn9).setOnClickListener(new AppIconClickListener9(this));
        findViewById(R.id.ovrbtn10).setOnClickListener(new AppIconClickListener10(this));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        findViewById(R.id.comparebuttons).setOnTouchListener(new PressCompareTouchListener(this));
        findViewById(R.id.svdbuttonsnams).setOnClickListener(new SaveAndFinishClickListener(this));
    }

    /**
     * Returns a new bitmap: the original with the overlay stretched over it at alpha progress
     * (0..255). Without an overlay it is a plain copy of the original.
     */
    static Bitmap blendImages(Blenderactivity15 activity, Bitmap original, Bitmap overlay, int progress) {
        // A mutable ARGB_8888 copy is needed because a Canvas draws only into a mutable bitmap.
        // Since the original is never drawn on, each blend starts fresh instead of stacking.
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            Paint paint = new Paint();
            paint.setAlpha(progress);
            // A null source rect takes the whole overlay, and the destination rect is the full
            // result, so an overlay of any size is stretched to cover the photo (for example,
            // 500x500 over 1080x1440). Alpha 0 leaves the copy unchanged, 255 draws the overlay
            // opaque, and 128 is about half.
            new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        return result;
    }
}
