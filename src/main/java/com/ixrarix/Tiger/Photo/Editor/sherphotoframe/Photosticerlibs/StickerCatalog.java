package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Drawable ids of the sticker sets shown by the sticker dialog's tabs, and the swatch colours of
 * the text dialog. In the colour list, #123123 and #f2f1f0 are control swatches: the text colour
 * grid opens the picker for #123123; the background and shadow grids open it for #f2f1f0 and
 * clear the colour for #123123.
 */
public class StickerCatalog {

    public static int[] stickerSet1 = {R.drawable.stk1_1, R.drawable.stk1_2, R.drawable.stk1_3};
    public static int[] stickerSet2 = {R.drawable.stk2_1, R.drawable.stk2_2, R.drawable.stk2_3};
    public static int[] stickerSet3 = {R.drawable.stk3_1, R.drawable.stk3_2, R.drawable.stk3_3};
    public static int[] stickerSet4 = {R.drawable.stk4_1, R.drawable.stk4_2, R.drawable.stk4_3};
    public static int[] stickerSet5 = {R.drawable.stk5_1, R.drawable.stk5_2, R.drawable.stk5_3};

    public static int[] colors = {0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFE53935,
            0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
}
