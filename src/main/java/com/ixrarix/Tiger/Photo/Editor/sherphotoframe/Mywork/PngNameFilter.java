/*
 * Saveactivity2's filename filter lower-cases each name before the suffix test, so shot.Png is
 * kept and shot.jpeg is dropped.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only PNG files.
 */
class PngNameFilter implements FilenameFilter {
    final Saveactivity2 activity;

    PngNameFilter(Saveactivity2 activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
