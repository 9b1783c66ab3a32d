/*
 * Robolectric tests drive the blending screen, Blenderactivity8, through its background panel,
 * colour fill, gallery picks, layers, sliders, clearing, tutorial stages and saving. Helpers write
 * four-colour quadrant PNGs to external storage so a test can find where a picture landed from one
 * pixel. The pick helper answers FolderPicker, and cropFlipSave then runs the crop screen that
 * Blenderactivity8 starts and hands its result back. The screens share static fields and the "tut"
 * preference, so reset clears the statics before each test, and open can seed the tutorial stage
 * before the activity is created.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import static com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Touch.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.ImageItem;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy3;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BitmapSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Blender8Test {
    /** Quadrant colours of the test photos: top-left, top-right, bottom-left, bottom-right. */
    private static final int[] QUADS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /**
     * Static fields outlive any one activity instance, so a value left by one test would otherwise
     * steer the next test's screens when they start.
     */
    @Before
    public void reset() {
        PhotoEditorApplication.lastImageSource = 0;
        Eraseracitiy3.cutBitmap = null;
        Blenderactivity14.cachedBitmap = null;
        Blenderactivity8.tempImageView = null;
        Blenderactivity8.backgroundPanelHidden = true;
    }

    /** A size x size PNG of four coloured quadrants under external storage; returns the file. */
    private static File photo(String name, int size) throws Exception {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        // i % 2 picks the column and i / 2 picks the row. For example, i = 3 with size 40 fills
        // (20, 20, 40, 40) yellow at the bottom right.
        for (int i = 0; i < 4; i++) {
            p.setColor(QUADS[i]);
            new Canvas(b).drawRect(i % 2 * size / 2f, i / 2 * size / 2f, (i % 2 + 1) * size / 2f, (i / 2 + 1) * size / 2f, p);
        }
        // The name may carry subfolders (for example "DCIM/…/b.png"), so the parent directories
        // are created first.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * A negative tut skips the write and keeps whatever stage the preferences already hold.
     * commit() writes synchronously, so the stage is stored before setup() runs the activity's
     * creation.
     */
    private static Blenderactivity8 open(int tut) {
        if (tut >= 0) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", tut).commit();
        }
        return Robolectric.buildActivity(Blenderactivity8.class).setup().get();
    }

    private static int tut() {
        // Reads the activity's own preferences field, with 9 returned when the key is absent.
        return Blenderactivity8.preferences.getInt("tut", 9);
    }

    /** Adds a 40x40 quadrant layer (scaled to the screen width) and returns it. */
    private static RelativeLayout layer(Blenderactivity8 a) throws Exception {
        a.addPhotoLayer(BitmapFactory.decodeFile(photo("layer.png", 40).getPath()));
        // addPhotoLayer appends, so the last child of stickerLayout is the layer just added.
        return (RelativeLayout) a.stickerLayout.getChildAt(a.stickerLayout.getChildCount() - 1);
    }

    private static void clickDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper runs the work the click posted, so later assertions see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a picker button, answers FolderPicker with a photo and returns what B8 starts next. */
    private static ShadowActivity.IntentForResult pick(Blenderactivity8 a, int button, int code) throws Exception {
        a.findViewById(button).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FolderPicker.class.getName(), req.intent.getComponent().getClassName());
        assertEquals(code, req.requestCode);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo("pick.png", 40).getPath()));
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Opens the crop screen B8 started, flips it both ways, saves and hands the result to B8. */
    private static void cropFlipSave(Blenderactivity8 a, ShadowActivity.IntentForResult next, Class<? extends Activity> screen) {
        // Flipping vertically and then horizontally moves the bottom-right quadrant to the top
        // left. This is why callers expect yellow at pixel (0, 0) afterwards.
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(screen, next.intent).setup().get();
        crop.findViewById(R.id.flrots).performClick();
        crop.findViewById(R.id.hozontalfls).performClick();
        crop.findViewById(R.id.svdbuttonsnams).performClick();
        assertTrue(crop.isFinishing());
        // Saving from either crop screen sets lastImageSource to 2.
        assertEquals(2, PhotoEditorApplication.lastImageSource);
        // Passes the crop screen's own result code and intent back to Blenderactivity8 under the
        // request it was started with.
        shadowOf(a).receiveResult(next.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /**
     * Renders the view into an off-screen bitmap at its laid-out size, so the view must already
     * have a non-zero width and height.
     */
    private static int centrePixel(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    @Test
    public void panelTogglesAndEachBundledBackgroundIsShown() {
        Blenderactivity8 a = open(-1);
        a.findViewById(R.id.btnbcrounds).performClick();
        assertEquals(View.VISIBLE, Blenderactivity8.buttonLayout.getVisibility());
        Set<Integer> colours = new HashSet<>();
        for (int i = 1; i <= 15; i++) {
            a.findViewById(a.getResources().getIdentifier("bgroundbitts" + i, "id", a.getPackageName())).performClick();
            int c = centrePixel(Blenderactivity8.centerImageView);
            assertEquals(255, Color.alpha(c));
            colours.add(c);
        }
        assertEquals(15, colours.size());
        a.findViewById(R.id.btnbcrounds).performClick();
        assertEquals(View.GONE, Blenderactivity8.buttonLayout.getVisibility());
    }

    @Test
    public void pickedColourFillsTheBackgroundAndEndsTutorialStage0() {
        Blenderactivity8 a = open(0);
        assertEquals(View.VISIBLE, Blenderactivity8.clickBackTextView.getVisibility());
        assertFalse(Blenderactivity8.galleryCameraButton.isEnabled());
        a.findViewById(R.id.colrobitts).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.WHITE, ((ColorDrawable) a.middleLayout.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.middleLayout.getLayoutParams().width);
        assertNull(((BitmapDrawable) Blenderactivity8.centerImageView.getDrawable()).getBitmap());
        assertEquals(1, tut());
        assertTrue(Blenderactivity8.galleryCameraButton.isEnabled());
    }

    @Test
    public void galleryPhotoThroughB1CropAndFlipsBecomesTheBackgroundOnly() throws Exception {
        Blenderactivity8 a = open(-1);
        Blenderactivity14.cachedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ShadowActivity.IntentForResult next = pick(a, R.id.galbitts, 300);
        assertNotEquals(5, next.requestCode);
        cropFlipSave(a, next, Blenderactivity1.class);
        Bitmap bg = ((BitmapDrawable) Blenderactivity8.centerImageView.getDrawable()).getBitmap();
        // The saved crop is the same object as PhotoEditorApplication.finalBitmap, not a copy.
        assertSame(PhotoEditorApplication.finalBitmap, bg);
        assertEquals(Color.YELLOW, bg.getPixel(0, 0));
        // The old Blenderactivity14 crop is not added again as a layer.
        assertEquals(0, a.stickerLayout.getChildCount());
    }

    @Test
    public void galleryPhotoThroughB14CropAndFlipsBecomesALayer() throws Exception {
        Blenderactivity8 a = open(1);
        cropFlipSave(a, pick(a, R.id.galcambtns, 1), Blenderactivity14.class);
        assertEquals(Color.YELLOW, Blenderactivity14.cachedBitmap.getPixel(0, 0));
        assertEquals(1, a.stickerLayout.getChildCount());
        assertEquals(2, tut());
    }

    @Test
    public void pickedFileThatIsNoImageIsToldAndNoEarlierPhotoIsUsed() throws Exception {
        Blenderactivity8 a = open(-1);
        File text = new File(Environment.getExternalStorageDirectory(), "note.txt");
        Files.write(text.toPath(), "no image".getBytes());
        // as a background (request code 3): the background is left as it was
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals("Error while getting image.", ShadowToast.getTextOfLatestToast());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.middleLayout.getLayoutParams().width);
        // as a layer, with an earlier pick's file still there: the crop screen closes
        photo(PhotoEditorApplication.tempPngName, 40);
        a.findViewById(R.id.galcambtns).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("path", text.getPath()));
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        Blenderactivity14 crop = Robolectric.buildActivity(Blenderactivity14.class, next).setup().get();
        assertTrue(crop.isFinishing());
        // One toast comes from the background attempt and one from the crop screen.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void cropBoxResizesFromACornerAndKeepsAFixedRatio() throws Exception {
        Intent intent = new Intent().putExtra("uri", photo("crop.png", 40).getPath());
        Blenderactivity14 c = Robolectric.buildActivity(Blenderactivity14.class, intent).setup().get();
        View v = c.cropView;
        // s maps picture pixels to view pixels, and ox and oy are the letterbox offsets that
        // centre the 320 px square in the view.
        float s = Math.min(v.getWidth(), v.getHeight()) / 320f, ox = (v.getWidth() - 320 * s) / 2, oy = (v.getHeight() - 320 * s) / 2;
        touch(v, MotionEvent.ACTION_DOWN, ox + 320 * s, oy + 320 * s);
        touch(v, MotionEvent.ACTION_MOVE, ox + 160 * s, oy + 160 * s);
        touch(v, MotionEvent.ACTION_UP, ox + 160 * s, oy + 160 * s);
        Bitmap crop = c.cropView.getCroppedImage();
        assertEquals(160, crop.getWidth(), 1);
        assertEquals(160, crop.getHeight(), 1);
        assertEquals(Color.RED, crop.getPixel(crop.getWidth() - 1, crop.getHeight() - 1));
        c.cropView.setFixedAspectRatio(true);
        c.cropView.setAspectRatio(1, 2);
        assertEquals(160, c.cropView.getCroppedImage().getWidth());
        assertEquals(320, c.cropView.getCroppedImage().getHeight());
    }

    @Test
    public void savedCutFromCutCreationBecomesALayerNewestListedFirst() throws Exception {
        String dir = "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name1) + "/";
        File newer = photo(dir + "b.png", 20);
        newer.setLastModified(2000000L);
        photo(dir + "a.png", 20).setLastModified(1000000L);
        Blenderactivity8 a = open(1);
        a.findViewById(R.id.buttoovers).performClick();
        assertEquals(2, a.photoItems.size());
        assertEquals(newer.getPath(), ((ImageItem) a.photoItems.get(0)).getPath());
        ((GridView) a.cutDialog.findViewById(R.id.phtogricrations)).performItemClick(null, 0, 0);
        assertEquals(1, a.stickerLayout.getChildCount());
        assertFalse(a.cutDialog.isShowing());
        assertEquals(2, tut());
    }

    @Test
    public void freshCutBecomesALayerOnOpen() {
        PhotoEditorApplication.lastImageSource = 1;
        Eraseracitiy3.cutBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        Blenderactivity8 a = open(1);
        assertEquals(1, a.stickerLayout.getChildCount());
        assertEquals(2, tut());
    }

    @Test
    public void layerMovesScalesRotatesAndShowsItsSliders() throws Exception {
        RelativeLayout layer = layer(open(-1));
        touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
        touch(layer, MotionEvent.ACTION_MOVE, 30, 10);
        assertEquals(20f, layer.getTranslationX(), 0.01f);
        touch(layer, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 0, 100, 0);
        touch(layer, MotionEvent.ACTION_MOVE, 0, 0, 0, 200);
        assertEquals(2f, layer.getScaleX(), 0.01f);
        assertEquals(90f, layer.getRotation(), 0.01f);
        // The touched layer's image child, at index 1, becomes the selected image that the sliders
        // and delete button act on.
        assertSame(layer.getChildAt(1), Blenderactivity8.tempImageView);
        assertEquals(View.VISIBLE, Blenderactivity8.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, Blenderactivity8.opacitySeekBar.getVisibility());
        assertEquals(View.VISIBLE, Blenderactivity8.borderSeekBar.getVisibility());
    }

    @Test
    public void opacityAndEdgeSlidersChangeTheSelectedLayer() throws Exception {
        Blenderactivity8 a = open(-1);
        touch(layer(a), MotionEvent.ACTION_DOWN, 5, 5);
        Blenderactivity8.opacitySeekBar.setProgress(51);
        assertEquals(0.2f, Blenderactivity8.tempImageView.getAlpha(), 0.001f);
        Blenderactivity8.borderSeekBar.setProgress(10);
        Bitmap edged = ((BitmapDrawable) Blenderactivity8.tempImageView.getDrawable()).getBitmap();
        assertEquals(0, edged.getPixel(9, 9));
        assertEquals(Color.RED, edged.getPixel(10, 10));
        assertEquals("10", Blenderactivity8.tempImageView.getContentDescription());
        assertEquals(10, a.borderWidth);
    }

    @Test
    public void deleteRemovesTheSelectedLayer() throws Exception {
        Blenderactivity8 a = open(-1);
        RelativeLayout layer = layer(a);
        touch(layer, MotionEvent.ACTION_DOWN, 5, 5);
        a.findViewById(R.id.deletbuttons).performClick();
        assertEquals(0, layer.getChildCount());
        assertNull(Blenderactivity8.tempImageView);
        assertEquals(View.INVISIBLE, Blenderactivity8.deleteButton.getVisibility());
        assertEquals(View.GONE, Blenderactivity8.showSeekBarLayout.getVisibility());
    }

    @Test
    public void clearRemovesEverythingOnlyAfterYes() throws Exception {
        Blenderactivity8 a = open(-1);
        layer(a);
        layer(a);
        a.findViewById(R.id.bgroundbitts1).performClick();
        a.findViewById(R.id.opcitybtns).performClick();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, a.stickerLayout.getChildCount());
        a.findViewById(R.id.opcitybtns).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, a.stickerLayout.getChildCount());
        assertNull(((BitmapDrawable) Blenderactivity8.centerImageView.getDrawable()).getBitmap());
    }

    @Test
    public void tutorialGoesFromLayerTouchToTheEnd() throws Exception {
        Blenderactivity8 a = open(2);
        touch(layer(a), MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(3, tut());
        assertEquals(View.VISIBLE, Blenderactivity8.seekBarTextView.getVisibility());
        shadowOf(Blenderactivity8.borderSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(Blenderactivity8.borderSeekBar);
        assertEquals(4, tut());
        assertEquals(View.VISIBLE, Blenderactivity8.overlayTextView.getVisibility());
        assertFalse(Blenderactivity8.saveButton.isEnabled());
        touch(Blenderactivity8.rotateLayout, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(Blenderactivity8.saveButton.isEnabled());
        assertEquals(View.GONE, Blenderactivity8.overlayTextView.getVisibility());
        assertEquals(View.VISIBLE, Blenderactivity8.cornerLayout.getVisibility());
        touch(Blenderactivity8.cornerLayout, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.GONE, Blenderactivity8.cornerLayout.getVisibility());
    }

    @Test
    public void saveWritesTheWholePictureWithLayerAndStickerAndOpensSaveactivity1ThenReturnUnlocksStickers() throws Exception {
        // The controller is kept so the screen can later be paused, stopped and restarted.
        ActivityController<Blenderactivity8> screen = Robolectric.buildActivity(Blenderactivity8.class).setup();
        Blenderactivity8 a = screen.get();
        a.findViewById(R.id.colrobitts).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        layer(a);
        Bitmap green = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        a.stickerView.addSticker(new BitmapSticker(new BitmapDrawable(a.getResources(), green)));
        View root = a.getWindow().getDecorView();
        // Measures and lays out the whole window at its current size, so the views being captured
        // have real sizes before the save.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        a.findViewById(R.id.svdbuttonsnams).performClick();
        Intent started = null;
        // The save completes asynchronously. The test polls every 50 ms, up to 600 times (30 s),
        // while running the main looper, until Saveactivity1 is started.
        for (int i = 0; i < 600 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(Saveactivity1.class.getName(), started.getComponent().getClassName());
        assertEquals(2, PhotoEditorApplication.sourceMode);
        String name = a.getString(R.string.app_name);
        assertTrue(PhotoEditorApplication.fileBaseName.matches(name + "_\\d+"));
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/" + name + "/" + PhotoEditorApplication.fileBaseName + ".png");
        // The saved PNG matches the sticker view's size. Its top-left pixel is red from the
        // layer's top-left quadrant, its centre is green from the sticker, and its bottom-left is
        // white from the colour background.
        int w = a.stickerView.getWidth(), h = a.stickerView.getHeight();
        assertEquals(w, saved.getWidth());
        assertEquals(h, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(0, 0));
        assertEquals(Color.GREEN, saved.getPixel(w / 2, h / 2));
        assertEquals(Color.WHITE, saved.getPixel(0, h - 1));
        MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2f, h / 2f, 0);
        // After the save the sticker view stops intercepting touches, and a restart turns
        // interception back on.
        assertFalse(a.stickerView.onInterceptTouchEvent(press));
        screen.pause().stop().restart();
        assertTrue(a.stickerView.onInterceptTouchEvent(press));
    }

    @Test
    public void pickedPhotoIsTurnedUprightByItsExifOrientation() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(f.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();
        Bitmap b = BitmapLoader.loadScaledBitmap(f.getPath(), 320);
        assertEquals(20, b.getWidth());
        assertEquals(40, b.getHeight());
    }
}
