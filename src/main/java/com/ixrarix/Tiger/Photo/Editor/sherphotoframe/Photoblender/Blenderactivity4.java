/*
 * The frame screen sends the three frame buttons and save through one onClick. Each frame is drawn
 * over a fresh copy of originalBitmap, so picking another frame replaces the last one. Save writes
 * framedBitmap into Blenderactivity9.sharedBitmap and finishes, and saving before any pick returns
 * the original.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Draws a frame over Blenderactivity9.sharedBitmap; each frame replaces the last, and save hands
 * the framed photo back.
 */
public class Blenderactivity4 extends Activity implements View.OnClickListener {
    Bitmap originalBitmap, framedBitmap;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml26);

        imageView = findViewById(R.id.cnterimgviews);
        originalBitmap = Blenderactivity9.sharedBitmap;
        framedBitmap = originalBitmap;
        imageView.setImageBitmap(framedBitmap);

        findViewById(R.id.frmone).setOnClickListener(this);
        findViewById(R.id.frmtwo).setOnClickListener(this);
        findViewById(R.id.frmthree).setOnClickListener(this);
        findViewById(R.id.svdbuttonsnams).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Drawable frame;
        switch (v.getId()) {
            case R.id.frmone:
                frame = getDrawable(R.drawable.frame1);
                break;
            case R.id.frmtwo:
                frame = getDrawable(R.drawable.frame2);
                break;
            case R.id.frmthree:
                frame = getDrawable(R.drawable.frame3);
                break;
            // Only the save button reaches this branch.
            default:
                Blenderactivity9.sharedBitmap = framedBitmap;
                finish();
                return;
        }
        // The frame is drawn onto a new mutable copy of the original, both because a Canvas needs
        // a mutable bitmap and so that two frames never stack.
        framedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Setting the bounds to the bitmap's size stretches the frame drawable over the whole
        // photo, whatever the photo's size.
        frame.setBounds(0, 0, framedBitmap.getWidth(), framedBitmap.getHeight());
        frame.draw(new Canvas(framedBitmap));
        imageView.setImageBitmap(framedBitmap);
    }
}
