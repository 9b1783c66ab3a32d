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
        owner.activity.colorb = color;
        owner.activity.resultBitmap = owner.activity.applyColor(owner.activity.sourceBitmap, owner.activity.removeClickTextView, owner.activity.colorb);
        owner.activity.adjustTextView.setImageBitmap(owner.activity.resultBitmap);
    }
}
