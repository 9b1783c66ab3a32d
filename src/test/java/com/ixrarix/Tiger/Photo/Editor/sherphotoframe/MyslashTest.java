/*
 * Robolectric tests of the home screen. They check that it stores the screen size in AppState,
 * that its buttons start the expected activities, that the blend button stores the "tut"
 * preference only once, and that a photo picked through FolderPicker reaches the cutter or the
 * editor scaled to the screen width.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity2;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity6;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity8;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender.Blenderactivity9;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created and resumed
     * home activity.
     */
    private final Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
    private final ShadowActivity shadow = shadowOf(home);

    /**
     * Returns the next intent the click started, or null if the click started none.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void startReadsTheScreenAndEachButtonOpensItsScreen() {
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, AppState.screenWidth);
        assertEquals(home.getResources().getDisplayMetrics().heightPixels, AppState.screenHeight);
        assertEquals(Saveactivity2.class.getName(), click(R.id.mycrationbtns).getComponent().getClassName());
        assertEquals(Saveactivity6.class.getName(), click(R.id.cutcrationbtns).getComponent().getClassName());
        assertEquals(FolderPicker.class.getName(), click(R.id.editbtns).getComponent().getClassName());
    }

    @Test
    public void blendStoresTheTutorialStartOnlyTheFirstTime() {
        // Preferences start empty in each test, so this checks the first-click case.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).contains("tut"));
        assertEquals(Blenderactivity8.class.getName(), click(R.id.blendbtns).getComponent().getClassName());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(home).getInt("tut", -1));
        // A value that is already stored must survive later blend clicks unchanged.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("tut", 3).commit();
        click(R.id.blendbtns);
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(home).getInt("tut", -1));
    }

    @Test
    public void pickedPhotoGoesScaledToTheCutterOrTheEditor() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "pick.png");
        // The width is twice the screen width and the height equals it. With a screen width of
        // 320, a 640x320 file must arrive 320 wide.
        Bitmap big = Bitmap.createBitmap(AppState.screenWidth * 2, AppState.screenWidth, Bitmap.Config.ARGB_8888);
        big.eraseColor(0xFF00FF00);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Mimics the picker's result, which carries the file path in the "path" extra.
        Intent picked = new Intent().putExtra("path", photo.getAbsolutePath());

        Intent pick = click(R.id.cutbtns);
        assertEquals(FolderPicker.class.getName(), pick.getComponent().getClassName());
        // Delivers the result to the home activity as the answer to the request made by the cut
        // button.
        shadow.receiveResult(pick, Activity.RESULT_OK, picked);
        Intent cutter = shadow.getNextStartedActivity();
        assertEquals(Eraseracitiy1.class.getName(), cutter.getComponent().getClassName());
        // The cutter's "uri" extra is a file path that can be decoded directly.
        Bitmap temp = android.graphics.BitmapFactory.decodeFile(cutter.getStringExtra("uri"));
        assertEquals(AppState.screenWidth, temp.getWidth());
        // Checks that the pixels survive scaling and not only the size.
        assertEquals(0xFF00FF00, temp.getPixel(1, 1));

        // A cancelled pick must start nothing.
        shadow.receiveResult(click(R.id.editbtns), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        shadow.receiveResult(click(R.id.editbtns), Activity.RESULT_OK, picked);
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(Blenderactivity9.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, editor.getAction());
        // The editor gets its picture through the static Blenderactivity8.imgBitmap, which must
        // match the cutter's scaled file.
        assertEquals(AppState.screenWidth, Blenderactivity8.imgBitmap.getWidth());
        assertTrue(temp.sameAs(Blenderactivity8.imgBitmap));
    }
}
