package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

/**
 * Runs off the UI thread. It copies the shared bitmap, fits it to screenWidth × availableHeight,
 * pads it, and fits it again. Setting loadFailed to true signals failure to SetupEditorDismissListener.
 */
class ImageResizeTask implements Runnable {
    private final ProgressDialog progressDialog;
    final Eraseracitiy3 activity;

    ImageResizeTask(Eraseracitiy3 activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    public void run() {
        try {
            activity.sourceBitmap = Eraseracitiy1.sharedBitmap.copy(Eraseracitiy1.sharedBitmap.getConfig(), true);
            Log.i("texting", activity.sourceBitmap.getWidth() + " " + activity.screenWidth + " Resizing Image " + ((activity.sourceBitmap.getWidth() > activity.screenWidth || activity.sourceBitmap.getHeight() > activity.availableHeight) ? true : false) + " " + activity.sourceBitmap.getHeight() + " " + activity.availableHeight);
            // Resizes when either side is too large, or when both are smaller. An image that
            // matches one screen dimension exactly and fits the other is kept as is.
            if (activity.sourceBitmap.getWidth() > activity.screenWidth || activity.sourceBitmap.getHeight() > activity.availableHeight || (activity.sourceBitmap.getWidth() < activity.screenWidth && activity.sourceBitmap.getHeight() < activity.availableHeight)) {
                activity.sourceBitmap = com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils.resizeBitmap(activity.sourceBitmap, activity.screenWidth, activity.availableHeight);
            }
            // A null bitmap is reported as a load failure through loadFailed.
            if (activity.sourceBitmap == null) {
                activity.loadFailed = true;
            } else {
                // maskBitmap, cropWidth and cropHeight all describe the unpadded image.
                Eraseracitiy3.maskBitmap = activity.sourceBitmap.copy(activity.sourceBitmap.getConfig(), true);
                // padding is the border from dpToPx(42), so a 600-pixel-wide image becomes
                // 600 + 2 * padding wide.
                int padding = com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils.dpToPx(activity, 42);
                Eraseracitiy3.cropWidth = activity.sourceBitmap.getWidth();
                Eraseracitiy3.cropHeight = activity.sourceBitmap.getHeight();
                // pad the image with a transparent border on every side
                Bitmap padded = Bitmap.createBitmap(activity.sourceBitmap.getWidth() + padding + padding, activity.sourceBitmap.getHeight() + padding + padding, activity.sourceBitmap.getConfig());
                Canvas canvas = new Canvas(padded);
                canvas.drawColor(Color.TRANSPARENT);
                canvas.drawBitmap(activity.sourceBitmap, padding, padding, null);
                activity.sourceBitmap = padded;
                // Padding can push the image past the screen bounds again, so the fit check runs a
                // second time.
                if (activity.sourceBitmap.getWidth() > activity.screenWidth || activity.sourceBitmap.getHeight() > activity.availableHeight || (activity.sourceBitmap.getWidth() < activity.screenWidth && activity.sourceBitmap.getHeight() < activity.availableHeight)) {
                    activity.sourceBitmap = com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils.resizeBitmap(activity.sourceBitmap, activity.screenWidth, activity.availableHeight);
                }
            }
            Thread.sleep(1000);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            activity.loadFailed = true;
            progressDialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
            activity.loadFailed = true;
            progressDialog.dismiss();
        }

        // Reached on every path, including after a caught error. The dismiss listener then reads
        // loadFailed.
        progressDialog.dismiss();
    }
}
