package com.ixrarix.Tiger.Photo.Editor.sherphotoframe;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: starts the image loader, reads the screen size and holds what the screens hand on to each other.
 */
public class PhotoEditorApplication extends Application {
    /** 1 after a fresh cut, 2 after a crop; the blender takes the cut as a layer then. */
    public static int lastImageSource;
    /** File name, in external storage, of the scaled copy of a picked or shared photo. */
    public static String tempPngName = "photo_editor_temp.png";
    public static Bitmap finalBitmap;
    /** Name, without folder and extension, of the last saved creation. */
    public static String fileBaseName;
    /** 1: share the creation opened in My Creation; 2: share the one just saved. */
    public static int sourceMode;

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppState.screenWidth = metrics.widthPixels;
        AppState.screenHeight = metrics.heightPixels;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
