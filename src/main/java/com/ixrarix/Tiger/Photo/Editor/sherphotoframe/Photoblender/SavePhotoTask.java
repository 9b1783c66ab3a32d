/*
 * Saves an edited bitmap as a PNG in the background. The constructor records the bitmap's size.
 * onPreExecute shows a progress dialog stored on the activity. doInBackground crops away the fully
 * transparent border, builds a file name from the app name and the current time, and writes the
 * file. onPostExecute closes the dialog and, if the save worked, opens Saveactivity1 and shows an
 * interstitial. PhotoEditorApplication.fileBaseName must be set before writePngToFile runs,
 * because that method reads it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork.Saveactivity1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.SaveProgressDialog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final Blenderactivity9 activity;
    private Context context;
    private int bitmapWidth;
    private int bitmapHeight;
    private Bitmap bitmap;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute; it stays false
     * when the bitmap has zero width or height.
     */
    private boolean saveSucceeded;

    public SavePhotoTask(Blenderactivity9 activityRef, Context context, Bitmap bitmap) {
        this.activity = activityRef;
        this.context = context;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        activity.progressTool = new SaveProgressDialog(this.context);
        activity.progressTool.setMessage("Save Photo...");
        activity.progressTool.show();
        super.onPreExecute();
    }


    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips both cropping and writing, so saveSucceeded stays false and
        // the user sees Save Failed.
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        bitmap = cropToContent(bitmap);
        // The base name is the app name, an underscore and the current time in milliseconds since
        // the epoch; writePngToFile adds .png to it.
        PhotoEditorApplication.fileBaseName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saveSucceeded = writePngToFile("", 100, bitmap);
        return null;
    }

    protected void onPostExecute(Void result) {
        if (activity.progressTool != null) {
            activity.progressTool.dismiss();
        }
        if (saveSucceeded) {
            Toast.makeText(context, "photo save in my creation", Toast.LENGTH_SHORT).show();
            PhotoEditorApplication.sourceMode = 2;
            Intent intent = new Intent(context, Saveactivity1.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    public boolean writePngToFile(String folderName, int quality, Bitmap bitmap) {
        boolean success = true;
        // The folder is DCIM/<app name>/ under the external storage root, with a trailing slash.
        String targetDir = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";


        try {
            File baseFolder = new File(targetDir);

            //if folders in existance are not created, it creates it before saving the file
            if (!baseFolder.exists()) {
                baseFolder.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Intent scanMediaIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");

            File mediaFile = new File(targetDir, PhotoEditorApplication.fileBaseName + ".png");


            // The scan intent gets the file's URI here, but it is only sent after the write
            // succeeds.
            scanMediaIntent.setData(Uri.fromFile(mediaFile));
            mediaFile.createNewFile();
            // The stream opens in append mode, so if a file with this name already exists, the new
            // PNG bytes go after its old content.
            FileOutputStream fo = new FileOutputStream(mediaFile, true);
            try {
                // The whole PNG is encoded in memory first and then written in one call; finally
                // closes the stream even when the write throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                fo.write(byteArrayOutputStream.toByteArray());
            } finally {
                fo.close();
            }
            // The media scan is asked for once the file is written.
            this.activity.sendBroadcast(scanMediaIntent);

        } catch (FileNotFoundException e) {
            // Either exception makes the method return false, and the broadcast is skipped because
            // it comes after the write inside the try.
            e.printStackTrace();
            success = false;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            success = false;
        }

        return success;
    }

    /** Crops the bitmap to the bounds of its non-transparent pixels. */
    private Bitmap cropToContent(Bitmap bmp) {
        // The bounds start inverted, with the smallest values at the far edge and the largest at
        // 0, so the first content pixel sets all four.
        int smallX = bmp.getWidth();
        int largeX = 0;
        int smallY = bmp.getHeight();
        int largeY = 0;

        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                // A pixel counts as content when its ARGB int is nonzero; a pixel with zero alpha
                // but nonzero colour bits still counts.
                if (bmp.getPixel(i, j) != 0) {
                    if (smallY > j) {
                        smallY = j;
                    }

                    if (largeY < j) {
                        largeY = j;
                    }

                    if (smallX > i) {
                        smallX = i;
                    }

                    if (largeX < i) {
                        largeX = i;
                    }
                }
            }
        }
        // Example: content in columns 10 to 19 and rows 5 to 7 gives width 19 - 10 + 1 = 10 and
        // height 7 - 5 + 1 = 3, cropped from (10, 5).
        int imgWidth = largeX - smallX + 1;
        int imgHeight = largeY - smallY + 1;
        // An all-transparent bitmap leaves smallX = width and largeX = 0, a negative size, so the
        // original is returned.
        if (imgWidth > 0 && imgHeight > 0) {
            return Bitmap.createBitmap(bmp, smallX, smallY, imgWidth, imgHeight);
        } else {
            return bmp;
        }
    }
}
