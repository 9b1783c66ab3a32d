/*
 * The effect screen sends the three effect buttons and save through one onClick. Each effect
 * builds a ColorMatrix and draws originalBitmap through it into a new bitmap, so a later effect
 * replaces an earlier one instead of stacking: grey then invert gives the inverse of the original,
 * not of the grey. Save writes effectBitmap into Blenderactivity9.sharedBitmap and finishes.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Colour effects (grey, sepia, invert) on Blenderactivity9.sharedBitmap; each is computed from
 * the original, and save hands the last one back.
 */
public class Blenderactivity3 extends Activity implements View.OnClickListener {
    Bitmap originalBitmap, effectBitmap;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml24);

        imageView = findViewById(R.id.cnterimgviews);
        originalBitmap = Blenderactivity9.sharedBitmap;
        // Until an effect is picked, save hands back the original bitmap itself.
        effectBitmap = originalBitmap;
        imageView.setImageBitmap(effectBitmap);

        findViewById(R.id.efctgrey).setOnClickListener(this);
        findViewById(R.id.efctsepia).setOnClickListener(this);
        findViewById(R.id.efctinvert).setOnClickListener(this);
        findViewById(R.id.svdbuttonsnams).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ColorMatrix matrix = new ColorMatrix();
        switch (v.getId()) {
            case R.id.efctgrey:
                // Saturation 0 turns each pixel into a grey of its own brightness.
                matrix.setSaturation(0);
                break;
            case R.id.efctsepia:
                // Row-major 4x5 matrix: one row each for red, green, blue and alpha output, each
                // row being three colour weights, an alpha weight and an offset; the last row
                // keeps alpha as it is.
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case R.id.efctinvert:
                // Each colour becomes 255 minus itself (red 200 becomes 55), and alpha is copied.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            // Only the save button reaches this branch.
            default:
                Blenderactivity9.sharedBitmap = effectBitmap;
                finish();
                return;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The blank bitmap is the original's size and is drawn at 0,0, so the filtered copy covers
        // every pixel.
        effectBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(effectBitmap).drawBitmap(originalBitmap, 0, 0, paint);
        imageView.setImageBitmap(effectBitmap);
    }
}
