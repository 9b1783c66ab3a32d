package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The share screen: shows the creation (the one opened in My Creation, or the one just saved) and
 * shares it through any app or through WhatsApp, Instagram or Messenger.
 */
public class Saveactivity1 extends Activity {
    /** Named in the share caption. */
    String authorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorxml11);
        authorName = getString(R.string.app_name);
        String path = PhotoEditorApplication.sourceMode == 1 ? Saveactivity5.imagePath
                : Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/" + PhotoEditorApplication.fileBaseName + ".png";
        ((ImageView) findViewById(R.id.shareimgs)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.shareallbtns).setOnClickListener(new ShareGenericClickListener(this));
        findViewById(R.id.sharewhatsbtns).setOnClickListener(new ShareWhatsAppClickListener(this));
        findViewById(R.id.shareinstabtns).setOnClickListener(new ShareInstagramClickListener(this));
        findViewById(R.id.sharemessbtns).setOnClickListener(new ShareMessengerClickListener(this));
    }

    /**
     * The media store's content Uri of the file. A file the media scan has not listed yet is added
     * to the media store as a copy, since apps may not name the path of a new entry.
     */
    public static Uri getMediaUri(Context context, File file) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        }
        return uri;
    }
}
