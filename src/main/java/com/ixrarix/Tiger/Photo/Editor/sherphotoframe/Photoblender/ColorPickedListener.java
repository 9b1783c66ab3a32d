/*
 * Receives the result of a color picker dialog opened through ColorPickerOpenListener. When the
 * user confirms, it redraws the image border in the chosen color; a cancel changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener owner;

    ColorPickedListener(ColorPickerOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog picker) {}

    @Override
    public void onOk(AmbilWarnaDialog picker, int color) {
        // The color is stored first because addBorder reads it through bgColor. The border is
        // built from sourceBitmap with the current strength each time, not from the previous
        // filteredBitmap.
        owner.activity.bgColor = color;
        owner.activity.filteredBitmap = owner.activity.addBorder(owner.activity.sourceBitmap, owner.activity.strength, owner.activity.bgColor);
        owner.activity.imageView.setImageBitmap(owner.activity.filteredBitmap);
    }
}
