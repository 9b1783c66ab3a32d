/*
 * Runs a staged start: onCreate measures the screen, binds the views and slider listeners, then
 * posts ImageLoadRunnable to the container's queue. loadPictureAsync shows a progress dialog the
 * user cannot cancel while ImageResizeTask runs on a worker thread; dismissing it triggers
 * SetupEditorDismissListener, which either closes the screen when loadFailed is true or calls
 * setupEditor. Button clicks are ignored until the CutterView exists. The result leaves through
 * static fields that the next activity can read.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * The eraser: shows Eraseracitiy1.sharedBitmap, padded, in a CutterView with brush and colour
 * tools, sliders and undo/redo. Done hands the erased bitmap, padding cropped off, to
 * Eraseracitiy4.
 */
public class Eraseracitiy3 extends Activity {
    /**
     * Static, so they outlive this instance; cropWidth and cropHeight are read at Done as the size
     * of the unpadded picture.
     */
    static Bitmap maskBitmap, finalBitmap;
    public static Bitmap cutBitmap;
    static int cropWidth, cropHeight;

    Bitmap sourceBitmap;
    int screenWidth, availableHeight;
    /** true when loading failed. */
    boolean loadFailed;
    ImageView imagePreview;
    CutterView editorView;
    View toolsPanel, bottomBar, topBar, colourHint;
    TextView undoText, redoText;
    ImageView undoButton, redoButton;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.editorxml7);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // The tool bars below the picture are 160 dp high.
        availableHeight = metrics.heightPixels - BitmapUtils.dpToPx(this, 160);
        loadFailed = false;
        container = findViewById(R.id.erasecontainer);
        imagePreview = findViewById(R.id.erasepreview);
        toolsPanel = findViewById(R.id.erasetools);
        bottomBar = findViewById(R.id.erasebottombar);
        topBar = findViewById(R.id.erasetopbar);
        colourHint = findViewById(R.id.erasehint);
        undoText = findViewById(R.id.eraseundotext);
        redoText = findViewById(R.id.eraseredotext);
        undoButton = findViewById(R.id.eraseundo);
        redoButton = findViewById(R.id.eraseredo);
        ((SeekBar) findViewById(R.id.erasethreshold)).setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
        ((SeekBar) findViewById(R.id.eraseoffset)).setOnSeekBarChangeListener(new OffsetSeekBarListener(this));
        ((SeekBar) findViewById(R.id.eraseradius)).setOnSeekBarChangeListener(new RadiusSeekBarListener(this));
        container.post(new ImageLoadRunnable(this));
    }

    void loadPictureAsync() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Processing...");
        dialog.setCancelable(false);
        // The listener is attached before show, so it runs on whichever dismissal ends the load.
        dialog.setOnDismissListener(new SetupEditorDismissListener(this));
        dialog.show();
        new Thread(new ImageResizeTask(this, dialog)).start();
    }

    void setupEditor() {
        editorView = new CutterView(this, sourceBitmap);
        // Index 1 puts the editor above the container's first child and below any later ones,
        // since FrameLayout draws later children on top.
        container.addView(editorView, 1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Both listeners are set before any history call, because CutterView calls them without a
        // null check.
        editorView.historyListener = new UndoRedoButtonListener(this);
        editorView.eventListener = new VisibilityCallback(this);
        // Both buttons start disabled with a count of 0.
        editorView.historyListener.onUndoStateChanged(false, 0);
        editorView.historyListener.onRedoStateChanged(false, 0);
    }

    void updateViewOnUi(TextView label, int count, ImageView button, int drawableRes, boolean enabled) {
        // Posting to the UI thread lets callers on worker threads update the buttons.
        runOnUiThread(new UpdateButtonRunnable(this, button, drawableRes, enabled, label, count));
    }

    /**
     * Called from the buttons of editorxml7 (android:onClick).
     */
    public void onClick(View v) {
        // editorView is null until setupEditor has run after loading.
        if (editorView == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.erasemanual:
            case R.id.eraseauto:
                // The mode and the current action are set together; eraseauto selects COLOUR and
                // erasemanual selects ERASE.
                editorView.mode = editorView.currentAction = v.getId() == R.id.eraseauto ? CutterView.COLOUR : CutterView.ERASE;
                colourHint.setVisibility(editorView.mode == CutterView.COLOUR ? View.VISIBLE : View.GONE);
                Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.animation_upper);
                slideUp.setAnimationListener(new ShowToolsAnimationListener(this));
                toolsPanel.startAnimation(slideUp);
                break;
            case R.id.eraseclose:
                // The bottom bar is shown before the panel slides down, so both are visible while
                // it animates.
                bottomBar.setVisibility(View.VISIBLE);
                Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.animationdown);
                slideDown.setAnimationListener(new HideOnAnimationEndListener(this));
                toolsPanel.startAnimation(slideDown);
                break;
            case R.id.eraseundo:
            case R.id.eraseredo:
                // This dialog is not marked non-cancelable, unlike the loading dialog.
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setMessage("Processing...");
                dialog.show();
                // Undo or redo runs on a new thread and its runnable receives the dialog.
                new Thread(v.getId() == R.id.eraseundo ? new UndoProgressRunnable(this, dialog)
                        : new RedoProgressRunnable(this, dialog)).start();
                break;
            case R.id.erasedone:
                // The padding of dpToPx(42) per side, scaled as the editor's bitmap was.
                int padding = BitmapUtils.dpToPx(this, 42);
                // The editor bitmap may be scaled; with 84-pixel padding, cropWidth 600 and a
                // 384-pixel-wide source, scale = 384 / 768 = 0.5, so the cut starts at 42 and is
                // 300 wide.
                float scale = sourceBitmap.getWidth() / (float) (cropWidth + 2 * padding);
                int left = Math.round(padding * scale), top = Math.round(padding * scale);
                // The min caps keep the rounded rectangle inside the editor bitmap; finalBitmap
                // and cutBitmap refer to the same result.
                finalBitmap = cutBitmap = Bitmap.createBitmap(editorView.bitmap, left, top,
                        Math.min(Math.round(cropWidth * scale), editorView.imageWidth - left),
                        Math.min(Math.round(cropHeight * scale), editorView.imageHeight - top));
                PhotoEditorApplication.lastImageSource = 1;
                startActivity(new Intent(this, Eraseracitiy4.class));
                // finish takes the eraser off the back stack, so going back from Eraseracitiy4
                // does not return here.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; the two listeners handle the answers.
        new AlertDialog.Builder(this).setMessage("Leave the eraser? Your changes will be lost.")
                .setPositiveButton("Yes", new ReturnHomeClickListener(this))
                .setNegativeButton("No", new DismissClickListener(this)).show();
    }
}
