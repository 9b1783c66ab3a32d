/*
 * Comparator whose compare swaps its arguments in Long.compare, so larger lastModified times sort
 * first; the stored activity plays no part in comparing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first, by their last-modified time.
 */
public class LastModifiedComparator implements Comparator<File> {
    final Activity activity;
    public LastModifiedComparator(Activity activity) { this.activity = activity; }
    public int compare(File a, File b) { return Long.compare(b.lastModified(), a.lastModified()); }
}
