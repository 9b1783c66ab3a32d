/*
 * Saves the edited bitmap as a PNG in the background while a progress dialog is shown, then opens
 * the saved-work screen. onPreExecute shows the dialog. doInBackground crops away the empty
 * border, sets the shared fileBaseName and writes the file, keeping the outcome in saved.
 * onPostExecute reads that flag to choose the success or the failure path.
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

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> 
{
    /**
     * Set only by doInBackground. It stays false when the bitmap has zero width or height, and
     * onPostExecute then reports failure.
     */
    private boolean saved;
    private Context context;
    private SaveProgressDialog progressDialog;
    private Bitmap bitmap;
    private int width;
    private int height;
	final Blenderactivity8 activity;
    
    public SaveBitmapTask(Blenderactivity8 activity,Context context, Bitmap bitmap) 
    {
	        this.activity = activity;
	        this.context = context;
	        // Width and height are captured at construction; a zero in either skips the whole save
	        // in doInBackground.
	        this.width = bitmap.getWidth();
	        this.height = bitmap.getHeight();
	        this.bitmap = bitmap;
    }
	@Override
    protected void onPreExecute() 
    {
	        this.progressDialog = new SaveProgressDialog(context);
	        progressDialog.setMessage("Save Photo...");
	        progressDialog.show();
	        super.onPreExecute();
    }
    @Override
    protected Void doInBackground(Void... args) 
    {
		    if (this.width != 0 && this.height != 0) 
		    {
			        bitmap = trimTransparent(bitmap);
       			 	// Set before writePng, which builds the file name from this static field.
       			 	PhotoEditorApplication.fileBaseName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			        saved = writePng("",100,bitmap);
		    }
        return null;
    }
    
    @SuppressWarnings("deprecation")
	@Override
    protected void onPostExecute(Void result) 
	{
        if (progressDialog != null) 
        {
	            progressDialog.dismiss();
        }
        // On success the toast, the switch to Saveactivity1 with sourceMode 2 and the interstitial
        // all run on the UI thread.
        if (saved) 
        {
        	Toast.makeText(context, "photo save in my creation", Toast.LENGTH_SHORT).show();
       		PhotoEditorApplication.sourceMode = 2;
        	Intent intent = new Intent(context, Saveactivity1.class);
        	context.startActivity(intent);
        	activity.showInterstitial();
        }
        else 
        {
        	Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
    public boolean writePng(String folderName,int quality,Bitmap bitmap)
	{
        // Files go under DCIM in a folder named after the app on shared external storage, and the
        // folder is created on first use.
        String fullPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        boolean b = true;
        try 
        {
            File f = new File(fullPath);
            if (!f.exists()) {
                f.mkdirs();
            }
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            // The scan intent gets the file's URI now but is broadcast only after the write; an
            // IOException skips it.
            Intent i = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(fullPath, PhotoEditorApplication.fileBaseName + ".png");
            i.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                // The PNG is first encoded fully into memory, then written in one call; finally
                // closes the stream even if the write throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
                fos.write(bStream.toByteArray());
            } finally {
                fos.close();
            }
            // The media scan is asked for once the file is written.
            activity.sendBroadcast(i);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            b = false;
        } catch (IOException e) {
            e.printStackTrace();
            b = false;
        }
        return b;
    }
    /**
     * Crops bmp to the smallest rectangle holding every pixel whose ARGB value is not 0. For
     * example, a 100x100 bitmap with content only in columns 10 to 19 and rows 5 to 24 gives
     * smallX 10, largeX 19, smallY 5 and largeY 24, so the crop is 10x20 at (10, 5).
     */
    private Bitmap trimTransparent(Bitmap bmp) 
    {
        int smallX = bmp.getWidth();
        int largeX = 0;
        int smallY = bmp.getHeight();
        int largeY = 0;
        for (int i = 0; i < bmp.getWidth(); i++) 
        {
            for (int j = 0; j < bmp.getHeight(); j++) 
            {
                if (bmp.getPixel(i, j) != 0) 
                {
                    if (smallY > j) 
                    {
                        smallY = j;
                    }
                    if (largeY < j) 
                    {
                        largeY = j;
                    }
                    if (smallX > i) 
                    {
                        smallX = i;
                    }
                    if (largeX < i) 
                    {
                        largeX = i;
                    }
                }
            }
        }
        int imgHeight = largeY - smallY + 1;
        int imgWidth = largeX - smallX + 1;
        // With no qualifying pixel, smallX stays at the width and largeX at 0, so the width is
        // negative. That case returns the input unchanged.
        if (imgWidth > 0 && imgHeight > 0) 
        {
            bmp = Bitmap.createBitmap(bmp, smallX, smallY, imgWidth, imgHeight);
        }
        return bmp;
    }
}
