package com.ixrarix.Tiger.Photo.Editor.sherphotoframe;

/**
 * The screen size read at start and the cut-out picked in Cut Creation.
 */
public class AppState {
    public static int screenWidth;
    public static int screenHeight;
    public static String selectedImagePath;
}
