/*
 * Robolectric tests of the background screen Eraseracitiy4, which gets its picture from the static
 * fields Eraseracitiy3.finalBitmap and maskBitmap. Each test instance seeds those statics in its
 * constructor and then builds the activity, so every test starts from the same 60x40 picture
 * holding one opaque 20x20 square. The tests drive the screen with clicks, seek-bar listener calls
 * and touch events. They then read back its fields, the canvas background and translation, the
 * file it writes and the activity it starts next. Asynchronous work is awaited with
 * EraserTest.waitFor, which also drains the main looper.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * The activity under test; JUnit makes a new instance for each test method, so each test gets
     * a freshly built screen.
     */
    private final Eraseracitiy4 screen;

    public BackgroundTest() {
        // a 60x40 cut-out, transparent but for an opaque 20x20 square at (10, 5)
        Eraseracitiy3.finalBitmap = EraserTest.photo(60, 40, 0, 10, 5, 30, 25, EraserTest.BLUE);
        // The mask is opaque blue everywhere: an inner rectangle of (0, 0, 0, 0) has no area, so
        // photo draws nothing over the fill.
        Eraseracitiy3.maskBitmap = EraserTest.photo(60, 40, EraserTest.BLUE, 0, 0, 0, 0, 0);
        // setup() runs create, start and resume, so the statics are assigned first and already
        // hold the test picture while those callbacks run.
        screen = Robolectric.buildActivity(Eraseracitiy4.class).setup().get();
    }

    /**
     * performClick runs the view's click listener synchronously, so its effects can be checked on
     * the next line.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * The cast throws ClassCastException if the canvas background is not a ColorDrawable.
     */
    private int background() {
        return ((ColorDrawable) screen.canvasLayout.getBackground()).getColor();
    }

    @Test
    public void swatchColoursTheCanvas() {
        click(R.id.buttonsfiv);
        // The swatch must colour the canvas and also be kept in selectedColor.
        assertEquals(0xFF9C27B0, background());
        assertEquals(0xFF9C27B0, screen.selectedColor);
    }

    @Test
    public void colourPickerColoursTheCanvas() {
        // Opens the colour picker; the most recent AlertDialog is taken to be that picker.
        click(R.id.buttonsimgvos);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // the saturation slider of the white start colour, turned up: red
        ((SeekBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(2)).setProgress(100);
        // The positive button applies the picked colour, and idling the main looper runs anything
        // posted before the canvas is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFF0000, background());
    }

    @Test
    public void smoothSliderShowsTheFeatheredCutOutAndZeroTheOriginal() throws Exception {
        SeekBar smooth = (SeekBar) screen.findViewById(R.id.skabviewsd);
        // Setting the progress is not enough on its own: onStopTrackingTouch is called by hand, as
        // a finger lift would, because that is where the test expects smoothing to begin.
        smooth.setProgress(3);
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        // Smoothing finishes asynchronously, so the test waits until editedBitmap is a different
        // object from the untouched finalBitmap.
        EraserTest.waitFor(() -> Eraseracitiy4.editedBitmap != Eraseracitiy3.finalBitmap);
        assertSame(Eraseracitiy4.editedBitmap, ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap());
        // the left edge of the square is feathered
        assertTrue(Color.alpha(Eraseracitiy4.editedBitmap.getPixel(10, 15)) < 255);
        // At progress 0 the view must show the original finalBitmap object itself, and at once,
        // because no wait follows.
        smooth.setProgress(0);
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        assertSame(Eraseracitiy3.finalBitmap, ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void panelsSlideInAndOut() {
        // Panel switches are animated, so the looper is idled for a second to let them finish
        // before visibilities are read.
        click(R.id.smotlayots);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.brushLayout.getVisibility());
        assertEquals(View.GONE, screen.optionsLayout.getVisibility());
        click(R.id.smokaymothsd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, screen.brushLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.optionsLayout.getVisibility());
    }

    @Test
    public void dragMovesTheCanvas() {
        View canvas = screen.canvasLayout;
        // A down at (10, 10) followed by a move to (30, 40) should shift the canvas by the finger
        // delta: 30 - 10 = 20 in x and 40 - 10 = 30 in y.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
        assertEquals(20f, canvas.getTranslationX(), 0f);
        assertEquals(30f, canvas.getTranslationY(), 0f);
    }

    @Test
    public void saveWritesTheTrimmedPngAndGoesHome() throws Exception {
        click(R.id.svdbuttons);
        // Saving ends by finishing the screen, so the test waits for isFinishing before it checks
        // the next activity and the file.
        EraserTest.waitFor(screen::isFinishing);
        assertEquals(Myslash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The PNG goes to DCIM/<app_name1> on external storage, and exactly one file is expected
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + screen.getString(R.string.app_name1)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Trimming drops the transparent border. The square spans x 10..29 and y 5..24, which
        // gives 20x20, and its last pixel (19, 19) is still blue.
        assertEquals(20, png.getWidth());
        assertEquals(20, png.getHeight());
        assertEquals(EraserTest.BLUE, png.getPixel(19, 19));
    }

    @Test
    public void backReopensTheEraser() {
        // Back should open the eraser screen and finish this one.
        screen.onBackPressed();
        assertEquals(Eraseracitiy3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
