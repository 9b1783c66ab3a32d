/*
 * Robolectric tests of the photo cutter's crop screen Eraseracitiy1 and eraser screen
 * Eraseracitiy3 with its CutterView. Photos are drawn in memory by photo and handed over in one of
 * two ways: through the static Eraseracitiy1.sharedBitmap, or as a written file whose path travels
 * in the intent. The screens are then driven by clicks, touches, seek-bar listeners and dialog
 * buttons. Asynchronous editor work is awaited with waitFor, which polls while draining the main
 * looper. BackgroundTest in the same package reuses the static helpers.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import static com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Touch.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EraserTest {
    /**
     * Both colours are fully opaque, so getPixel on a pixel filled with either returns the same
     * int.
     */
    static final int RED = 0xFFC80000, BLUE = 0xFF0000FF;

    /** A w x h photo of one colour with an inner rectangle of another. */
    static Bitmap photo(int w, int h, int colour, int l, int t, int r, int b, int inner) {
        // An ARGB_8888 bitmap starts fully transparent, and eraseColor then fills every pixel.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        Paint paint = new Paint();
        paint.setColor(inner);
        // Right and bottom are exclusive: (0, 0, 20, 10) covers 20x10 pixels, and (0, 0, 0, 0)
        // draws nothing.
        new Canvas(bitmap).drawRect(l, t, r, b, paint);
        return bitmap;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1200 times with 25 ms sleeps, about 30 s, idling the main looper after
        // each sleep so posted results reach the views. If the condition still fails, the final
        // assertTrue fails the test.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Eraseracitiy3 on the photo, once its editor is set up. */
    static Eraseracitiy3 eraser(Bitmap photo) throws InterruptedException {
        // The eraser takes its photo from this static, so it must be set before the activity is
        // built.
        Eraseracitiy1.sharedBitmap = photo;
        Eraseracitiy3 activity = Robolectric.buildActivity(Eraseracitiy3.class).setup().get();
        // editorView may still be null when setup returns, so the helper waits for it.
        waitFor(() -> activity.editorView != null);
        return activity;
    }

    static void click(Eraseracitiy3 activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void press(int button) {
        // Clicks a button of the most recent AlertDialog, then idles so work posted by its
        // listener runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Eraseracitiy3 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cropScreenFitsFlipsAndHandsTheCropToTheEraser() throws Exception {
        // The crop screen reads the file path from the uri extra. The file is a 40x20 blue photo
        // with a red 20x10 top-left quarter.
        File file = new File(Environment.getExternalStorageDirectory(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(40, 20, BLUE, 0, 0, 20, 10, RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Eraseracitiy1 crop = Robolectric.buildActivity(Eraseracitiy1.class,
                new Intent().putExtra("uri", file.getPath())).setup().get();
        // The photo is scaled to 320 wide at its 2:1 ratio, giving 320x160, so the red quarter
        // covers x 0..159 and y 0..79.
        assertEquals(320, crop.photoBitmap.getWidth());
        assertEquals(160, crop.photoBitmap.getHeight());
        // A horizontal flip moves red to the right half, so (300, 20) turns red.
        crop.findViewById(R.id.horzontalbutton).performClick();
        assertEquals(RED, crop.photoBitmap.getPixel(300, 20));
        // A vertical flip then moves red to the bottom right: (300, 140) is red and (300, 20) is
        // blue.
        crop.findViewById(R.id.verticalbuttons).performClick();
        assertEquals(RED, crop.photoBitmap.getPixel(300, 140));
        assertEquals(BLUE, crop.photoBitmap.getPixel(300, 20));

        // OK passes the flipped 320-wide bitmap on through sharedBitmap, starts the eraser and
        // finishes.
        crop.findViewById(R.id.okay).performClick();
        assertEquals(320, Eraseracitiy1.sharedBitmap.getWidth());
        assertEquals(RED, Eraseracitiy1.sharedBitmap.getPixel(300, 140));
        assertEquals(Eraseracitiy3.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void cropScreenWithoutAPhotoSaysSoAndCloses() {
        // With no uri extra the screen must toast an error and finish during setup.
        Eraseracitiy1 crop = Robolectric.buildActivity(Eraseracitiy1.class, new Intent()).setup().get();
        assertTrue(crop.isFinishing());
        assertEquals("Error while getting image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eraserShowsThePaddedPhotoFitted() throws Exception {
        // A 100x60 photo, blue all over.
        Eraseracitiy3 activity = eraser(photo(100, 60, BLUE, 0, 0, 0, 0, 0));
        CutterView view = activity.editorView;
        // The editor fits the picture to 320 wide, and its height must stay within
        // availableHeight.
        assertEquals(320, view.imageWidth);
        assertTrue(view.imageHeight <= activity.availableHeight);
        // The editor bitmap keeps a transparent border, so the corner (2, 2) is clear while the
        // centre is blue.
        assertEquals(0, view.bitmap.getPixel(2, 2));
        assertEquals(BLUE, view.bitmap.getPixel(160, view.imageHeight / 2));
        assertEquals(Eraseracitiy3.cropWidth, Eraseracitiy3.maskBitmap.getWidth());
        // The undo counter starts at "0".
        assertEquals("0", text(activity, R.id.eraseundotext));
    }

    @Test
    public void eraserWithoutAPhotoSaysSoAndCloses() throws Exception {
        // Clears any photo left in the static by an earlier test.
        Eraseracitiy1.sharedBitmap = null;
        Eraseracitiy3 activity = Robolectric.buildActivity(Eraseracitiy3.class).setup().get();
        // Here finishing happens asynchronously, so unlike the crop screen the test waits for it.
        waitFor(activity::isFinishing);
        assertEquals("Error while getting image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brushStrokeClearsItsPixelsAndUndoRedoStepThroughIt() throws Exception {
        Eraseracitiy3 activity = eraser(photo(100, 60, BLUE, 0, 0, 0, 0, 0));
        CutterView view = activity.editorView;
        ((SeekBar) activity.findViewById(R.id.eraseradius)).setProgress(8); // radius 10
        ((SeekBar) activity.findViewById(R.id.eraseoffset)).setProgress(170); // 20 px below the finger
        int y = view.imageHeight / 2;
        // With these settings the brush works 20 px below the finger with radius 10. The stroke
        // from (150, y-20) to (170, y-20) therefore clears around row y: (160, y) and (160, y+8)
        // become clear, (160, y+13) is outside the radius, and the finger row y-20 stays blue.
        touch(view, MotionEvent.ACTION_DOWN, 150, y - 20);
        // The top bar is hidden while a finger is down and comes back on lift.
        assertEquals(View.GONE, activity.topBar.getVisibility());
        touch(view, MotionEvent.ACTION_MOVE, 170, y - 20);
        touch(view, MotionEvent.ACTION_UP, 170, y - 20);
        assertEquals(View.VISIBLE, activity.topBar.getVisibility());
        assertEquals(0, view.bitmap.getPixel(160, y));
        assertEquals(0, view.bitmap.getPixel(160, y + 8));
        assertEquals(BLUE, view.bitmap.getPixel(160, y + 13));
        assertEquals(BLUE, view.bitmap.getPixel(160, y - 20));
        assertEquals("1", text(activity, R.id.eraseundotext));
        // After one stroke only undo is enabled.
        assertTrue(activity.undoButton.isEnabled() && !activity.redoButton.isEnabled());

        click(activity, R.id.eraseundo);
        // Undo restores asynchronously, so the test waits for the pixel to turn blue again. The
        // step then moves from the undo count to the redo count.
        waitFor(() -> view.bitmap.getPixel(160, y) == BLUE);
        assertEquals("0", text(activity, R.id.eraseundotext));
        assertEquals("1", text(activity, R.id.eraseredotext));
        assertTrue(!activity.undoButton.isEnabled() && activity.redoButton.isEnabled());
        click(activity, R.id.eraseredo);
        // Redo clears the pixel again asynchronously and empties the redo count.
        waitFor(() -> view.bitmap.getPixel(160, y) == 0);
        assertEquals("0", text(activity, R.id.eraseredotext));
    }

    @Test
    public void colourTapClearsTheRegionAndTheThresholdReappliesIt() throws Exception {
        // The left half (x < 50) is RED and the right half is 0xFFFA0000, which differs from RED
        // only in its red channel (FA against C8).
        Eraseracitiy3 activity = eraser(photo(100, 60, 0xFFFA0000, 0, 0, 50, 60, RED));
        CutterView view = activity.editorView;
        // Switches the editor to the colour-tap tool.
        click(activity, R.id.eraseauto);
        int y = view.imageHeight / 2;
        // x 100 in the 320-wide view lies in the RED half. busy stays set while the fill runs.
        touch(view, MotionEvent.ACTION_DOWN, 100, y);
        waitFor(() -> !view.busy);
        // At the default threshold only the tapped colour is removed, and the other half survives.
        assertEquals(0, view.bitmap.getPixel(100, y));
        assertEquals(0xFFFA0000, view.bitmap.getPixel(250, y));
        assertEquals("1", text(activity, R.id.eraseundotext));

        SeekBar threshold = (SeekBar) activity.findViewById(R.id.erasethreshold);
        // A higher threshold, applied when tracking stops, runs the same tap again and now also
        // removes the other red. The history still holds one path and one point list rather than a
        // second entry.
        threshold.setProgress(60);
        shadowOf(threshold).getOnSeekBarChangeListener().onStopTrackingTouch(threshold);
        waitFor(() -> !view.busy);
        assertEquals(0, view.bitmap.getPixel(250, y));
        assertEquals(1, view.paths.size());
        assertEquals(1, view.pointLists.size());
    }

    @Test
    public void colourFillStopsAtTheLastRowAndTheRightEdge() throws Exception {
        // This photo only provides a set-up activity whose listeners the bare view below reuses.
        Eraseracitiy3 activity = eraser(photo(10, 10, BLUE, 0, 0, 0, 0, 0));
        // red everywhere but a blue band in columns 0-1: the fill reaches the bottom row and the right edge
        CutterView view = new CutterView(activity, photo(20, 10, RED, 0, 0, 2, 10, BLUE));
        // The bare CutterView on a 20x10 bitmap takes over the activity's listeners, and COLOUR
        // mode is set directly instead of with the button.
        view.historyListener = activity.editorView.historyListener;
        view.eventListener = activity.editorView.eventListener;
        view.mode = CutterView.COLOUR;
        touch(view, MotionEvent.ACTION_DOWN, 10, 5);
        // Two passes check the fill from the tap and then the same fill run again by
        // applyThreshold. Both must clear the bottom-right pixel (19, 9) and leave blue column 0
        // intact.
        for (int pass = 0; pass < 2; pass++) {
            waitFor(() -> !view.busy);
            assertEquals(0, view.bitmap.getPixel(19, 9));
            for (int row = 0; row < 10; row++) {
                assertEquals(BLUE, view.bitmap.getPixel(0, row));
            }
            if (pass == 0) {
                view.applyThreshold(); // the same fill again, by FloodFillTask
            }
        }
    }

    @Test
    public void doneHandsTheCutOutWithoutPaddingToTheBackgroundScreen() throws Exception {
        Eraseracitiy3 activity = eraser(photo(100, 60, BLUE, 0, 0, 0, 0, 0));
        CutterView view = activity.editorView;
        // A tap without movement in the middle erases a dab there.
        touch(view, MotionEvent.ACTION_DOWN, 160, view.imageHeight / 2);
        touch(view, MotionEvent.ACTION_UP, 160, view.imageHeight / 2);
        click(activity, R.id.erasedone);
        Bitmap cut = Eraseracitiy3.finalBitmap;
        assertSame(cut, Eraseracitiy3.cutBitmap);
        // The expected width is round(cropWidth * 320 / (cropWidth + 84)); for example, a
        // cropWidth of 336 gives round(336 * 320 / 420) = 256.
        assertEquals(Math.round(Eraseracitiy3.cropWidth * 320f / (Eraseracitiy3.cropWidth + 84)), cut.getWidth());
        assertEquals(BLUE, cut.getPixel(1, 1));
        // The erased centre is transparent, while the corner (1, 1) keeps the photo's blue.
        assertEquals(0, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertEquals(1, PhotoEditorApplication.lastImageSource);
        assertEquals(Eraseracitiy4.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeGoingHome() throws Exception {
        Eraseracitiy3 activity = eraser(photo(100, 60, BLUE, 0, 0, 0, 0, 0));
        // Back opens a confirmation. The negative button keeps the screen open and starts nothing.
        activity.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(!activity.isFinishing() && shadowOf(activity).getNextStartedActivity() == null);
        activity.onBackPressed();
        // The positive button opens Myslash with exactly FLAG_ACTIVITY_CLEAR_TOP as its flags and
        // finishes.
        press(AlertDialog.BUTTON_POSITIVE);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Myslash.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
