/*
 * Shows a photo in a crop view scaled to the screen, with vertical-flip, horizontal-flip and done
 * buttons whose listeners act on this activity. The photo is read from the file path in the
 * intent's "uri" extra. A banner ad loads only when the network is available. An interstitial is
 * requested at start and again after each close through CropAdListener. If the path gives no
 * bitmap, the screen shows a message and finishes before any view is wired.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocrop.CropImageView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

public class Eraseracitiy1 extends Activity {

	private InterstitialAd interstitialAd;
	public static Bitmap sharedBitmap = null;

	private AdView adView;
	private Button okayButton;
	private Button horizontalButton;
	private Button verticalButton;
	Bitmap photoBitmap;
	CropImageView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.editorxml1);

		// Without network the banner is never loaded and its height is set to 0 so it takes no
		// room.
		if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		// The listener reloads after each close, because an interstitial that has been shown can't
		// be shown again.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new CropAdListener(this));
		loadInterstitial();

		// decodeFile gives null for a missing or undecodable path, and scaleToScreen needs a
		// non-null bitmap, so the screen then closes with a message.
		photoBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(
				"uri"));
		if (photoBitmap == null) {
			Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		photoBitmap = scaleToScreen(photoBitmap);
		cropView = findViewById(R.id.cropphotos);
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(photoBitmap);
		verticalButton = findViewById(R.id.verticalbuttons);
		horizontalButton = findViewById(R.id.horzontalbutton);

		okayButton = findViewById(R.id.okay);
		verticalButton.setOnClickListener(new FlipVerticalListener(this));
		horizontalButton.setOnClickListener(new FlipHorizontalListener(this));
		okayButton.setOnClickListener(new CropDoneListener(this));
	}

	// fits the bitmap to the screen, keeping its aspect ratio
	Bitmap scaleToScreen(Bitmap bitmap) {
		// Larger images are shrunk to the screen's width or height, and smaller ones are stretched
		// to fill one side. On a 1080x1920 screen a 2000x1000 image becomes 1080x540, and a
		// 500x400 image (ratio_w 1.25 > 0.75) becomes 1080x864.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float screenWidth = dm.widthPixels;
		float screenHeight = dm.heightPixels;
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		float ratio_w = w / h;
		float ratio_h = h / w;

		if (w > screenWidth) {
			w = screenWidth;
			h = ratio_h * w;
			// The image is still too tall after fitting the width, so it is fitted to the height
			// instead and the width is recomputed.
			if (h > screenHeight) {
				h = screenHeight;
				w = ratio_w * h;
			}
		} else if (h > screenHeight) {
			h = screenHeight;
			w = ratio_w * h;
		} else if (ratio_w > 0.75f) {
			w = screenWidth;
			h = ratio_h * w;
		} else if (ratio_h > 1.5f) {
			h = screenHeight;
			w = ratio_w * h;
		} else {
			w = screenWidth;
			h = ratio_h * w;
		}

		// The float sizes are truncated to whole pixels, and scaling is done without filtering.
		return Bitmap.createScaledBitmap(bitmap, (int) w, (int) h, false);
	}

	/**
	 * The banner pauses before the activity does, resumes after it, and is destroyed before
	 * super.onDestroy.
	 */
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows the interstitial if one is ready, otherwise starts a load so a later call can show it.
	 */
	final void showInterstitial() {
		if ((interstitialAd != null) && (interstitialAd.isLoaded())) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requests an ad only when none is loaded, so an ad that is already waiting isn't replaced.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
