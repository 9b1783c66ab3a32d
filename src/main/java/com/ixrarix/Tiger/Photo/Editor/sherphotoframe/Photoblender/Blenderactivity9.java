/*
 * Shows one photo on an editing screen and lets the user add stickers and styled text. The photo
 * comes either from a shared image or from the bitmap that Blenderactivity8 holds. For a shared
 * image, onCreate resolves the URI to a path, has BitmapLoader write a PNG copy, then decodes and
 * scales it to the screen. The result is kept in the static sharedBitmap, which onResume puts back
 * into the centre view each time the screen returns. Each tool button gets a listener object that
 * holds this activity, so those classes can use its package-private fields and the package-level
 * savePhoto and captureStickerView. The sticker and font dialogs are rebuilt on each open, and the
 * SelectionListener callbacks pass picks into stickerView or into the latest font dialog's text
 * view, so the text callbacks need showFontDialog to have run first.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BitmapSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ShadowColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ImageGridAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.SelectionListener;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BackgroundColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.Sticeklibs14;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextStyleAdapter;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements SelectionListener so that adapters given this activity, as the sticker grid's is, can
 * report sticker, colour and font picks back through the on...Selected methods.
 */
public class Blenderactivity9 extends Activity implements SelectionListener {


    static final String TAG = Blenderactivity9.class.getSimpleName();

    StickerView stickerView;
    com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.SaveProgressDialog progressTool;

    Bitmap bitmap;
    /**
     * Static, so it outlives this instance and is shared by every instance: it is set when a
     * shared image loads or copied from Blenderactivity8.imgBitmap, and onResume shows it. A share
     * with no stream leaves the earlier value in place.
     */
    static Bitmap sharedBitmap;
    private Button effectButton;
    private Button frameButton;
    private Button overlayButton;
    private Button enhanceButton;
    private InterstitialAd interstitialAd;
    private AdView adView;

    private Button borderButton;
    private Button stickerButton;
    private Button textButton;
    private Button compareButton;
    private Button saveButton;
    private Button cropButton;
    private Button orientationButton;

    private LinearLayout buttonLayout;
    RelativeLayout imageRelativeLayout;
    private RelativeLayout buttonRelativeLayout;

    ImageView centerImageView;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Text view inside the latest font dialog; it stays null until showFontDialog runs, and the
     * colour, shadow and style callbacks write to it.
     */
    Sticeklibs14 textStickerView;

    private Dialog stickerDialog;
    private ImageView stickerImageView1;
    private ImageView stickerImageView5;
    private ImageView stickerImageView2;
    private ImageView stickerImageView3;
    private ImageView stickerImageView4;


    private GridView stickerGridView;
    ImageGridAdapter stickerAdapter;

    /**
     * Each call builds a new sticker dialog rather than reopening the last one.
     */
    public void openStickerDialog() {

        showStickerDialog();

    }
    Dialog fontDialog;

    ImageView keyboardImageView;
    ImageView styleImageView;
    ImageView textColorImageView;

    ImageView backgroundImageView;
    ImageView shadowImageView;
    ImageView middleImageView;
    ImageView saveTextImageView;

    GridView textGridView;
    GridView colorGridView;
    GridView backgroundGridView;
    GridView extraGridView;
    LinearLayout backgroundLayout;
    LinearLayout borderLayout;

    TextStyleAdapter textStyleAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    ShadowColorAdapter shadowColorAdapter;
    TextColorAdapter textColorAdapter;

    /**
     * Both sliders belong to the latest font dialog, and the background and shadow callbacks reset
     * them to 255.
     */
    private SeekBar backgroundOpacitySeekBar;
    private SeekBar shadowOpacitySeekBar;

    /**
     * Last base colours picked from the grids, set by onBackgroundColorSelected and
     * onShadowColorSelected; a cleared choice stores Color.TRANSPARENT.
     */
    int backgroundColor;
    int shadowColor;

    int alignmentMode = 1;


    /**
     * Asset-relative font paths, the form that Typeface.createFromAsset in onTextStyleSelected
     * expects.
     */
    String[] fontPaths = new String[]{
            "fonts/f1.ttf",
            "fonts/f2.otf",
            "fonts/f3.TTF",
            "fonts/f4.otf",
            "fonts/f5.ttf",
            "fonts/f6.otf",
            "fonts/f7.TTF",
            "fonts/f8.ttf",
            "fonts/fonts1.ttf",
            "fonts/fonts2.ttf",
            "fonts/fonts3.otf",
            "fonts/fonts4.ttf",
            "fonts/fonts5.ttf",
            "fonts/fonts6.otf",
            "fonts/fonts7.ttf",
            "fonts/fonts8.ttf",
            "fonts/fonts9.ttf",
            "fonts/fonts10.otf",
            "fonts/fonts11.ttf",
            "fonts/fonts12.ttf",
            "fonts/fonts14.ttf",
            "fonts/fonts15.ttf",
            "fonts/fonts16.ttf",
            "fonts/fonts17.otf",
            "fonts/fonts18.ttf",
            "fonts/fonts19.ttf",
            "fonts/fonts20.ttf",
            "fonts/fonts21.otf",
            "fonts/fonts22.otf",
            "fonts/fonts23.ttf",
            "fonts/fonts24.ttf",
            "fonts/fonts25.otf",
            "fonts/fonts26.otf",
            "fonts/fonts27.ttf",
            "fonts/fonts28.ttf",
            "fonts/fonts29.ttf",
            "fonts/fonts30.ttf",
            "fonts/fonts31.ttf",
    };

    /**
     * Each call inflates a new font dialog and points every text-styling field at that dialog's
     * views.
     */
    public void openFontDialog() {

        showFontDialog();

    }

    /**
     * Ad view of the most recent sticker dialog; it is null until the first sticker dialog opens
     * and is destroyed when the next one is built.
     */
    private AdView dialogAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and fullscreen window settings must come before setContentView;
        // requestWindowFeature throws once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        // hide the title bar

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml12);

        preferences = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // The interstitial is set up and its first load starts here, so it may be ready by the
        // time showInterstitial is called.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitial();

        // Both branches assign adView so that onPause, onResume and onDestroy can reach it; when
        // offline, the banner is collapsed to zero height instead of loaded.
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(
                            "B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        } else {
            adView = findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }

        // With a transparent background, captureStickerView gets see-through pixels wherever
        // nothing is drawn.
        stickerView = findViewById(R.id.stickerimtviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        buttonRelativeLayout = findViewById(R.id.reltibtncrops);
        // Hidden here, but made visible again later in this same method before anything is drawn,
        // so the layout ends up visible.
        buttonRelativeLayout.setVisibility(View.INVISIBLE);
        imageRelativeLayout = findViewById(R.id.imvierelativs);

        buttonLayout = findViewById(R.id.btnlinyerivews);


        enhanceButton = findViewById(R.id.enhnacerhbtnimgvw);
        cropButton = findViewById(R.id.cropbtnimgvw);
        orientationButton = findViewById(R.id.orintaionbtnimgvw);
        effectButton = findViewById(R.id.efctbtnimgvw);
        overlayButton = findViewById(R.id.ovrlybtnimgvw);
        frameButton = findViewById(R.id.frmbtnimgvw);
        borderButton = findViewById(R.id.boderbtnimgvw);
        stickerButton = findViewById(R.id.strbtnimgvw);
        textButton = findViewById(R.id.txtbtnimgvw);
        saveButton = findViewById(R.id.svdbuttonsnams);
        compareButton = findViewById(R.id.comparebuttons);

        centerImageView = findViewById(R.id.cnterimgviews);
        buttonRelativeLayout.setVisibility(View.VISIBLE);

        // Only SEND and MAIN load an image; for any other action, bitmap stays null and the centre
        // view stays empty until onResume sets sharedBitmap.
        Intent in = getIntent();
        String action = in.getAction();

        if (action.equals(Intent.ACTION_SEND)) {

            // A share without a stream skips loading: bitmap stays null, and onResume then shows
            // whatever sharedBitmap already held.
            Uri imageUri = in.getParcelableExtra(Intent.EXTRA_STREAM);

            if (imageUri != null) {

                try {
                    // If resolving the path throws, the outer catch shows the error toast and
                    // closes the screen.
                    String path = getPathFromUri(imageUri);
                    // Every share is written to this same path in the external storage root.
                    String destination = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;

                    try {

                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int width = dm.widthPixels;

                        // Writes the shared image as a PNG at destination, given the screen width.
                        // If this throws, the error is only logged, and decodeFile below finds no
                        // file at destination: saveAsPng removes an earlier run's file first.
                        BitmapLoader.saveAsPng(path, destination, width);

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    // decodeFile returns null when nothing decodable is there. getWidth then
                    // throws, and the outer catch closes the screen with a message.
                    bitmap = BitmapFactory.decodeFile(destination);

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    float deviceWidth = metrics.widthPixels;
                    float deviceHeight = metrics.heightPixels;

                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();

                    // Width over height and its inverse; for a 2000x1500 image these are 1.333 and
                    // 0.75.
                    float bitmapRatio = bitmapWidth / bitmapHeight;
                    float bitmapRatioInverse = bitmapHeight / bitmapWidth;

                    // fit the image to the screen, keeping its aspect ratio
                    if (bitmapWidth > deviceWidth) {
                        // Wider than the screen. On a 1080x1920 screen, a 2000x1500 image becomes
                        // 1080x810, and a 2000x5000 image is then capped on height to 768x1920.
                        bitmapWidth = deviceWidth;
                        bitmapHeight = bitmapWidth * bitmapRatioInverse;
                        if (bitmapHeight > deviceHeight) {
                            bitmapHeight = deviceHeight;
                            bitmapWidth = bitmapHeight * bitmapRatio;
                        }
                    } else if (bitmapHeight > deviceHeight) {
                        bitmapHeight = deviceHeight;
                        bitmapWidth = bitmapHeight * bitmapRatio;
                    } else {
                        // The image fits on both sides, so it is enlarged. A ratio above 0.75
                        // fills the width, so 800x600 becomes 1080x810 on a 1080x1920 screen.
                        if (bitmapRatio > 0.75f) {
                            bitmapWidth = deviceWidth;
                            bitmapHeight = bitmapWidth * bitmapRatioInverse;
                        } else {
                            // With a ratio of at most 0.75, a height over width above 1.5 fills
                            // the height, so 400x1000 becomes 768x1920. Otherwise the width is
                            // filled, so 600x800 becomes 1080x1440.
                            if (bitmapRatioInverse > 1.5f) {
                                bitmapHeight = deviceHeight;
                                bitmapWidth = bitmapHeight * bitmapRatio;
                            } else {
                                bitmapWidth = deviceWidth;
                                bitmapHeight = bitmapWidth * bitmapRatioInverse;
                            }
                        }
                    }

                    // Sizes are truncated to int, and filter=false scales by nearest pixel without
                    // smoothing. A side that truncates to 0 makes this throw. The catch below then
                    // closes the screen, so an earlier sharedBitmap is never shown for this share.
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);
                    // Set only after scaling succeeds; a failure anywhere above leaves the earlier
                    // value.
                    sharedBitmap = bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
                    // finish does not return from onCreate, so the code below still runs: the view
                    // gets the unscaled or null bitmap, and the listeners are still attached
                    // before the screen closes.
                    finish();
                }
            }
        } else if (action.equals(Intent.ACTION_MAIN)) {
            // Takes the other screen's static bitmap as it is, with no copy and no scaling, so
            // bitmap and sharedBitmap both point at that one object.
            bitmap = Blenderactivity8.imgBitmap;
            sharedBitmap = Blenderactivity8.imgBitmap;
        }


        // This may be null, for a share without a stream or for another action; the image view
        // then shows nothing.
        centerImageView.setImageBitmap(bitmap);

        enhanceButton.setOnClickListener(new OpenBlenderActivity12Listener(this));
        cropButton.setOnClickListener(new OpenBlenderActivity13Listener(this));

        orientationButton.setOnClickListener(new OpenBlenderActivity7Listener(this));
        effectButton.setOnClickListener(new OpenBlenderActivity3Listener(this));
        overlayButton.setOnClickListener(new OpenBlenderActivity15Listener(this));
        frameButton.setOnClickListener(new OpenBlenderActivity4Listener(this));
        borderButton.setOnClickListener(new OpenBlenderActivity11Listener(this));
        stickerButton.setOnClickListener(new OpenStickerDialogClickListener(this));
        textButton.setOnClickListener(new OpenFontDialogClickListener(this));
        saveButton.setOnClickListener(new SavePhotoClickListener(this));
        // A touch listener rather than a click listener, so it receives both the press and the
        // release on the compare button.
        compareButton.setOnTouchListener(new PreviewTouchListener(this));
        stickerView.setOnStickerOperationListener(new StickerEventListener2(this));

    }


    /**
     * Resolves the URI to a file path through the MediaStore DATA column. If the query returns no
     * cursor, it uses the URI's own path. An empty cursor or a missing DATA column makes getString
     * throw, after the cursor is closed, and the caught exception in onCreate closes the screen.
     */
    private String getPathFromUri(Uri imageUri) {

        String path;
        Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);

        if (cursor == null) {
            path = imageUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }

        return path;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise it starts a load, so
     * the ad can appear only on a later call.
     */
    final void showInterstitial() {

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();

        }
    }

    /**
     * Requests a new ad only when none is loaded; interstitialAd must already exist, which holds
     * because onCreate creates it before the first call.
     */
    final void loadInterstitial() {

        if (!interstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true).build();

            interstitialAd.loadAd(adRequest);

        }

    }

    /**
     * Builds a new full-screen dialog on every call and repoints the sticker fields and
     * dialogAdView at it, after destroying the earlier dialog's ad view. Lifecycle methods pause,
     * resume and destroy the latest dialog's ad view.
     */
    private void showStickerDialog() {

        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.editorxml18);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // Same banner pattern as onCreate, loading when online and collapsing to zero height
        // otherwise; dialogAdView is set either way for the lifecycle methods.
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(
                            "B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true).build();
            dialogAdView.loadAd(adRequest);
        } else {
            dialogAdView = stickerDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
        }

        stickerGridView = stickerDialog.findViewById(R.id.stickergriview);
        // The grid starts on stickerSet1 and gets this activity as its last argument;
        // onImageSelected adds the picked sticker and dismisses this dialog.
        stickerAdapter = new ImageGridAdapter(this, R.layout.editorxml23, StickerCatalog.stickerSet1, this);
        stickerGridView.setAdapter(stickerAdapter);

        stickerImageView1 = stickerDialog.findViewById(R.id.sticekrimgview1);
        stickerImageView5 = stickerDialog.findViewById(R.id.sticekrimgview5);
        stickerImageView2 = stickerDialog.findViewById(R.id.sticekrimgview2);
        stickerImageView3 = stickerDialog.findViewById(R.id.sticekrimgview3);
        stickerImageView4 = stickerDialog.findViewById(R.id.sticekrimgview4);

        final ImageView cancelImageView = stickerDialog
                .findViewById(R.id.extraimgviews);

        cancelImageView.setOnClickListener(new EmptyClickListener3(this));

        stickerImageView1.setOnClickListener(new ShowStickerSet1ClickListener(this));
        stickerImageView5.setOnClickListener(new ShowStickerSet5ClickListener(this));
        stickerImageView2.setOnClickListener(new ShowStickerSet2ClickListener(this));
        stickerImageView3.setOnClickListener(new EmptyClickListener2(this));
        stickerImageView4.setOnClickListener(new ShowStickerSet4ClickListener(this));

        // Shown last, after the grid and every listener are set up.
        stickerDialog.show();

    }

    /**
     * Builds a new full-screen dialog on each call and points all the text-styling fields at its
     * views, so the colour, shadow and style callbacks act on the latest dialog only.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.editorxml25);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its views are looked up; findViewById already works because
        // setContentView has run.
        fontDialog.show();

        final RelativeLayout textRelativeLayout = fontDialog
                .findViewById(R.id.relafontxts);
        // The text area gets screenHeight divided by 2.2, truncated: a screen height of 1920 gives
        // 872 pixels.
        textRelativeLayout.getLayoutParams().height = (int) (AppState.screenHeight / 2.2);

        keyboardImageView = fontDialog.findViewById(R.id.keyboarimgview);
        styleImageView = fontDialog.findViewById(R.id.styletextimgview);
        textColorImageView = fontDialog.findViewById(R.id.textcolroimgview);
        backgroundImageView = fontDialog.findViewById(R.id.bacgrounimgview);
        shadowImageView = fontDialog.findViewById(R.id.shadoimgview);
        middleImageView = fontDialog.findViewById(R.id.middelimgview);
        saveTextImageView = fontDialog.findViewById(R.id.savetxtimgview);

        textStickerView = fontDialog.findViewById(R.id.cutpestids);
        textGridView = fontDialog.findViewById(R.id.gridviwtxts);
        backgroundGridView = fontDialog.findViewById(R.id.gridcolros);
        colorGridView = fontDialog.findViewById(R.id.colgridvieew);
        extraGridView = fontDialog.findViewById(R.id.gridviewnsms);
        backgroundLayout = fontDialog.findViewById(R.id.linbad);
        borderLayout = fontDialog.findViewById(R.id.linyerborders);
        backgroundOpacitySeekBar = fontDialog.findViewById(R.id.skabropocitys);
        shadowOpacitySeekBar = fontDialog.findViewById(R.id.sharolsdd);

        textStickerView.setGravity(Gravity.CENTER);

        backgroundOpacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        shadowOpacitySeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));

        saveTextImageView.setOnClickListener(new TextDoneClickListener(this));
        backgroundImageView.setOnClickListener(new ShowBackgroundTabClickListener(this));
        shadowImageView.setOnClickListener(new ShowShadowTabClickListener(this));
        middleImageView.setOnClickListener(new GravityCycleClickListener(this));
        textColorImageView.setOnClickListener(new ShowTextColorTabListener(this));
        styleImageView.setOnClickListener(new ShowFontStyleTabListener(this));
        keyboardImageView.setOnClickListener(new ToggleKeyboardClickListener(this));

        // toggleSoftInput flips the keyboard: it opens the keyboard if hidden, and closes it if it
        // is already showing when the dialog opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


    }

    /**
     * Hides the keyboard for the window that holds the given view, using that view's window token,
     * so the view should be attached to a window.
     */
    public static void hideKeyboard(Context context, View view) {

        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is measured with
     * WRAP_CONTENT passed as both measure specs, laid out at the origin at that size and drawn.
     * Otherwise, the bitmap takes the view's current width and height, and the view is laid out
     * again at its current bounds. A size of 0 on either side makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {

        Bitmap bitmap = null;

        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return bitmap;

    }

    @Override
    public void onImageSelected(int sticker) {

        // sticker is a drawable resource id: ContextCompat loads it and BitmapSticker wraps it for
        // stickerView.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), sticker);
        stickerView.addSticker(new BitmapSticker(drawable));

        // stickerDialog must already exist here; the dialog closes after each pick, so one opening
        // adds one sticker.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }

    // "#123123" opens the color picker
    @Override
    public void onTextColorSelected(int color) {

        // Needs showFontDialog to have run first, since textStickerView is set there. The picker
        // opens preset to red, and any other colour is applied directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textStickerView.setTextColor(color);
        }

    }

    // "#f2f1f0" opens the color picker, "#123123" clears the background
    @Override
    public void onBackgroundColorSelected(int color) {

        // Like the text colour case, this uses the font dialog's views, so that dialog must have
        // been built.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            // Storing TRANSPARENT keeps backgroundColor matching what the view shows.
            backgroundColor = Color.TRANSPARENT;
            textStickerView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textStickerView.setBackgroundColor(color);
        }

        // Runs on every path, even when the picker only opens, putting the opacity slider back to
        // 255 for the new colour.
        backgroundOpacitySeekBar.setProgress(255);

    }

    // "#f2f1f0" opens the color picker, "#123123" clears the shadow
    @Override
    public void onShadowColorSelected(int color) {

        // The same three-way choice as for the background, applied to the text's shadow.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            // The shadow is hidden by drawing it in TRANSPARENT rather than removing the layer.
            // Radius 0.01 with offsets -3 and 3 places it 3 pixels left and 3 pixels down.
            textStickerView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textStickerView.setShadowLayer(0.01f, -3, 3, color);
        }

        // Reset to 255 on every path, as with the background slider.
        shadowOpacitySeekBar.setProgress(255);

    }

    @Override
    public void onTextStyleSelected(Object path) {

        // path is an asset path, as in fontPaths; a path missing from the assets makes
        // createFromAsset throw, and each pick builds a new Typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), path.toString());
        textStickerView.setTypeface(typeface);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Each return from the stopped state sets the stickers unlocked again, as onCreate does.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }

    }

    /**
     * Draws stickerView, with whatever it holds, into a new ARGB_8888 bitmap of its current size;
     * before layout that size is 0 and createBitmap throws.
     */
    final Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Starts a SavePhotoTask on the given bitmap, passing the activity as both of its first two
     * arguments.
     */
    static void savePhoto(Blenderactivity9 activity, Bitmap bitmap) throws java.io.FileNotFoundException {
        new SavePhotoTask(activity, activity, bitmap).execute();
    }

    @Override
    public void onPause() {

        // Both ad views are paused before super.onPause; dialogAdView may belong to a sticker
        // dialog that is already closed.
        if (dialogAdView != null) {
            dialogAdView.pause();
        }

        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // sharedBitmap, not bitmap, is shown here, so the image after returning to this screen
        // follows the static field.
        centerImageView.setImageBitmap(sharedBitmap);
        // The ad views resume after super.onResume, the reverse of the order in onPause.
        if (adView != null) {
            adView.resume();
        }
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
    }

    @Override
    public void onDestroy() {

        // Both ad views are destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }

        if (dialogAdView != null) {
            dialogAdView.destroy();
        }

        super.onDestroy();
    }


}
