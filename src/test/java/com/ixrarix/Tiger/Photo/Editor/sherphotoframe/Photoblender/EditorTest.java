/*
 * Robolectric tests cover the photo editor Blenderactivity9 and the tool screens it starts. They
 * open it from shared file and content URIs and from the home screen, and they check that each
 * tool's save changes the picture the editor shows. Tools and editor exchange the picture through
 * the static Blenderactivity9.sharedBitmap. After a tool closes, assertBack pauses and resumes the
 * editor so it shows sharedBitmap again. openShared keeps the starting picture in before, so tests
 * can compare against it and check that compare buttons bring it back.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import static com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Touch.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The controller is kept so assertBack can pause and resume the same editor instance.
     */
    private ActivityController<Blenderactivity9> editor;
    private Bitmap before;

    /** 200x100: left half orange-brown, right half blue, written as PNG on external storage. */
    private static File photo() throws Exception {
        // The two halves differ in every channel, so rotations, flips, crops and effects can each
        // be traced from a single pixel.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 100, 50));
        Paint p = new Paint();
        p.setColor(Color.rgb(50, 100, 200));
        new Canvas(b).drawRect(100, 0, 200, 100, p);
        File f = new File(Environment.getExternalStorageDirectory(), "photo.png");
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    private Blenderactivity9 open(Intent intent) {
        editor = Robolectric.buildActivity(Blenderactivity9.class, intent).setup();
        return editor.get();
    }

    /** Opens the editor on a shared photo and keeps the picture it starts with. */
    private Blenderactivity9 openShared() throws Exception {
        // Taking sharedBitmap right after the open keeps the first picture for later comparisons.
        // Tests that replace sharedBitmap still have the original to check against.
        open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo())));
        before = Blenderactivity9.sharedBitmap;
        return editor.get();
    }

    /** Clicks a tool of the editor and starts the screen it asks for. */
    private <T extends Activity> T tool(int id, Class<T> screen) {
        // The clicked tool must start exactly the expected screen, and that screen is built from
        // the intent the editor created.
        editor.get().findViewById(id).performClick();
        Intent next = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** After a sub-screen's save: it closed, and the editor shows the new, changed picture. */
    private void assertBack(Activity screen) {
        assertTrue(screen.isFinishing());
        // Pausing and resuming lets the editor show sharedBitmap again. That bitmap must be new,
        // not the starting picture.
        editor.pause().resume();
        assertSame(Blenderactivity9.sharedBitmap, shown(editor.get().centerImageView));
        assertFalse(Blenderactivity9.sharedBitmap.sameAs(before));
    }

    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void sharedPhotoOpensFromFileAndContentUri() throws Exception {
        File file = photo();
        // a gallery entry: MediaStore keeps the file and gives its path in the DATA column
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "shared.png");
        Uri content = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        OutputStream out = resolver.openOutputStream(content);
        out.write(Files.readAllBytes(file.toPath()));
        out.close();
        for (Uri uri : new Uri[]{Uri.fromFile(file), content}) {
            // Clears the shared bitmap and the temporary PNG before each URI, so the second open
            // cannot reuse what the first one left.
            Blenderactivity9.sharedBitmap = null;
            new File(Environment.getExternalStorageDirectory(), PhotoEditorApplication.tempPngName).delete();
            Blenderactivity9 b9 = open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri));
            // 2:1 and narrower than the 320 px screen: enlarged to the full width
            assertEquals(320, Blenderactivity9.sharedBitmap.getWidth());
            assertEquals(160, Blenderactivity9.sharedBitmap.getHeight());
            // (10, 80) in the enlarged picture lies in the left half, so it keeps the orange-brown
            // colour.
            assertEquals(Color.rgb(200, 100, 50), Blenderactivity9.sharedBitmap.getPixel(10, 80));
            assertSame(Blenderactivity9.sharedBitmap, shown(b9.centerImageView));
        }
    }

    @Test
    public void sharedFileThatIsNoImageClosesTheEditorWithAMessage() throws Exception {
        openShared(); // an earlier share leaves its picture and the temporary file behind
        File text = new File(Environment.getExternalStorageDirectory(), "note.txt");
        Files.write(text.toPath(), "no image".getBytes());
        Blenderactivity9 b9 = open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(text)));
        // The editor finishes itself and shows a toast instead of showing the earlier picture.
        assertTrue(b9.isFinishing());
        assertEquals("Error while getting image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeScreenEditOpensPickedPhoto() throws Exception {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        home.findViewById(R.id.editbtns).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo().getPath()));
        Intent start = shadowOf(home).getNextStartedActivity();
        Blenderactivity9 b9 = open(start);
        assertEquals(Intent.ACTION_MAIN, start.getAction());
        assertEquals(200, Blenderactivity9.sharedBitmap.getWidth());
        assertSame(Blenderactivity8.imgBitmap, Blenderactivity9.sharedBitmap);
        assertSame(Blenderactivity9.sharedBitmap, shown(b9.centerImageView));
    }

    @Test
    public void backFromSubScreenKeepsPicture() throws Exception {
        openShared();
        Blenderactivity7 b7 = tool(R.id.orintaionbtnimgvw, Blenderactivity7.class);
        b7.findViewById(R.id.rotrights).performClick();
        b7.onBackPressed();
        assertTrue(b7.isFinishing());
        editor.pause().resume();
        assertSame(before, shown(editor.get().centerImageView));
    }

    @Test
    public void enhanceEachSliderChangesPictureAndSaveReturnsIt() throws Exception {
        openShared();
        Blenderactivity12 b12 = tool(R.id.enhnacerhbtnimgvw, Blenderactivity12.class);
        Bitmap last = b12.gpuImageView.capture();
        for (int id : new int[]{R.id.skbarcontrast, R.id.skbarbritebs, R.id.skbstatrios, R.id.skshaprviw}) {
            SeekBar bar = b12.findViewById(id);
            SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
            l.onStartTrackingTouch(bar);
            assertTrue("neutral at touch " + id, b12.gpuImageView.capture().sameAs(last));
            bar.setProgress(85);
            l.onStopTrackingTouch(bar);
            Bitmap now = b12.gpuImageView.capture();
            assertFalse("slider " + id, now.sameAs(last));
            last = now;
        }
        View compare = b12.findViewById(R.id.comparebuttons);
        // The compare view is visible only while the button is held down.
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.VISIBLE, b12.compareImageView.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.INVISIBLE, b12.compareImageView.getVisibility());
        b12.findViewById(R.id.svdbuttonsnams).performClick();
        assertSame(last, Blenderactivity9.sharedBitmap);
        assertBack(b12);
    }

    @Test
    public void cropSquareRatioAndFree() throws Exception {
        openShared();
        Blenderactivity13 b13 = tool(R.id.cropbtnimgvw, Blenderactivity13.class);
        b13.findViewById(R.id.squbuttons).performClick();
        Bitmap crop = b13.cropView.getCroppedImage();
        assertEquals(crop.getWidth(), crop.getHeight());
        b13.findViewById(R.id.raotationbuttons).performClick();   // 1:2, centred: x 120..200
        crop = b13.cropView.getCroppedImage();
        assertEquals(0.5, (double) crop.getWidth() / crop.getHeight(), 0.02);
        b13.findViewById(R.id.cutsombuttons).performClick();
        // free: drag the right-bottom corner from (200, 160) to (260, 120) in photo pixels
        View v = b13.cropView;
        // s scales the 320x160 picture to fit the view, and ox and oy centre it.
        float s = Math.min(v.getWidth() / 320f, v.getHeight() / 160f);
        float ox = (v.getWidth() - 320 * s) / 2, oy = (v.getHeight() - 160 * s) / 2;
        touch(v, MotionEvent.ACTION_DOWN, ox + 200 * s, oy + 160 * s);
        touch(v, MotionEvent.ACTION_MOVE, ox + 260 * s, oy + 120 * s);
        touch(v, MotionEvent.ACTION_UP, ox + 260 * s, oy + 120 * s);
        b13.findViewById(R.id.svdbuttonsnams).performClick();
        assertEquals(140, Blenderactivity9.sharedBitmap.getWidth(), 1);
        assertEquals(120, Blenderactivity9.sharedBitmap.getHeight(), 1);
        assertBack(b13);
    }

    @Test
    public void rotateAndFlip() throws Exception {
        openShared();
        Blenderactivity7 b7 = tool(R.id.orintaionbtnimgvw, Blenderactivity7.class);
        int left = Color.rgb(200, 100, 50);
        // A right turn makes the 320x160 picture 160x320.
        b7.findViewById(R.id.rotrights).performClick();   // left half on top
        assertEquals(160, b7.bitmap.getWidth());
        assertEquals(left, b7.bitmap.getPixel(80, 10));
        b7.findViewById(R.id.flrots).performClick();      // ... at the bottom
        assertEquals(left, b7.bitmap.getPixel(80, 310));
        b7.findViewById(R.id.rotrights).performClick();   // ... on the left
        assertEquals(left, b7.bitmap.getPixel(10, 80));
        b7.findViewById(R.id.hozontalfls).performClick(); // ... on the right
        assertEquals(left, b7.bitmap.getPixel(310, 80));
        b7.findViewById(R.id.rotlefts).performClick();    // ... on top
        assertSame(b7.bitmap, shown(b7.imageView));
        b7.findViewById(R.id.svdbuttonsnams).performClick();
        assertBack(b7);
        // After the last left turn the orange-brown half is on top again, so the bottom is blue.
        assertEquals(160, Blenderactivity9.sharedBitmap.getWidth());
        assertEquals(left, Blenderactivity9.sharedBitmap.getPixel(80, 10));
        assertNotEquals(left, Blenderactivity9.sharedBitmap.getPixel(80, 310));
    }

    @Test
    public void effectsGreySepiaInvert() throws Exception {
        openShared();
        Blenderactivity3 b3 = tool(R.id.efctbtnimgvw, Blenderactivity3.class);
        b3.findViewById(R.id.efctgrey).performClick();
        int c = shown(b3.imageView).getPixel(10, 10);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        b3.findViewById(R.id.efctsepia).performClick();
        c = shown(b3.imageView).getPixel(300, 10);   // blue becomes brown
        assertTrue(Color.red(c) > Color.green(c) && Color.green(c) > Color.blue(c));
        b3.findViewById(R.id.efctinvert).performClick();
        assertEquals(Color.rgb(55, 155, 205), shown(b3.imageView).getPixel(10, 10));
        b3.findViewById(R.id.svdbuttonsnams).performClick();
        assertBack(b3);
        assertEquals(Color.rgb(55, 155, 205), Blenderactivity9.sharedBitmap.getPixel(10, 10));
    }

    @Test
    public void frameDrawnOverPhoto() throws Exception {
        openShared();
        Blenderactivity4 b4 = tool(R.id.frmbtnimgvw, Blenderactivity4.class);
        b4.findViewById(R.id.frmthree).performClick();
        b4.findViewById(R.id.svdbuttonsnams).performClick();
        assertBack(b4);
        assertEquals(0xFF1565C0, Blenderactivity9.sharedBitmap.getPixel(2, 2));
        assertEquals(before.getPixel(160, 80), Blenderactivity9.sharedBitmap.getPixel(160, 80));
    }

    @Test
    public void overlayStrengthAndCompare() throws Exception {
        openShared();
        Blenderactivity15 b15 = tool(R.id.ovrlybtnimgvw, Blenderactivity15.class);
        assertEquals(View.GONE, b15.seekBarLayout.getVisibility());
        b15.findViewById(R.id.ovrbtn4).performClick();
        assertEquals(View.VISIBLE, b15.seekBarLayout.getVisibility());
        int half = shown(b15.imageView).getPixel(80, 80);
        assertNotEquals(before.getPixel(80, 80), half);
        ((SeekBar) b15.findViewById(R.id.skbarfilter)).setProgress(255);
        assertEquals(0xFFFF9800, shown(b15.imageView).getPixel(80, 80));
        View compare = b15.findViewById(R.id.comparebuttons);
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(before, shown(b15.imageView));
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertSame(b15.blendedBitmap, shown(b15.imageView));
        b15.findViewById(R.id.svdbuttonsnams).performClick();
        assertBack(b15);
    }

    @Test
    public void borderWidthAndColour() throws Exception {
        openShared();
        Blenderactivity11 b11 = tool(R.id.boderbtnimgvw, Blenderactivity11.class);
        ((SeekBar) b11.findViewById(R.id.skbarfilter)).setProgress(20);
        // Runs the colour picker's OK path in code, without showing a picker dialog.
        new ColorPickedListener(new ColorPickerOpenListener(b11)).onOk(null, Color.GREEN);
        assertSame(b11.filteredBitmap, shown(b11.imageView));
        touch(b11.findViewById(R.id.comparebuttons), MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(before, shown(b11.imageView));
        touch(b11.findViewById(R.id.comparebuttons), MotionEvent.ACTION_UP, 5, 5);
        b11.findViewById(R.id.svdbuttonsnams).performClick();
        assertBack(b11);
        assertEquals(360, Blenderactivity9.sharedBitmap.getWidth());
        assertEquals(Color.GREEN, Blenderactivity9.sharedBitmap.getPixel(19, 19));
        assertEquals(before.getPixel(0, 0), Blenderactivity9.sharedBitmap.getPixel(20, 20));
    }

    @Test
    public void compareShowsOriginalWhileHeld() throws Exception {
        Blenderactivity9 b9 = openShared();
        Blenderactivity9.sharedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        View compare = b9.findViewById(R.id.comparebuttons);
        touch(compare, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(before, shown(b9.centerImageView));
        touch(compare, MotionEvent.ACTION_UP, 5, 5);
        assertSame(Blenderactivity9.sharedBitmap, shown(b9.centerImageView));
    }

    @Test
    public void saveWritesTrimmedPngAndOpensShare() throws Exception {
        Blenderactivity9 b9 = openShared();
        long start = System.currentTimeMillis();
        b9.findViewById(R.id.svdbuttonsnams).performClick();
        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(b9).getNextStartedActivity();
        }
        assertEquals(Saveactivity1.class.getName(), next.getComponent().getClassName());
        String app = b9.getString(R.string.app_name);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app).listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        assertTrue(name, name.matches(app + "_\\d+\\.png"));
        assertTrue(Long.parseLong(name.replaceAll("\\D", "")) >= start);
        // the photo fills the view's width, so the trimmed PNG keeps every column of it
        assertEquals(b9.stickerView.getWidth(), android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void stickerAndTextLandOnThePhoto() throws Exception {
        // a share starts a fresh process that never shows the home screen
        AppState.screenWidth = AppState.screenHeight = 0;
        RuntimeEnvironment.getApplication().onCreate();
        Blenderactivity9 b9 = openShared();
        Bitmap plain = b9.captureStickerView();
        b9.findViewById(R.id.strbtnimgvw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sticekrimgview2).performClick();
        // Builds the adapter's first row view and clicks the first sticker of stickerSet2 in it.
        b9.stickerAdapter.getView(0, null, null).findViewById(StickerCatalog.stickerSet2[0]).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap withSticker = b9.captureStickerView();
        assertFalse(withSticker.sameAs(plain));

        b9.findViewById(R.id.txtbtnimgvw).performClick();
        assertTrue(b9.fontDialog.findViewById(R.id.relafontxts).getLayoutParams().height > 0);
        b9.styleImageView.performClick();
        assertEquals(View.VISIBLE, b9.textGridView.getVisibility());
        b9.textColorImageView.performClick();
        assertEquals(View.VISIBLE, b9.extraGridView.getVisibility());
        assertEquals(View.GONE, b9.textGridView.getVisibility());
        b9.textStickerView.setText("Hi");
        b9.saveTextImageView.performClick();
        assertFalse(b9.fontDialog.isShowing());
        assertFalse(b9.captureStickerView().sameAs(withSticker));
    }
}
