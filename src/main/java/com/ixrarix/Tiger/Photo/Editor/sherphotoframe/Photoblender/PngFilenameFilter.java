/*
 * Filename filter that accepts names ending in .png in any letter case. For example, IMG.PNG
 * passes but a.png.jpg does not. The dir argument is ignored.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final Blenderactivity8 activity;
    PngFilenameFilter(Blenderactivity8 activity) { this.activity = activity; }
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) { return name.toLowerCase().endsWith(".png"); }
}
