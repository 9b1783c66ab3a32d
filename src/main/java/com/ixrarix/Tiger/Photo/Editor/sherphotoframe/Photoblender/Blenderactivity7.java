/*
 * The rotate/flip screen shows Blenderactivity9.sharedBitmap full screen. It gives rotate left,
 * rotate right, vertical flip, horizontal flip and save each a listener built around this
 * activity, which holds the bitmap field and the image view for them.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Turns and mirrors Blenderactivity9.sharedBitmap; each step builds on the last.
 */
public class Blenderactivity7 extends Activity {
    Bitmap bitmap;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml19);

        imageView = findViewById(R.id.cnterimgviews);
        // The field starts as the shared bitmap itself; no copy is made here.
        bitmap = Blenderactivity9.sharedBitmap;
        imageView.setImageBitmap(bitmap);

        findViewById(R.id.rotlefts).setOnClickListener(new RotateLeftListener(this));
        findViewById(R.id.rotrights).setOnClickListener(new RotateRightListener(this));
        findViewById(R.id.flrots).setOnClickListener(new FlipVerticalListener(this));
        findViewById(R.id.hozontalfls).setOnClickListener(new FlipHorizontalListener(this));
        findViewById(R.id.svdbuttonsnams).setOnClickListener(new SaveAndFinishListener(this));
    }
}
