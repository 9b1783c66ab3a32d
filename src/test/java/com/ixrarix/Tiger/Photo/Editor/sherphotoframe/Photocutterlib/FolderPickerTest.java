/*
 * Robolectric test of FolderPicker against a fake media store. Media is registered under the
 * authority "media" and serves rows from its static list, filtering on the first column when the
 * query passes selection args. The test checks three things: folders are grouped by bucket and
 * sorted by name, tapping a folder selects it and shows only its images, and tapping an image
 * returns that image's path as the activity result.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FolderPickerTest {
    /** The media store: rows of bucket id, folder name, path. */
    public static class Media extends ContentProvider {
        /**
         * The list is static so the test can fill it before the provider exists. addRow maps
         * values to the projection's columns by position, so each row must match the projection's
         * length and order.
         */
        static final ArrayList<String[]> rows = new ArrayList<String[]>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // Null args returns every row. Otherwise only rows whose bucket id equals args[0]
                // are kept, and the selection text is ignored.
                if (args == null || row[0].equals(args[0])) cursor.addRow(row);
            }
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes an 8x8 transparent PNG at the external storage root, so each row's path names a real
     * file.
     */
    private static String photo(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void listsFoldersByNameAndReturnsTheTappedImage() throws Exception {
        // The rows are static and outlive a test, so they are cleared first.
        Media.rows.clear();
        Media.rows.addAll(Arrays.asList(new String[]{"b1", "Zoo", photo("z1.png")},
                new String[]{"b2", "Camera", photo("c1.png")}, new String[]{"b2", "Camera", photo("c2.png")}));
        // Registers the provider under the authority "media" before the picker is built.
        Robolectric.buildContentProvider(Media.class).create("media");
        FolderPicker picker = Robolectric.buildActivity(FolderPicker.class).setup().get();

        // Two bucket ids give two folders, sorted so Camera (b2) precedes Zoo (b1). The first
        // folder's two images are listed at start.
        assertEquals(2, picker.listView.getAdapter().getCount());
        assertEquals("Camera", picker.folders.get(0).getName());
        assertEquals(2, picker.imagePaths.size());
        // Tapping position 1 selects Zoo, moves the selection flag away from Camera, and fills the
        // grid with Zoo's single image.
        picker.listView.performItemClick(null, 1, 1);
        assertTrue(picker.folders.get(1).isSelected() && !picker.folders.get(0).isSelected());
        GridView grid = (GridView) picker.findViewById(R.id.imagegrid);
        assertEquals(1, grid.getAdapter().getCount());

        // Tapping that image sets RESULT_OK with its path in the "path" extra and finishes the
        // picker.
        grid.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("path").endsWith("z1.png"));
        assertTrue(picker.isFinishing());
    }
}
