/*
 * Callbacks through which the picker adapters report a chosen image, font tag, or text, background
 * or shadow color.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

public interface SelectionListener {
    void onImageSelected(int id);

    void onTextStyleSelected(Object tag);

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);

    void onShadowColorSelected(int color);
}
