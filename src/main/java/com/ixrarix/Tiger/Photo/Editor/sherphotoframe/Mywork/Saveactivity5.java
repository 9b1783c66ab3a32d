/*
 * Shows one creation, whose path comes from the static imagePath set before this screen starts.
 * Delete only opens a confirmation dialog, and its listeners do the work. Share sets sourceMode to
 * 1, starts Saveactivity1 (which then reads the same imagePath), and shows the interstitial if it
 * has loaded.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Shows one creation, with delete (after a confirmation) and share.
 */
public class Saveactivity5 extends Activity implements View.OnClickListener {
    /** The creation shown; set by the grid before this screen starts. */
    static String imagePath;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorxml14);
        ((ImageView) findViewById(R.id.viewimgs)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.deletebtns).setOnClickListener(this);
        findViewById(R.id.sharebtns).setOnClickListener(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.deletebtns) {
            new AlertDialog.Builder(this).setMessage("Delete this creation?")
                    .setPositiveButton("Delete", new DeleteImageDialogListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener(this)).show();
        } else {
            // This must be set before Saveactivity1 starts, because its onCreate takes
            // Saveactivity5.imagePath only when sourceMode is 1.
            PhotoEditorApplication.sourceMode = 1;
            startActivity(new Intent(this, Saveactivity1.class));
            // The ad is shown only if it has already loaded; nothing waits for it.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    void loadInterstitial() {
        // No new request is made while a loaded ad is still unshown.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
