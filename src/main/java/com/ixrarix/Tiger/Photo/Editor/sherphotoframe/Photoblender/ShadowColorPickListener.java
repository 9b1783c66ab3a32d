package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/** Shadow color picker callback */
class ShadowColorPickListener implements yuku.ambilwarna.i {
    final Blenderactivity9 activity;
    ShadowColorPickListener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        activity.shadowColor = color;
        // Radius 0.01 gives a near-hard shadow offset 3 px left and 3 px down; the color is also
        // kept in shadowColor.
        activity.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
