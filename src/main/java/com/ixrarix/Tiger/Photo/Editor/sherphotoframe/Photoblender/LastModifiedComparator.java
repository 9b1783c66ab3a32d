package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first, by their last-modified time.
 */
class LastModifiedComparator implements Comparator<File> {
    final Blenderactivity8 activity;
    LastModifiedComparator(Blenderactivity8 activity) { this.activity = activity; }
    public int compare(File a, File b) { return Long.compare(b.lastModified(), a.lastModified()); }
}
