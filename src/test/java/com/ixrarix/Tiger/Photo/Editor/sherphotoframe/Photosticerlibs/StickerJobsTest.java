/*
 * Robolectric tests of the sticker and text tools on the two blender screens. Each check that
 * should hold on both screens loops over SCREENS. open fixes AppState's screen size and a 200x150
 * grey picture in Blenderactivity8.imgBitmap before building a screen, then idles the main looper.
 * Results are checked in three ways: by drawing views into bitmaps and reading pixels, by reading
 * dialog grid cells through their adapters, and by feeding StickerView synthetic touches,
 * including a second pointer. Saving is awaited by polling for the next started activity.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import static com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Touch.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity8;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity9;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerJobsTest {

    /**
     * Opaque colours the tests look for: RED at a sticker's centre, and YELLOW and BLUE as entries
     * of the text colour list.
     */
    private static final int RED = 0xFFE53935, YELLOW = 0xFFFDD835, BLUE = 0xFF1E88E5;
    private static final List<Class<? extends Activity>> SCREENS = List.of(Blenderactivity8.class, Blenderactivity9.class);

    private static Activity open(Class<? extends Activity> screen) {
        // The same screen size and picture are set before every build, so both screens start alike
        // in every run.
        AppState.screenWidth = 320;
        AppState.screenHeight = 470;
        Blenderactivity8.imgBitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Blenderactivity8.imgBitmap.eraseColor(Color.GRAY);
        Activity activity = Robolectric.buildActivity(screen, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap capture(View view) {
        // Draws the view into a new bitmap of its laid-out size. createBitmap throws if that width
        // or height is 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static List<Integer> pixels(Bitmap bitmap) {
        // Collects every pixel row by row, for contains checks against a colour.
        List<Integer> list = new ArrayList<>();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                list.add(bitmap.getPixel(x, y));
            }
        }
        return list;
    }

    private static View cell(Dialog dialog, int gridId, int position) {
        // Asks the grid's adapter for a fresh view of the cell, so clicking it runs whatever
        // listener the adapter attached. The assertion also checks that the grid is currently
        // visible.
        GridView grid = dialog.findViewById(gridId);
        assertEquals(View.VISIBLE, grid.getVisibility());
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void stickerDialogShowsEachSetAndPutsTheTappedStickerOnTheCanvas() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            activity.findViewById(R.id.strbtnimgvw).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog opens on set 1, and each cell's view id is compared with the sticker's
            // resource id.
            assertEquals(StickerCatalog.stickerSet1[0], cell(dialog, R.id.stickergriview, 0).getId());
            // Tab 3 of the editing screen does nothing (it keeps the set shown before).
            int[] tabs = {R.id.sticekrimgview2, R.id.sticekrimgview4, R.id.sticekrimgview5, R.id.sticekrimgview3, R.id.sticekrimgview1};
            // sets[i] is the set expected after tabs[i] is clicked. For the fourth tab,
            // Blenderactivity8 shows set 3, while Blenderactivity9 keeps set 5 from the tab
            // before.
            int[][] sets = {StickerCatalog.stickerSet2, StickerCatalog.stickerSet4, StickerCatalog.stickerSet5,
                    screen == Blenderactivity8.class ? StickerCatalog.stickerSet3 : StickerCatalog.stickerSet5, StickerCatalog.stickerSet1};
            for (int i = 0; i < tabs.length; i++) {
                dialog.findViewById(tabs[i]).performClick();
                assertEquals(sets[i][1], cell(dialog, R.id.stickergriview, 1).getId());
            }
            // Tapping a cell closes the dialog and adds that sticker, which then draws RED at the
            // sticker view's centre.
            cell(dialog, R.id.stickergriview, 0).performClick();
            assertFalse(dialog.isShowing());
            View stickerView = activity.findViewById(R.id.stickerimtviews);
            assertEquals(RED, capture(stickerView).getPixel(stickerView.getWidth() / 2, stickerView.getHeight() / 2));
        }
    }

    @Test
    public void stickerIsMovedScaledRotatedFlippedAndDeleted() {
        StickerView view = open(Blenderactivity8.class).findViewById(R.id.stickerimtviews);
        // The sticker is added straight to the view, without the dialog.
        BitmapSticker sticker = new BitmapSticker(view.getResources().getDrawable(StickerCatalog.stickerSet1[1]));
        view.addSticker(sticker);

        PointF c = sticker.getMappedCenter();
        // A drag that starts on the centre moves the sticker by the same (20, 10).
        touch(view, MotionEvent.ACTION_DOWN, c.x, c.y);
        touch(view, MotionEvent.ACTION_MOVE, c.x + 20, c.y + 10);
        touch(view, MotionEvent.ACTION_UP, c.x + 20, c.y + 10);
        assertEquals(c.x + 20, sticker.getMappedCenter().x, 0.5);
        assertEquals(c.y + 10, sticker.getMappedCenter().y, 0.5);

        // the scale handle (bottom right) dragged twice as far from the centre doubles the size
        float[] p = sticker.getMappedBoundPoints();
        float width = p[2] - p[0];
        c = sticker.getMappedCenter();
        touch(view, MotionEvent.ACTION_DOWN, p[6], p[7]);
        // 2 * p - c is the point twice as far from the centre c as the corner; for example, a
        // corner at 150 with the centre at 100 gives 200.
        touch(view, MotionEvent.ACTION_MOVE, 2 * p[6] - c.x, 2 * p[7] - c.y);
        touch(view, MotionEvent.ACTION_UP, 2 * p[6] - c.x, 2 * p[7] - c.y);
        p = sticker.getMappedBoundPoints();
        assertEquals(2 * width, p[2] - p[0], 1);

        // a second finger turned a quarter round the first rotates it by 90 degrees
        c = sticker.getMappedCenter();
        touch(view, MotionEvent.ACTION_DOWN, c.x, c.y);
        // The shifted 1 marks pointer index 1. That pointer starts 40 px right of the centre and
        // ends 40 px below it, a quarter turn clockwise, since screen y grows downward.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x, c.y, c.x + 40, c.y);
        touch(view, MotionEvent.ACTION_MOVE, c.x, c.y, c.x, c.y + 40);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.x, c.y, c.x, c.y + 40);
        touch(view, MotionEvent.ACTION_UP, c.x, c.y);
        assertEquals(90, sticker.getRotationAngle(), 0.5);

        p = sticker.getMappedBoundPoints();
        // A tap on the p[2],p[3] handle mirrors the sticker, so the 2x2 part of its matrix gets a
        // negative determinant, m[0]*m[4] - m[1]*m[3] < 0.
        touch(view, MotionEvent.ACTION_DOWN, p[2], p[3]);
        touch(view, MotionEvent.ACTION_UP, p[2], p[3]);
        float[] m = new float[9];
        sticker.getMatrix().getValues(m);
        assertTrue(sticker.isFlipped() && m[0] * m[4] - m[1] * m[3] < 0);

        c = sticker.getMappedCenter();
        assertEquals(RED, capture(view).getPixel((int) c.x, (int) c.y));
        p = sticker.getMappedBoundPoints();
        // A tap on the p[0],p[1] handle deletes the sticker: its drawable becomes null and the
        // centre no longer draws RED.
        touch(view, MotionEvent.ACTION_DOWN, p[0], p[1]);
        assertNull(sticker.getDrawable());
        assertNotEquals(RED, capture(view).getPixel((int) c.x, (int) c.y));
    }

    @Test
    public void savedPictureHoldsTheStickersButNoHandles() throws InterruptedException {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            StickerView view = activity.findViewById(R.id.stickerimtviews);
            BitmapSticker sticker = new BitmapSticker(view.getResources().getDrawable(StickerCatalog.stickerSet1[0]));
            view.addSticker(sticker);
            // The save button also locks the sticker view, as the drag below shows.
            activity.findViewById(R.id.svdbuttonsnams).performClick();

            // locked: a drag leaves the sticker where it is
            PointF c = sticker.getMappedCenter();
            touch(view, MotionEvent.ACTION_DOWN, c.x, c.y);
            touch(view, MotionEvent.ACTION_MOVE, c.x + 30, c.y);
            assertEquals(c.x, sticker.getMappedCenter().x, 0.1);

            // Saved pictures go to DCIM/<app_name> on external storage.
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name));
            // the save task starts the share screen when the file is written (wait at most 60 s)
            Intent started = null;
            long end = System.currentTimeMillis() + 60000;
            // Polls every 10 ms, idling the looper, until the save task starts the next screen or
            // 60 s pass.
            while (started == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                idle();
                started = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("no save within 60 s", started);
            assertEquals(Saveactivity1.class.getName(), started.getComponent().getClassName());
            // The first file is taken. It is deleted at the end of the loop, so the second
            // screen's save is then the only file.
            File saved = dir.listFiles()[0];
            List<Integer> colours = pixels(BitmapFactory.decodeFile(saved.getPath()));
            assertTrue(colours.contains(RED));
            // As the test name says, the file must hold no handles: none of these three colours
            // may appear in it.
            assertFalse(colours.contains(0xFFD32F2F) || colours.contains(0xFF1565C0) || colours.contains(0xFF2E7D32));
            assertTrue(saved.delete());
        }
    }

    @Test
    public void textDialogTurnsStyledTextIntoASticker() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            activity.findViewById(R.id.txtbtnimgvw).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText text = dialog.findViewById(R.id.cutpestids);

            // The toast is reset so that the one read next comes from this click. With no text,
            // save refuses and the dialog stays open.
            ShadowToast.reset();
            dialog.findViewById(R.id.savetxtimgview).performClick();
            assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());

            text.setText("Hi");
            // The current typeface is kept so the test can check that style cell 1 replaces it.
            Typeface typeface = text.getTypeface();
            dialog.findViewById(R.id.styletextimgview).performClick();
            cell(dialog, R.id.gridviwtxts, 1).performClick();
            assertNotSame(typeface, text.getTypeface());

            // colour list: 0 = #123123, 1 = #f2f1f0, 4 = red, 6 = yellow, 8 = blue
            dialog.findViewById(R.id.textcolroimgview).performClick();
            // Colour cell 0 opens a colour picker AlertDialog instead of setting a colour, and
            // cell 6 then makes the text yellow.
            cell(dialog, R.id.gridviewnsms, 0).performClick();
            pickerOpened();
            cell(dialog, R.id.gridviewnsms, 6).performClick();
            assertEquals(YELLOW, text.getCurrentTextColor());

            dialog.findViewById(R.id.bacgrounimgview).performClick();
            // In the background grid, cell 1 opens the picker, cell 0 clears to transparent and
            // cell 4 picks red.
            cell(dialog, R.id.gridcolros, 1).performClick();
            pickerOpened();
            cell(dialog, R.id.gridcolros, 0).performClick();
            assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
            cell(dialog, R.id.gridcolros, 4).performClick();
            ((SeekBar) dialog.findViewById(R.id.skabropocitys)).setProgress(128);
            // The opacity bar at 128 replaces the alpha byte, so RED with alpha 0x80 (128) is
            // expected.
            assertEquals(RED & 0x80FFFFFF, ((ColorDrawable) text.getBackground()).getColor());

            dialog.findViewById(R.id.shadoimgview).performClick();
            // The shadow grid is laid out the same way: 1 opens the picker, 0 clears and 8 picks
            // blue.
            cell(dialog, R.id.colgridvieew, 1).performClick();
            pickerOpened();
            cell(dialog, R.id.colgridvieew, 0).performClick();
            assertEquals(Color.TRANSPARENT, text.getShadowColor());
            cell(dialog, R.id.colgridvieew, 8).performClick();
            ((SeekBar) dialog.findViewById(R.id.sharolsdd)).setProgress(100);
            // The shadow bar at 100 gives alpha 0x64, which is 100.
            assertEquals(BLUE & 0x64FFFFFF, text.getShadowColor());

            // The alignment button cycles: the first press gives left and the second gives right.
            dialog.findViewById(R.id.middelimgview).performClick();
            assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            dialog.findViewById(R.id.middelimgview).performClick();
            assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

            // Saving turns the text into a sticker and closes the dialog. The drawn view must then
            // contain a yellowish pixel, matched by channel ranges rather than the exact YELLOW.
            dialog.findViewById(R.id.savetxtimgview).performClick();
            assertFalse(dialog.isShowing());
            boolean yellowText = false;
            for (int colour : pixels(capture(activity.findViewById(R.id.stickerimtviews)))) {
                yellowText |= Color.red(colour) > 200 && Color.green(colour) > 180 && Color.blue(colour) < 100;
            }
            assertTrue(yellowText);
        }
    }

    private static void pickerOpened() {
        // Checks that the latest AlertDialog, the colour picker, is showing and then dismisses it.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.dismiss();
    }
}
