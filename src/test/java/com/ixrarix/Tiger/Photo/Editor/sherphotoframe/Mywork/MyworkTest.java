/*
 * Robolectric tests of the saved-creation screens: the list of saved PNGs and its viewer, delete
 * confirmation, the share screen's intents, and the choice dialog for cut creations. Files are
 * written under DCIM folders in the emulated external storage, with chosen modification times.
 * Several screens read static fields such as Saveactivity5.imagePath,
 * PhotoEditorApplication.sourceMode and fileBaseName, so the tests set these before building an
 * activity and assert them afterwards.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy3;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyworkTest {

    /** A 6x4 PNG of one colour under DCIM/<folder>/, modified at the given time. */
    private static File png(String folder, String name, long modified) throws Exception {
        // The folder name decides which screen lists the file: "Photo Editor" for my creations and
        // "Photo Cutter" for cut creations.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The modification time is what the newest-first ordering is checked against.
        file.setLastModified(modified);
        return file;
    }

    private static void clickDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper runs the work posted by the click, such as dismissing the dialog
        // and starting activities, before the test makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out as a user sees it and taps the first cell of the grid. */
    private static Intent tapCell(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A GridView creates its child cells only during layout, so without this getChildAt(0)
        // would have no cell to click.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        GridView grid = (GridView) activity.findViewById(R.id.phtogricrations);
        assertTrue(grid.getHeight() > 0);
        // performItemClick calls the grid's OnItemClickListener just as a tap would.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myCreationListsPngsNewestFirstAndTapOpensViewer() throws Exception {
        File older = png("Photo Editor", "a.png", 1000000L);
        File newer = png("Photo Editor", "b.png", 2000000L);
        // This JPEG is the newest file, yet only the two PNGs must be listed.
        png("Photo Editor", "c.jpg", 3000000L);
        Saveactivity2 activity = Robolectric.buildActivity(Saveactivity2.class).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.phtogricrations);
        assertEquals(2, grid.getAdapter().getCount());
        // The older file at index 1 shows the list is ordered newest first.
        assertEquals(older.getAbsolutePath(), ((ImageItem) activity.files.get(1)).getPath());
        Intent viewer = tapCell(activity);
        assertEquals(Saveactivity5.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets its file through the static imagePath rather than through an intent
        // extra.
        assertEquals(newer.getAbsolutePath(), Saveactivity5.imagePath);
    }

    @Test
    public void viewerDeletesOnlyAfterConfirmation() throws Exception {
        File file = png("Photo Editor", "a.png", 1000000L);
        // The static path must be set before the activity is built, because the activity is
        // created during setup.
        Saveactivity5.imagePath = file.getAbsolutePath();
        Saveactivity5 activity = Robolectric.buildActivity(Saveactivity5.class).setup().get();

        activity.findViewById(R.id.deletebtns).performClick();
        // Cancelling must leave both the file and the viewer in place.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.deletebtns).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());
    }

    /** Clicks each share button and checks the sent intents: the file's media Uri, the caption and the app packages. */
    private static void assertShares(Saveactivity1 activity, File file) throws Exception {
        int[] buttons = {R.id.shareallbtns, R.id.sharewhatsbtns, R.id.shareinstabtns, R.id.sharemessbtns};
        // Matched to buttons by index. A null package marks the generic button, whose intent is
        // wrapped in a chooser; the other three target specific app packages.
        String[] packages = {null, "com.whatsapp", "com.instagram.android", "com.facebook.orca"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                assertEquals("Share image using", sent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
                // Unwraps the chooser so the inner send intent is checked like the others.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Edit By: Photo Editor\n\nPhoto Editor\nhttps://play.google.com/"));
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The image must be shared as a content Uri that the resolver can open, and its bytes
            // must equal the saved file.
            assertEquals("content", stream.getScheme());
            try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void shareFromViewerSendsThatCreation() throws Exception {
        File file = png("Photo Editor", "a.png", 1000000L);
        Saveactivity5.imagePath = file.getAbsolutePath();
        // sourceMode starts at 2 so the test can see the viewer change it to 1 when share is
        // tapped.
        PhotoEditorApplication.sourceMode = 2;
        Saveactivity5 viewer = Robolectric.buildActivity(Saveactivity5.class).setup().get();

        viewer.findViewById(R.id.sharebtns).performClick();
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(1, PhotoEditorApplication.sourceMode);
        assertEquals(Saveactivity1.class.getName(), next.getComponent().getClassName());
        // The share screen is built from the very intent the viewer started, so any extras it
        // carries are used.
        assertShares(Robolectric.buildActivity(Saveactivity1.class, next).setup().get(), file);
    }

    @Test
    public void shareAfterSaveSendsTheSavedFile() throws Exception {
        File file = png("Photo Editor", "Photo Editor_123.png", 1000000L);
        PhotoEditorApplication.sourceMode = 2;
        // fileBaseName plus ".png" under the "Photo Editor" folder names the file that the share
        // screen shows and sends.
        PhotoEditorApplication.fileBaseName = "Photo Editor_123";
        Saveactivity1 activity = Robolectric.buildActivity(Saveactivity1.class).setup().get();

        assertNotNull(((ImageView) activity.findViewById(R.id.shareimgs)).getDrawable());
        assertShares(activity, file);
    }

    @Test
    public void cutCreationPhotoCutterOpensCutterOnThatPicture() throws Exception {
        File file = png("Photo Cutter", "cut.png", 1000000L);
        Saveactivity6 activity = Robolectric.buildActivity(Saveactivity6.class).setup().get();

        assertEquals(1, ((GridView) activity.findViewById(R.id.phtogricrations)).getAdapter().getCount());
        tapCell(activity);
        // The positive button opens the cutter. It must set AppState.selectedImagePath and load
        // the picture, whose 6 px width proves it is the 6x4 PNG, into Eraseracitiy1.sharedBitmap.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent cutter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Eraseracitiy3.class.getName(), cutter.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), AppState.selectedImagePath);
        assertEquals(6, Eraseracitiy1.sharedBitmap.getWidth());
    }

    @Test
    public void cutCreationDeleteRemovesFileAndGoesHome() throws Exception {
        File file = png("Photo Cutter", "cut.png", 1000000L);
        Saveactivity6 activity = Robolectric.buildActivity(Saveactivity6.class).setup().get();

        tapCell(activity);
        // The negative button deletes the file, returns to the home screen and finishes this
        // screen.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(file.exists());
        assertEquals(Myslash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
