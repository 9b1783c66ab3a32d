/*
 * Runs a blend editor screen: a background (a chosen color, a gallery photo or a cropped photo)
 * sits in a centered image view, and photo layers are stacked above it as touch-movable views in
 * stickerLayout. Chosen images pass through onActivityResult, which routes each request code to a
 * handler that writes a screen-width PNG to a shared temp path and then either shows it as the
 * background or opens an editing activity whose result comes back as request code 5. A "tut"
 * preference steps a first-run tutorial from 0 to 1 to 2, enabling only the button the current
 * step needs. Sticker, text and saved-work dialogs are built fresh on each opening, and their ad
 * views follow the activity's pause, resume and destroy calls.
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
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Display;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.ImageGridAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.ImageItem;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy3;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BitmapSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ShadowColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.SelectionListener;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BackgroundColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerGridAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.Sticeklibs14;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextStyleAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements SelectionListener so the sticker and text-style adapters created in the dialogs below
 * can report choices back through the on...Selected callbacks.
 */
public class Blenderactivity8 extends Activity implements SelectionListener {

    static final String TAG = Blenderactivity8.class.getSimpleName();
    /**
     * Canvas that holds the stickers added from the sticker dialog; captureStickerView renders it
     * to a bitmap.
     */
    StickerView stickerView;
    private Dialog stickerDialog;
    Dialog fontDialog, cutDialog;
    private ImageView stickerImageView1;
    private ImageView stickerImageView5;
    private ImageView stickerImageView2;
    private ImageView stickerImageView3;
    private ImageView stickerImageView4;
    /**
     * Text preview inside the font dialog; rebound every time showFontDialog runs, so the text
     * callbacks need that dialog to have been opened first.
     */
    Sticeklibs14 textStickerView;
    static ImageView tempImageView = null;
    GridView colorGridView, textColorGridView, extraGridView, textGridView;
    private GridView stickerGridView;
    TextStyleAdapter textStyleAdapter;
    ShadowColorAdapter shadowColorAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    StickerGridAdapter stickerAdapter;
    LinearLayout borderLayout, backgroundLayout;
    /**
     * Last shadow and text background colors chosen, kept so later opacity changes can start from
     * them; 0 means fully transparent.
     */
    int shadowColor, backgroundColor;
    ImageView keyboardImageView, styleImageView, textColorImageView, backgroundImageView, shadowImageView, middleImageView, saveTextImageView;
    /**
     * Asset-relative font paths, 38 entries; file extensions differ in case, and asset lookups
     * match names exactly.
     */
    String[] fontPaths = {"fonts/f1.ttf",
            "fonts/f2.otf", "fonts/f3.TTF", "fonts/f4.otf",
            "fonts/f5.ttf", "fonts/f6.otf", "fonts/f7.TTF",
            "fonts/f8.ttf", "fonts/fonts1.ttf", "fonts/fonts2.ttf",
            "fonts/fonts3.otf", "fonts/fonts4.ttf", "fonts/fonts5.ttf",
            "fonts/fonts6.otf", "fonts/fonts7.ttf", "fonts/fonts8.ttf",
            "fonts/fonts9.ttf", "fonts/fonts10.otf", "fonts/fonts11.ttf",
            "fonts/fonts12.ttf", "fonts/fonts14.ttf", "fonts/fonts15.ttf",
            "fonts/fonts16.ttf", "fonts/fonts17.otf", "fonts/fonts18.ttf",
            "fonts/fonts19.ttf", "fonts/fonts20.ttf", "fonts/fonts21.otf",
            "fonts/fonts22.otf", "fonts/fonts23.ttf", "fonts/fonts24.ttf",
            "fonts/fonts25.otf", "fonts/fonts26.otf", "fonts/fonts27.ttf",
            "fonts/fonts28.ttf", "fonts/fonts29.ttf", "fonts/fonts30.ttf",
            "fonts/fonts31.ttf"};
    /**
     * Starts as opaque white until a color is picked.
     */
    int pickedBackgroundColor = Color.WHITE;
    /**
     * Inset in pixels passed to applyInsetMask for each new photo layer; at 0 the masked copy
     * keeps the whole bitmap.
     */
    int borderWidth = 0;

    /**
     * Returns the display size in pixels, trying Display.getSize first.
     */
    private static Point getScreenSize(Display d) {
        Point p = new Point();

        // Display.getSize arrived in API level 13, so older runtimes throw NoSuchMethodError and
        // the older getWidth/getHeight calls are used instead.
        try {
            d.getSize(p);
        } catch (NoSuchMethodError e) {
            p.x = d.getWidth();
            p.y = d.getHeight();
        }

        return p;
    }

    /**
     * Formats file times in the saved-work list as abbreviated month, day, 12-hour time and an
     * AM/PM marker.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    /**
     * Static bitmaps belong to the class rather than to one activity instance, so they stay in
     * memory after the activity is destroyed.
     */
    static Bitmap cachedBitmap, sourceBitmap;
    public static Bitmap imgBitmap;
    static RelativeLayout showSeekBarLayout;
    private AdView adView;
    private AdView dialogAdView;
    private GridView photoGridView;
    private ImageGridAdapter cutAdapter;
    /**
     * These toolbar buttons are static and are re-assigned by every onCreate, so they always refer
     * to the views of the latest instance.
     */
    static Button overlayButton, deleteButton, saveButton, clearButton, backgroundButton;
    Button stickerButton, textButton;
    /**
     * cameraUri is read in onCameraPhotoResult and galleryUri in onGalleryPhotoResult; both are
     * used there as already set, while onGalleryUriResult fills galleryUri from the result intent.
     */
    private Uri cameraUri, galleryUri;
    static RelativeLayout buttonLayout, cornerLayout,
            rotateLayout;
    /**
     * ImageItem entries for the saved-work dialog, rebuilt on every showCutDialog call.
     */
    ArrayList photoItems;
    private Bitmap photoBitmap;
    private RelativeLayout imageRelativeLayout;
    static ImageView centerImageView;
    private SeekBar.OnSeekBarChangeListener borderSeekBarListener;
    private SeekBar backgroundOpacitySeekBar, shadowSeekBar;
    static SeekBar opacitySeekBar, borderSeekBar;
    static Button galleryCameraButton;
    private Button galleryButton, colorButton;
    private LinearLayout buttonBarLayout;
    /**
     * Holds the "tut" tutorial step; a missing key reads as 9, which matches none of the tutorial
     * branches.
     */
    static SharedPreferences preferences;
    private InterstitialAd interstitialAd;
    private Point screenSize;
    /**
     * Set back to true each time a background photo is applied, alongside hiding buttonLayout.
     */
    static Boolean backgroundPanelHidden = true;
    private Button backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5, backgroundButton6, backgroundButton7, backgroundButton8, backgroundButton9, backgroundButton10, backgroundButton11, backgroundButton12, backgroundButton13, backgroundButton14, backgroundButton15;
    RelativeLayout stickerLayout, middleLayout;
    int alignmentMode = 1;

    static TextView clickBackTextView, photoClickTextView, textOneTextView, okClickTextView, adjustTextView, overlayTextView, removeClickTextView, fontClickTextView, seekBarTextView;
    /**
     * Set back to true each time a background photo is applied, alongside hiding
     * showSeekBarLayout.
     */
    static Boolean overlayVisible = true;


    /**
     * Asks for confirmation before the clear action; the Yes and No handlers are separate listener
     * classes that get this activity.
     */
    public void showRemoveConfirmDialog() {

        new AlertDialog.Builder(this)
                .setMessage("Do you want to remove this photo?")
                .setPositiveButton("Yes", new ClearDialogListener(this))
                .setNegativeButton("No", new DialogCancelListener(this)).show();
    }

    /**
     * Builds the screen: it binds the views, wires every button and seek bar to its listener,
     * applies the tutorial step, and adds a cut bitmap as the first layer when one was handed
     * over.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.editorxml9);

        Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        screenSize = getScreenSize(display);
        // Creates the interstitial and requests its first ad at once, so it may already be loaded
        // when showInterstitial is called.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener(this));
        Blenderactivity8.this.loadInterstitial();

        stickerView = findViewById(R.id.stickerimtviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked and constrained; onRestart unlocks it again in case something locked it while
        // the activity was in the background.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        centerImageView = findViewById(R.id.cnterimgviews);

        galleryCameraButton = findViewById(R.id.galcambtns);
        backgroundButton = findViewById(R.id.btnbcrounds);
        clearButton = findViewById(R.id.opcitybtns);
        saveButton = findViewById(R.id.svdbuttonsnams);
        deleteButton = findViewById(R.id.deletbuttons);
        overlayButton = findViewById(R.id.buttoovers);
        colorButton = findViewById(R.id.colrobitts);
        galleryButton = findViewById(R.id.galbitts);


        imageRelativeLayout = findViewById(R.id.imvierelativs);
        buttonBarLayout = findViewById(R.id.reltibtncrops);
        // The crop button bar is made visible again further down, after all views are bound.
        buttonBarLayout.setVisibility(View.INVISIBLE);


        // Range 0..255, starting at 0 and hidden until a layer is being adjusted.
        opacitySeekBar = findViewById(R.id.skbarfilter);
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(0);
        opacitySeekBar.setVisibility(View.GONE);

        // Same 0..255 range, start value and hidden state as the opacity bar.
        borderSeekBar = findViewById(R.id.secondskbars);
        borderSeekBar.setMax(255);
        borderSeekBar.setProgress(0);
        borderSeekBar.setVisibility(View.GONE);


        middleLayout = findViewById(R.id.reltivmiddels);
        stickerLayout = findViewById(R.id.relastickerviews);
        buttonLayout = findViewById(R.id.btnrelatviies);

        showSeekBarLayout = findViewById(R.id.showskbarbakc);
        backgroundButton1 = findViewById(R.id.bgroundbitts1);
        backgroundButton2 = findViewById(R.id.bgroundbitts2);
        backgroundButton3 = findViewById(R.id.bgroundbitts3);
        backgroundButton4 = findViewById(R.id.bgroundbitts4);
        backgroundButton5 = findViewById(R.id.bgroundbitts5);
        backgroundButton6 = findViewById(R.id.bgroundbitts6);
        backgroundButton7 = findViewById(R.id.bgroundbitts7);
        backgroundButton8 = findViewById(R.id.bgroundbitts8);
        backgroundButton9 = findViewById(R.id.bgroundbitts9);
        backgroundButton10 = findViewById(R.id.bgroundbitts10);
        backgroundButton11 = findViewById(R.id.bgroundbitts11);
        backgroundButton12 = findViewById(R.id.bgroundbitts12);
        backgroundButton13 = findViewById(R.id.bgroundbitts13);
        backgroundButton14 = findViewById(R.id.bgroundbitts14);
        backgroundButton15 = findViewById(R.id.bgroundbitts15);

        rotateLayout = findViewById(R.id.relativetyurotila);
        cornerLayout = findViewById(R.id.cnerrelativs);

        stickerButton = findViewById(R.id.strbtnimgvw);
        textButton = findViewById(R.id.txtbtnimgvw);

        textButton.setOnClickListener(new FontDialogClickListener(this));
        stickerButton.setOnClickListener(new StickerDialogClickListener(this));

        clickBackTextView  = findViewById(R.id.clibacks);
        photoClickTextView = findViewById(R.id.phtoocliksd);
        textOneTextView = findViewById(R.id.txtones);
        adjustTextView = findViewById(R.id.adjecliker);
        overlayTextView = findViewById(R.id.ovebtnsatr);
        removeClickTextView = findViewById(R.id.removcliksd);
        okClickTextView = findViewById(R.id.cliokays);
        fontClickTextView = findViewById(R.id.txtfontcliks);
        seekBarTextView  = findViewById(R.id.txtskabrs);


        buttonBarLayout.setVisibility(View.VISIBLE);
        // Tutorial step 0 shows the back-hint text and enables only the background button; step 1
        // shows the photo hint and enables only the layer-photo button; other steps leave every
        // button as the layout defines it.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        if (preferences.getInt("tut", 9) == 0) {

            clickBackTextView.setVisibility(View.VISIBLE);

            backgroundButton.setEnabled(true);
            galleryCameraButton.setEnabled(false);
            overlayButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);



        } else if (preferences.getInt("tut", 9) == 1) {

            photoClickTextView.setVisibility(View.VISIBLE);
            backgroundButton.setEnabled(false);
            galleryCameraButton.setEnabled(true);
            overlayButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);



        }

        // Each toolbar control gets its own listener class holding this activity, so the click
        // logic lives in those classes.
        clearButton.setOnClickListener(new ClearConfirmClickListener(this));

        galleryCameraButton.setOnClickListener(new PickLayerPhotoClickListener(this));

        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        backgroundButton.setOnClickListener(new ToolbarToggleClickListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new LayerOpacitySeekListener(this));

        // Kept in a field as well as attached, so the same listener object stays reachable after
        // registration.
        borderSeekBarListener = new LayerBorderSeekListener(this);
        borderSeekBar.setOnSeekBarChangeListener(borderSeekBarListener);
        colorButton.setOnClickListener(new ColorPickerClickListener(this));

        galleryButton.setOnClickListener(new PickBackgroundPhotoClickListener(this));

        //overlay
        overlayButton.setOnClickListener(new CutDialogClickListener(this));

        deleteButton.setOnClickListener(new ClearStickerListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this));

        // Each of the 15 preset background buttons has its own listener class.
        backgroundButton1.setOnClickListener(new BackgroundPick01Listener(this));
        backgroundButton2.setOnClickListener(new BackgroundPick02Listener(this));
        backgroundButton3.setOnClickListener(new BackgroundPick03Listener(this));

        backgroundButton4.setOnClickListener(new BackgroundPick04Listener(this));
        backgroundButton5.setOnClickListener(new BackgroundPick05Listener(this));
        backgroundButton6.setOnClickListener(new BackgroundPick06Listener(this));

        backgroundButton7.setOnClickListener(new BackgroundPick07Listener(this));
        backgroundButton8.setOnClickListener(new BackgroundPick08Listener(this));
        backgroundButton9.setOnClickListener(new BackgroundPick09Listener(this));

        backgroundButton10.setOnClickListener(new BackgroundPick10Listener(this));
        backgroundButton11.setOnClickListener(new BackgroundPick11Listener(this));
        backgroundButton12.setOnClickListener(new BackgroundPick12Listener(this));
        backgroundButton13.setOnClickListener(new BackgroundPick13Listener(this));
        backgroundButton14.setOnClickListener(new BackgroundPick14Listener(this));
        backgroundButton15.setOnClickListener(new BackgroundPick15Listener(this));

        // Any exception while taking over or adding the handed-over bitmap is printed and the
        // screen still opens.
        try {

            // Only when lastImageSource is 1 is the cut bitmap from Eraseracitiy3 taken. Otherwise
            // incomingBitmap is still null here and no layer is added.
            if(PhotoEditorApplication.lastImageSource == 1){

                incomingBitmap = Eraseracitiy3.cutBitmap;

            }

          // During onCreate the views have not been laid out yet, so imageRelativeLayout reports
          // height 0 and scaleToScreen fits this first layer to the full screen height.
          if (incomingBitmap != null) {

                addPhotoLayer(incomingBitmap);

                // Adding a layer while at tutorial step 1 advances it to step 2: the hints switch
                // to the adjust text and every toolbar button is disabled.
                if (preferences.getInt("tut", 9) == 1) {

                    clickBackTextView.setVisibility(View.GONE);
                    photoClickTextView.setVisibility(View.GONE);

                    adjustTextView.setVisibility(View.VISIBLE);

                    backgroundButton.setEnabled(false);
                    galleryCameraButton.setEnabled(false);
                    overlayButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    saveButton.setEnabled(false);

                    // commit writes the step synchronously, so the next getInt already sees 2.
                    SharedPreferences.Editor editor = preferences.edit();

                    editor.putInt("tut", 2);
                    editor.commit();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Dispatches finished picks and edits by request code; results other than RESULT_OK are
     * ignored, and request code 6 from the crop flow has no case, so it ends here with nothing
     * done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {

                    // Code 1 brings a file path in the "path" extra; the image is prepared and
                    // sent to Blenderactivity14 for editing as a layer.
                    case 1:
                        try {
                            onPickedFileResult(resultCode, imageReturnIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Code 2 is a camera capture read from cameraUri, then edited as a layer the
                    // same way.
                    case 2:

                        try {
                            onCameraPhotoResult(resultCode, imageReturnIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Code 3 is a gallery pick whose Uri comes in the intent; it becomes the
                    // background directly.
                    case 3:

                        try {
                            onGalleryUriResult(resultCode, imageReturnIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Code 4 becomes the background using the Uri already stored in galleryUri.
                    case 4:

                        try {
                            onGalleryPhotoResult(resultCode, imageReturnIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:

                        try {

                            // The edited image comes from a static field on Blenderactivity14, not
                            // from the result intent. Only Blenderactivity14 is started with code 5
                            // and lands here.
                            incomingBitmap = Blenderactivity14.cachedBitmap;
                            // The same tutorial step 1 to 2 advance as in onCreate follows the new
                            // layer.
                            addPhotoLayer(incomingBitmap);

                            if (preferences.getInt("tut", 9) == 1) {

                                clickBackTextView.setVisibility(View.GONE);
                                photoClickTextView.setVisibility(View.GONE);

                                adjustTextView.setVisibility(View.VISIBLE);

                                backgroundButton.setEnabled(false);
                                galleryCameraButton.setEnabled(false);
                                overlayButton.setEnabled(false);
                                deleteButton.setEnabled(false);
                                saveButton.setEnabled(false);

                                SharedPreferences.Editor editor = preferences.edit();

                                editor.putInt("tut", 2);
                                editor.commit();

                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        break;

                    // Code 300 is a background chosen by path; it is sent to the crop activity
                    // rather than set here.
                    case 300:
                        try {
                            onPickedBackgroundResult(resultCode, imageReturnIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }
    }

    /**
     * Resolves the camera Uri to a file path, writes a screen-width PNG to the temp path and opens
     * Blenderactivity14 on it with request code 5.
     */
    private void onCameraPhotoResult(int resultCode, Intent data) {
        String filePath = getPathFromUri(cameraUri);
        // Every handler here writes to this one temp path, so each pick replaces the previous temp
        // image.
        String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;

        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;

            // The screen width in pixels is the third argument; a failure is only printed, and the
            // editor is still started on whatever the temp path then holds.
            BitmapLoader.saveAsPng(filePath, tempPath, width);

        } catch (Exception e) {

            e.printStackTrace();
        }

        Intent imageEditIntent = new Intent(Blenderactivity8.this, Blenderactivity14.class);
        imageEditIntent.putExtra("uri", tempPath);
        startActivityForResult(imageEditIntent, 5);
    }


    /**
     * Same path as onCameraPhotoResult, but the source path is read from the intent's "path"
     * extra.
     */
    private void onPickedFileResult(int resultCode, Intent data) throws IOException {
        String filePath = data.getStringExtra("path");

        String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;

        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            BitmapLoader.saveAsPng(filePath, tempPath, width);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The edited result comes back through request code 5, where the bitmap is read from
        // Blenderactivity14.cachedBitmap.
        Intent imageEditIntent = new Intent(Blenderactivity8.this, Blenderactivity14.class);
        imageEditIntent.putExtra("uri", tempPath);
        startActivityForResult(imageEditIntent, 5);

    }


    /**
     * Prepares the picked background file like the layer handlers do, then hands it to the crop
     * activity.
     */
    private void onPickedBackgroundResult(int resultCode, Intent data) throws IOException {
        String filePath = data.getStringExtra("path");

        String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            BitmapLoader.saveAsPng(filePath, tempPath, width);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The crop flow opens Blenderactivity1 instead of Blenderactivity14, with request code 6,
        // which onActivityResult ignores: Blenderactivity1 has already set the background.
        Intent imageEditIntent = new Intent(Blenderactivity8.this, Blenderactivity1.class);
        imageEditIntent.putExtra("uri", tempPath);
        startActivityForResult(imageEditIntent, 6);
    }

    /**
     * Bitmap waiting to become a layer: filled from Eraseracitiy3 in onCreate or from
     * Blenderactivity14 on request code 5.
     */
    Bitmap incomingBitmap;

    /**
     * Adds one movable photo layer: a container holding the scaled bitmap twice, an invisible full
     * copy and a visible copy cut to the current border inset.
     */
    @SuppressLint("NewApi")
    public void addPhotoLayer(Bitmap b) {

        // Scaling happens before both copies are made, so both share the same on-screen size.
        b = scaleToScreen(b);

        RelativeLayout rl = new RelativeLayout(getApplicationContext());
        ImageView imCore = new ImageView(getApplicationContext());
        imCore.setImageBitmap(b);
        // Kept invisible so the layer still holds the unmasked bitmap next to the masked one.
        imCore.setVisibility(View.INVISIBLE);
        rl.addView(imCore);

        ImageView imBorder = new ImageView(getApplicationContext());

        imBorder.setImageBitmap(applyInsetMask(b, borderWidth));
        // Writes the inset as text onto the visible view, so the value used for this layer stays
        // attached to it.
        imBorder.setContentDescription("" + borderWidth);

        rl.addView(imBorder);
        // A new TransformTouchListener per layer, so each layer is moved and transformed on its
        // own.
        rl.setOnTouchListener(new TransformTouchListener());
        // Children of a RelativeLayout draw in the order added, so later layers appear above
        // earlier ones.
        stickerLayout.addView(rl);
    }


    /**
     * Makes the image at galleryUri the background: it writes the temp PNG, decodes it, scales it
     * to the screen and sizes middleLayout to match.
     */
    private void onGalleryPhotoResult(int resultCode, Intent data) {

        String filePath = getPathFromUri(galleryUri);
        String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;

        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            BitmapLoader.saveAsPng(filePath, tempPath, width);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Depends on saveAsPng having written tempPath. BitmapFactory.decodeFile returns null when
        // the file is missing or cannot be decoded, and the background is then left unchanged.
        photoBitmap = BitmapFactory.decodeFile(tempPath);  // load preview image
        if (photoBitmap == null) {
            Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
            return;
        }
        photoBitmap = scaleToScreen(photoBitmap);

        centerImageView.setImageBitmap(photoBitmap);
        middleLayout.setBackgroundColor(Color.TRANSPARENT);
        // middleLayout takes the exact pixel size of the scaled background, so the layers above
        // are framed by the photo's bounds.
        middleLayout.setLayoutParams(new RelativeLayout.LayoutParams(photoBitmap.getWidth(), photoBitmap.getHeight()));
        showSeekBarLayout.setVisibility(View.GONE);
        overlayVisible = true;
        buttonLayout.setVisibility(View.GONE);
        backgroundPanelHidden = true;


        // Choosing a background at tutorial step 0 advances to step 1: the photo hint appears and
        // only the layer-photo button stays enabled.
        if (preferences.getInt("tut", 9) == 0) {

            buttonLayout.setVisibility(View.GONE);
            backgroundPanelHidden = true;

            clickBackTextView.setVisibility(View.GONE);
            photoClickTextView.setVisibility(View.VISIBLE);


            backgroundButton.setEnabled(false);
            galleryCameraButton.setEnabled(true);
            overlayButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);

            SharedPreferences.Editor editor = preferences.edit();

            editor.putInt("tut", 1);
            editor.commit();
        }

    }


    /**
     * Same as onGalleryPhotoResult, except the Uri comes from the result intent and is stored in
     * galleryUri first, where code 4 can use it again.
     */
    private void onGalleryUriResult(int resultCode, Intent data) throws IOException {
        galleryUri = data.getData();
        String filePath = getPathFromUri(galleryUri);
        String tempPath = Environment.getExternalStorageDirectory() + "/" + PhotoEditorApplication.tempPngName;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            BitmapLoader.saveAsPng(filePath, tempPath, width);

        } catch (Exception e) {

            e.printStackTrace();
        }

        photoBitmap = BitmapFactory.decodeFile(tempPath);  // load preview image
        if (photoBitmap == null) {
            Toast.makeText(this, "Error while getting image.", Toast.LENGTH_SHORT).show();
            return;
        }
        photoBitmap = scaleToScreen(photoBitmap);

        centerImageView.setImageBitmap(photoBitmap);
        middleLayout.setBackgroundColor(Color.TRANSPARENT);
        middleLayout.setLayoutParams(new RelativeLayout.LayoutParams(photoBitmap.getWidth(), photoBitmap.getHeight()));
        showSeekBarLayout.setVisibility(View.GONE);
        overlayVisible = true;
        buttonLayout.setVisibility(View.GONE);
        backgroundPanelHidden = true;


        // The same tutorial step 0 to 1 advance as in onGalleryPhotoResult.
        if (preferences.getInt("tut", 9) == 0) {
            buttonLayout.setVisibility(View.GONE);
            backgroundPanelHidden = true;

            clickBackTextView.setVisibility(View.GONE);
            photoClickTextView.setVisibility(View.VISIBLE);

            backgroundButton.setEnabled(false);
            galleryCameraButton.setEnabled(true);
            overlayButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveButton.setEnabled(false);

            SharedPreferences.Editor editor = preferences.edit();

            editor.putInt("tut", 1);
            editor.commit();
        }

    }

    /**
     * Turns a content Uri into a filesystem path through the MediaStore DATA column.
     */
    private String getPathFromUri(Uri uri) {
        String filePath;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // When the resolver gives no cursor, the Uri's own path part is used as the file path.
            filePath = uri.getPath();
        } else {
            // Assumes the query returned at least one row and has a DATA column; the cursor is
            // closed either way.
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Returns a copy of b with a band insetSize pixels wide made transparent around its edges.
     */
    Bitmap applyInsetMask(Bitmap b, int insetSize) {
        // Same size and pixel config as b and fully transparent at first, so anything outside the
        // drawn shape stays clear.
        Bitmap mask = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
        Canvas c = new Canvas(mask);
        Paint p = new Paint();
        p.setAntiAlias(true);
        Path path = new Path();

        // Rectangle inset on all four sides; for a 100x80 bitmap with inset 10 it runs from
        // (10,10) to (90,70), a 80x60 area.
        path.moveTo(insetSize, insetSize);
        path.lineTo(c.getWidth() - insetSize, insetSize);
        path.lineTo(c.getWidth() - insetSize, c.getHeight() - insetSize);
        path.lineTo(insetSize, c.getHeight() - insetSize);
        path.lineTo(insetSize, insetSize);
        path.close();

        // The default paint fills the rectangle opaque, which gives the mask its shape.
        c.drawPath(path, p);

        // SRC_IN keeps b's pixels only where the mask is already opaque, so b shows inside the
        // rectangle and the border stays transparent.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(b, 0, 0, p);

        return mask;
    }

    /**
     * Scales b so it fits the screen width and the height left above imageRelativeLayout, keeping
     * its aspect ratio.
     */
    Bitmap scaleToScreen(Bitmap b) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The usable height is the screen height minus imageRelativeLayout's height; with a
        // 1080x1920 screen and a 120 px layout that is 1080x1800.
        float scrW = dm.widthPixels, scrH = dm.heightPixels - imageRelativeLayout.getHeight();
        float pW = b.getWidth(), pH = b.getHeight();
        float newPicW, newPicH;

        float pWHr = pW / pH;
        float pHWr = pH / pW;

        // Too wide: fit the width, then refit to the height if needed; 2000x4000 becomes
        // 1080x2160, then 900x1800.
        if (pW > scrW) {
            newPicW = scrW;
            newPicH = newPicW * pHWr;
            if (newPicH > scrH) {
                newPicH = scrH;
                newPicW = newPicH * pWHr;
            }
        } else if (pH > scrH) {
            newPicH = scrH;
            newPicW = newPicH * pWHr;
        } else if (pWHr > .75f) {
            newPicW = scrW;
            newPicH = newPicW * pHWr;
        } else if (pHWr > 1.5f) {
            newPicH = scrH;
            newPicW = newPicH * pWHr;
        } else {
            newPicW = scrW;
            newPicH = newPicW * pHWr;
        }
        // The float sizes are cut to whole pixels, and scaling uses no filtering.
        return Bitmap.createScaledBitmap(b, (int) newPicW, (int) newPicH, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called by the sticker grid with a drawable resource id; the sticker is added and the dialog
     * closed, and stickerDialog has been set by showStickerDialog, which created that grid.
     */
    @Override
    public void onImageSelected(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
        stickerView.addSticker(new BitmapSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorSelected(int textColor) {

        // One particular color value from the adapter opens a free color picker, whose listener
        // applies the chosen color; any other value goes straight to the text.
        if (Color.parseColor("#123123") == textColor) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this));
            dialog.show();
        } else {

            textStickerView.setTextColor(textColor);
        }

    }

    /**
     * One particular value opens the color picker, another clears the background to transparent
     * (Color.alpha(0) is 0), and any other color is applied as given.
     */
    @Override
    public void onBackgroundColorSelected(int color) {

        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.alpha(0);

            textStickerView.setBackgroundColor(Color.alpha(0));
        } else {

            backgroundColor = color;

            textStickerView.setBackgroundColor(color);
        }
        // The opacity bar returns to 255 in every branch, also when only the picker was opened.
        backgroundOpacitySeekBar.setProgress(255);
    }

    /**
     * Shadow colors use the same three-way split as background colors.
     */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.alpha(0);
            // The shadow has radius 0.01 and sits 3 px to the left of and 3 px below the text.
            textStickerView.setShadowLayer(0.01f, -3, 3, Color.alpha(0));
        } else {
            shadowColor = color;

            textStickerView.setShadowLayer(0.01f, -3, 3, color);
        }

        // Needs showFontDialog to have bound shadowSeekBar; the bar returns to full 255.
        shadowSeekBar.setProgress(255);
    }

    /**
     * object.toString() is used as an asset path, so the adapter must pass entries such as those
     * in fontPaths.
     */
    @Override
    public void onTextStyleSelected(Object object) {

        Typeface textStyle = Typeface.createFromAsset(getAssets(), object.toString());
        textStickerView.setTypeface(textStyle);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (stickerView != null) stickerView.setLocked(false);
    }

    /**
     * Renders the sticker canvas into a new ARGB_8888 bitmap of its current size; the view must be
     * laid out, as a zero width or height makes Bitmap.createBitmap throw.
     */
    final Bitmap captureStickerView() {
        int width = stickerView.getWidth();
        int height = stickerView.getHeight();
        Bitmap image =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);

        // draw paints the view and its stickers as they currently appear into the bitmap.
        stickerView.draw(canvas);
        return image;
    }

    /**
     * Builds a new full-screen sticker picker each time; it opens on stickerSet1, and five tab
     * images switch the set.
     */
    final void showStickerDialog() {
        // The ad view of an earlier sticker dialog is released before the field points at the new
        // one.
        if (adView != null) {
            adView.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.editorxml18);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // With a network the banner is loaded; without one it is collapsed to height 0, so the
        // grid gets the space.
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
            adView = stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);

        } else {
            adView = stickerDialog.findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;

        }

        stickerGridView = stickerDialog.findViewById(R.id.stickergriview);
        // This activity is passed as the SelectionListener, so a tapped sticker arrives in
        // onImageSelected.
        stickerAdapter = new StickerGridAdapter(this, R.layout.editorxml23, StickerCatalog.stickerSet1, this);
        stickerGridView.setAdapter(stickerAdapter);
        stickerImageView1 = stickerDialog.findViewById(R.id.sticekrimgview1);
        stickerImageView5 = stickerDialog.findViewById(R.id.sticekrimgview5);
        stickerImageView2 = stickerDialog.findViewById(R.id.sticekrimgview2);
        stickerImageView3 = stickerDialog.findViewById(R.id.sticekrimgview3);
        stickerImageView4 = stickerDialog.findViewById(R.id.sticekrimgview4);

        // The close image is bound here and handled by EmptyClickListener.
        ImageView cancel = stickerDialog.findViewById(R.id.extraimgviews);
        cancel.setOnClickListener(new EmptyClickListener(this));

        stickerImageView1.setOnClickListener(new LoadStickerSet1ClickListener(this));
        stickerImageView5.setOnClickListener(new LoadStickerSet5ClickListener(this));

        stickerImageView2.setOnClickListener(new LoadStickerSet2ClickListener(this));
        stickerImageView3.setOnClickListener(new LoadStickerSet3ClickListener(this));

        stickerImageView4.setOnClickListener(new LoadStickerSet4ClickListener(this));

        stickerDialog.show();
    }

    /**
     * Builds a new text editor dialog each time and rebinds every text field of the activity to
     * its views.
     */
    @SuppressLint("NewApi")
    final void showFontDialog() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.editorxml16);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout textPanelLayout = fontDialog.findViewById(R.id.relafontxts);

        // The text panel gets the screen height divided by 2.20; on a 1920 px screen that is 872
        // px after the cast.
        textPanelLayout.getLayoutParams().height = (int) (AppState.screenHeight / 2.20);


        keyboardImageView = fontDialog.findViewById(R.id.keyboarimgview);
        styleImageView = fontDialog.findViewById(R.id.styletextimgview);
        textColorImageView = fontDialog.findViewById(R.id.textcolroimgview);
        backgroundImageView = fontDialog.findViewById(R.id.bacgrounimgview);
        shadowImageView = fontDialog.findViewById(R.id.shadoimgview);
        middleImageView = fontDialog.findViewById(R.id.middelimgview);
        saveTextImageView = fontDialog.findViewById(R.id.savetxtimgview);


        // From here on the text callbacks on this activity act on this dialog's preview.
        textStickerView = fontDialog.findViewById(R.id.cutpestids);


        textGridView = fontDialog.findViewById(R.id.gridviwtxts);
        colorGridView = fontDialog.findViewById(R.id.gridcolros);
        extraGridView = fontDialog.findViewById(R.id.colgridvieew);


        textColorGridView = fontDialog.findViewById(R.id.gridviewnsms);

        backgroundLayout = fontDialog.findViewById(R.id.linbad);
        borderLayout = fontDialog.findViewById(R.id.linyerborders);

        backgroundOpacitySeekBar = fontDialog.findViewById(R.id.skabropocitys);
        shadowSeekBar = fontDialog.findViewById(R.id.sharolsdd);


        textStickerView.setGravity(Gravity.CENTER);
        // The two bars are bound only here, which is why the background and shadow callbacks need
        // the dialog to have been shown.
        backgroundOpacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));

        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));

        saveTextImageView.setOnClickListener(new TextApplyClickListener(this));

        backgroundImageView.setOnClickListener(new BackgroundTabClickListener(this));

        shadowImageView.setOnClickListener(new ShadowTabClickListener(this));

        middleImageView.setOnClickListener(new AlignToggleClickListener(this));

        textColorImageView.setOnClickListener(new TextColorTabClickListener(this));

        styleImageView.setOnClickListener(new FontStyleTabClickListener(this));

        keyboardImageView.setOnClickListener(new KeyboardToggleClickListener(this));

        // The keyboard is shown at once, so text can be typed as soon as the dialog opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for the window that holds edt, using that view's window token.
     */
    public static void hideKeyboard(Context ctx, View edt) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap, measuring and laying it out first when it has not
     * been measured.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bm = null;
        // An unmeasured view is measured, laid out at the origin with its measured size, then
        // drawn.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bm = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            // An already measured view is drawn at its current width and height after being laid
            // out again at its own bounds.
            bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return bm;
    }


    /**
     * Opens a full-screen list of the images in the app's DCIM folder, each captioned with its
     * modification time; when there are none it shows the empty text instead.
     */
    public void showCutDialog() {
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        cutDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        cutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        cutDialog.setContentView(R.layout.editorxml15);

        // A new list per opening, so files added since the last opening appear.
        photoItems = new ArrayList();

        // The folder is DCIM on external storage plus the app_name1 string; if it does not exist,
        // the list stays empty.
        File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name1) + "/");
        if (folder.exists()) {
            File[] files = folder.listFiles(new PngFilenameFilter(this));
            // listFiles gives null when the folder can't be read; the list then stays empty.
            if (files == null) {
                files = new File[0];
            }
            // Files are ordered by LastModifiedComparator before captions are built, so list order
            // follows that comparator.
            Arrays.sort(files, new LastModifiedComparator(this));
            for (int i = 0; i< files.length; i++) {
                photoItems.add(new ImageItem(dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
            }
        }
        // Check for internet connectivity
        if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
            dialogAdView =  cutDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            dialogAdView.loadAd(adRequest);
        } else {
            // Without a network the banner takes no height, matching showStickerDialog.
            dialogAdView =  cutDialog.findViewById(R.id.mainLayout1);
            dialogAdView.getLayoutParams().height = 0;
            // Set the adView height
            // to 0, if there is no
            // internet connectivity
        }
        photoGridView = cutDialog.findViewById(R.id.phtogricrations);
        TextView emptyTextView = cutDialog.findViewById(R.id.creionoe);
        TextView titleTextView = cutDialog.findViewById(R.id.makercrations);
        titleTextView.setText("Cut Creation");
        // Item clicks are attached only when there is something to list.
        if (photoItems.size() > 0) {
            emptyTextView.setVisibility(View.GONE);
            cutAdapter = new ImageGridAdapter(this, R.layout.editorxml29, photoItems);
            photoGridView.setAdapter(cutAdapter);
            photoGridView.setOnItemClickListener(new SavedWorkItemClickListener(this));
            cutAdapter.setItems(photoItems);
        } else {
            photoGridView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
        }
        cutDialog.show();

    }

    /**
     * Releases both banner views before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }

        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Both banners are paused before the activity itself pauses.
     */
    @Override
    public void onPause() {

        if (this.adView != null) {
            this.adView.pause();
        }

        if (dialogAdView != null) {
            dialogAdView.pause();
        }
        super.onPause();
    }

    /**
     * Both banners resume after the activity itself has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }


        if (dialogAdView != null) {
            dialogAdView.resume();
        }

    }

    /**
     * Saving runs through SaveBitmapTask, off the click handler.
     */
    void saveCapturedBitmap(Context c, Bitmap b) throws java.io.FileNotFoundException {
        // The bitmap is handed to a new SaveBitmapTask along with this activity, which is passed
        // twice.
        new SaveBitmapTask(this, this, b).execute();
    }


    /**
     * Shows the interstitial only when it is loaded; otherwise it asks for another load, so a
     * later call may show it.
     */
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests an ad only when none is loaded; interstitialAd must already have been created in
     * onCreate.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

}
