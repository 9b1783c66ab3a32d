/*
 * Lets the user put a background color behind an edited picture and save the result. On create it
 * takes the mask and final bitmaps from Eraseracitiy3's static fields, and ImageSetupRunnable,
 * posted after onCreate, shows the picture in a canvas layout sized to it. The color comes from
 * palette buttons, whose tags are parsed as colors, or from an AmbilWarna dialog, and the brush
 * and color panels slide in and out by animation. Saving draws the whole canvas layout, background
 * included, into a bitmap and writes it as a PNG. processBitmap builds a soft-edged version on a
 * worker thread, and the progress dialog's dismiss listener publishes it in editedBitmap.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Eraseracitiy4 extends Activity implements View.OnClickListener {

	public static Bitmap sharedMaskBitmap = null;
	private AdView adView;

	LinearLayout optionsLayout;
	ImageView imageView;
	private RelativeLayout containerLayout;
	com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.SaveProgressDialog saveDialog;
	private int screenWidth;
	private int canvasHeight;
	private SeekBar seekBar;
	RelativeLayout brushLayout;
	RelativeLayout colorPanelLayout;
	RelativeLayout canvasLayout;
	/**
	 * Starts as white; each palette button or dialog choice replaces it, and the dialog opens on
	 * the current value.
	 */
	int selectedColor = Color.WHITE;
	Typeface fontTypeface;
	private Animation slideUpAnimation;
	private Animation slideDownAnimation;
	private Bitmap maskBitmap;
	private boolean isDirty = false;

	public static String fileTag = "t";

	/**
	 * Static so that ImageSetupRunnable and SmoothResultDismissListener can read and replace it. It
	 * starts as Eraseracitiy3.finalBitmap.
	 */
	public static Bitmap editedBitmap = null;

	/**
	 * Draws the canvas layout, with its background color and image together, into a new ARGB_8888
	 * bitmap of the layout's current size. The layout must already be measured, since
	 * Bitmap.createBitmap rejects a zero width or height.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(),
				canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvasLayout.draw(canvas);
		return bitmap;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.editorxml2);

		// With no network the banner is not loaded and collapses to height 0.
		if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
			adView = this.findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = this.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		imageView = this.findViewById(R.id.mainimgvies);

		containerLayout = this.findViewById(R.id.mainviews);
		optionsLayout = this.findViewById(R.id.linyerviewlayouts);
		brushLayout = this.findViewById(R.id.relativfrethere);
		colorPanelLayout = this.findViewById(R.id.relatvioclors);
		canvasLayout = this.findViewById(R.id.relaimgviews);
		try {

			// Both bitmaps are read from Eraseracitiy3's statics, so that screen must have set
			// them first; ImageSetupRunnable reads the width and height of editedBitmap.
			maskBitmap = Eraseracitiy3.maskBitmap;
			editedBitmap = Eraseracitiy3.finalBitmap;

		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		canvasHeight = metrics.heightPixels;

		screenWidth = metrics.widthPixels;
		canvasHeight = canvasHeight
				- BitmapUtils.dpToPx(this, 105);

		// Posted so that the bitmap and the canvas size are applied on the UI thread after
		// onCreate returns and the views are attached.
		containerLayout.post(new ImageSetupRunnable(this));

		RelativeLayout relImg = (RelativeLayout) imageView.getParent();

		relImg.setOnTouchListener(new com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.TouchDragListener().setEnabled(true));

		seekBar = findViewById(R.id.skabviewsd);
		seekBar.setProgress(0);
		seekBar.setOnSeekBarChangeListener(new SmoothSeekBarListener(this));

		TextView titleText = findViewById(R.id.dittitles);
		titleText.setTypeface(fontTypeface);

		TextView smoothText = findViewById(R.id.fethersmos);
		smoothText.setTypeface(fontTypeface);

		slideUpAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation_upper);
		slideDownAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animationdown);
	}

	public void onClick(View v) {

		// One handler serves every clickable view, chosen by its id; ids that are not listed do
		// nothing.
		switch (v.getId()) {
		case R.id.smotlayots:

			showPanel(brushLayout);
			break;

		case R.id.colorlayotus:

			showPanel(colorPanelLayout);

			break;

		case R.id.svdbuttons:

			saveBitmapAsync(captureCanvas()); // save capture of canvas

			break;

		case R.id.smokaymothsd:

			hidePanel(brushLayout);

			break;

		case R.id.scvvdpthos:
			hidePanel(colorPanelLayout);

			break;

		case R.id.buttonsimgvos:

			// The dialog opens on the current color, and ColorPickListener writes the choice back
			// only on OK.
			new AmbilWarnaDialog(this, selectedColor, new ColorPickListener(
					this)).show();
			break;

		case R.id.buttonsoness:
		case R.id.buttonstwo:
		case R.id.buttonsthreee:
		case R.id.buttonsfor:
		case R.id.buttonsfiv:
		case R.id.buttonssx:
		case R.id.buttonssevn:
		case R.id.buttonseigt:
		case R.id.buttonsnin:
		case R.id.buttonstn:
		case R.id.buttonselvn:
		case R.id.buttonstels:
		case R.id.buttonstheen:
		case R.id.buttonsfotn:
		case R.id.buttonsfiten:

			// Each palette button carries its color as a tag string for Color.parseColor, so
			// "#FF0000" gives red. A tag that can't be parsed throws IllegalArgumentException.
			selectedColor = Color.parseColor(v.getTag().toString());
			canvasLayout.setBackgroundColor(selectedColor);

			break;

		}

	}

	/**
	 * The panel is made visible first so its slide-up can be seen.
	 */
	private void showPanel(RelativeLayout panelLayout) {

		panelLayout.setVisibility(LinearLayout.VISIBLE); // show menu

		panelLayout.startAnimation(slideUpAnimation); // start animation

		// The listener is set on the shared animation object each time, replacing any earlier one.
		slideUpAnimation
				.setAnimationListener(new HideOptionsAnimationListener(this)); // listen
																		// to
																		// animation
																		// events
	}

	/**
	 * The panel stays visible while it slides down. HideLayoutAnimationListener shows the options
	 * bar when the animation starts and hides both panels when it ends.
	 */
	private void hidePanel(RelativeLayout menuLayout) {

		menuLayout.startAnimation(slideDownAnimation); // start animation
		slideDownAnimation
				.setAnimationListener(new HideLayoutAnimationListener(this));
	}

	/**
	 * Shows a modal progress dialog and computes createMaskedBitmap on a new thread. The dialog's
	 * dismissal then carries the result back to the UI thread through a one-element array that the
	 * worker and the dismiss listener share.
	 */
	@SuppressLint("InlinedApi")
	void processBitmap(Bitmap bitmapOriginal, int radius) {
		ProgressDialog loading = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
		loading.setTitle("Please Wait");
		loading.setMessage("Processing image...");
		loading.setIndeterminate(false);

		loading.setCancelable(false);
		loading.show();

		loading.setCancelable(false);
		loading.setCancelable(false);
		final Bitmap[] bitmapResult = new Bitmap[1];
		new Thread(new ProcessImageRunnable(this, bitmapResult,
				bitmapOriginal, radius, loading)).start();

		loading.setOnDismissListener(new SmoothResultDismissListener(this,
				bitmapResult));
	}

	final Bitmap createMaskedBitmap(Bitmap bitmapOldOriginal, int radius) {

		Bitmap background = null;
		try {
			// Mask
			Bitmap foreground = Bitmap.createBitmap(
					bitmapOldOriginal.getWidth(),
					bitmapOldOriginal.getHeight(), bitmapOldOriginal.getConfig());
			// The mask is rescaled to the source size without filtering, and the field keeps the
			// rescaled copy, so the PorterDuff draws line up pixel for pixel.
			maskBitmap = Bitmap.createScaledBitmap(maskBitmap,
					bitmapOldOriginal.getWidth(), bitmapOldOriginal.getHeight(),
					false);
			// Index 0 holds the blurred alpha pulled inward by the radius, and index 1 holds the
			// same blur pushed outward.
			Bitmap blurMask[] = createBlurLayers(bitmapOldOriginal, radius);

			Canvas canvasForground = new Canvas();
			canvasForground.setBitmap(foreground);
			Paint paintForeground = new Paint();
			paintForeground.setAntiAlias(true);

			canvasForground.drawBitmap(blurMask[1], 0, 0, paintForeground);
			paintForeground.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.SRC_IN));

			// SRC_IN keeps the mask only where the grown blur has alpha, weighted by that alpha,
			// so the mask's outer edge fades.
			canvasForground.drawBitmap(maskBitmap, 0, 0, paintForeground);

			// Image

			background = Bitmap.createBitmap(bitmapOldOriginal.getWidth(),
					bitmapOldOriginal.getHeight(), bitmapOldOriginal.getConfig());
			Canvas canvasBackground = new Canvas();
			canvasBackground.setBitmap(background);
			Paint paintBackground = new Paint();
			paintBackground.setAntiAlias(true);

			canvasBackground.drawBitmap(blurMask[0], 0, 0, paintBackground);
			paintBackground.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.SRC_IN));
			// The same step is repeated with the shrunk blur, so the result is the mask weighted
			// by both blur layers.
			canvasBackground.drawBitmap(foreground, 0, 0, paintBackground);
			// A border band twice the radius wide, taken from Eraseracitiy3's final bitmap, is
			// then drawn on top (see clearCenter).
			Bitmap frame = clearCenter(Eraseracitiy3.finalBitmap, radius);
			if (frame != null) {
				canvasBackground.drawBitmap(frame, 0, 0, null);
			}

			// The two blur layers are freed here. An exception or OutOfMemoryError before this
			// point makes the method return null instead of a bitmap.
			blurMask[0].recycle();
			blurMask[1].recycle();
		} catch (Exception e) {
			e.printStackTrace();
			background = null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			background = null;
		}

		return background;
	}

	/**
	 * Copies src and erases its interior with a DST_OUT rectangle inset by twice the radius,
	 * leaving only a border band. For a 400x300 bitmap and radius 10 the rectangle runs from
	 * (20,20) to (380,280), so a 20-pixel edge remains.
	 */
	public Bitmap clearCenter(Bitmap src, int radius) {

		int intPadding = radius * 2;
		Bitmap dest = Bitmap
				.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
		Canvas canvas = new Canvas();
		canvas.setBitmap(dest);
		canvas.drawBitmap(src, 0, 0, null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawRect(intPadding, intPadding, src.getWidth()
				- intPadding, src.getHeight() - intPadding, paint);
		paint.setXfermode(null);
		return dest;
	}

	/**
	 * Blurs only the image's alpha channel, taken with extractAlpha, using a normal BlurMaskFilter
	 * of the given radius, then returns a shrunk and a grown copy of that blur.
	 */
	public Bitmap[] createBlurLayers(Bitmap image, int radius) {
		Bitmap destination = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), image.getConfig());
		Bitmap blurSourceMask = image.extractAlpha();
		Canvas canvas = new Canvas();
		canvas.setBitmap(destination);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		canvas.drawBitmap(blurSourceMask, 0, 0, paint);
		return new Bitmap[] { shrinkBitmap(destination, radius),
						growBitmap(destination, radius) };
	}

	/**
	 * Scales the bitmap down by twice the value and centers it, leaving a transparent margin of
	 * value pixels. For example, 400x300 with value 10 becomes 380x280 drawn at (10,10). The new
	 * size must stay above zero or createScaledBitmap throws.
	 */
	public Bitmap shrinkBitmap(Bitmap bitmap, int valueInPixels) {
		Bitmap destination = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Bitmap source = Bitmap.createScaledBitmap(bitmap,
				bitmap.getWidth() - valueInPixels * 2,
				bitmap.getHeight() - valueInPixels * 2, true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(destination);
		canvas.drawBitmap(source, valueInPixels, valueInPixels, null);
		return destination;
	}

	/**
	 * Scales the bitmap up by twice the value and draws it offset by minus the value, so the edges
	 * are cropped off. For example, 400x300 with value 10 becomes 420x320 drawn at (-10,-10).
	 */
	public Bitmap growBitmap(Bitmap bitmap, int valueInPixels) {
		Bitmap destination = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Bitmap source = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()
				+ valueInPixels * 2, bitmap.getHeight() + valueInPixels * 2,
				true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(destination);
		canvas.drawBitmap(source, -valueInPixels, -valueInPixels, null);
		return destination;
	}

	private void saveBitmapAsync(Bitmap bitmap) {
		new SaveCroppedPhotoTask(this, this, bitmap).execute();
	}

	/**
	 * Writes to DCIM/<app_name1>/<fileBaseName>.png. It returns false when the file can't be
	 * opened or written.
	 */
	public boolean saveBitmap(String fileName, int quality, Bitmap bitmap) {
		boolean saved = true;
		File directory = new File(Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name1) + "/");
		try {

			if (!directory.exists()) {
				directory.mkdirs();
			}

			// The PNG is built in memory first and written in one call; PNG is lossless, so the
			// quality of 100 has no effect.
			ByteArrayOutputStream bstream = new ByteArrayOutputStream();
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(directory, PhotoEditorApplication.fileBaseName
					+ ".png");

			intent.setData(Uri.fromFile(file));
			file.createNewFile();
			FileOutputStream out = new FileOutputStream(file, true);
			// The stream is closed in finally even when compressing or writing fails.
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bstream);

				out.write(bstream.toByteArray());
			} finally {
				out.close();
			}
			// The media scan is asked for once the file is written.
			Eraseracitiy4.this.sendBroadcast(intent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			saved = false;
		} catch (IOException e) {
			e.printStackTrace();
			saved = false;
		}

		return saved;
	}

	@Override
	public void onBackPressed() {
		// Back goes to Eraseracitiy3 and finishes this screen, instead of the default back
		// behaviour.
		Intent eraser = new Intent(this, Eraseracitiy3.class);
		startActivity(eraser);
		finish();

	}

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

}
