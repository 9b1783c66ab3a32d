/*
 * Click handler that opens a colour-picker dialog on Blenderactivity11 seeded with its current
 * bgColor, passing itself to ColorPickedListener for the result.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

 class ColorPickerOpenListener implements View.OnClickListener {
    final Blenderactivity11 activity;

    ColorPickerOpenListener(Blenderactivity11 a){
        activity = a;
    }

    public void onClick(View v) {
        new AmbilWarnaDialog(activity, activity.bgColor, new ColorPickedListener(this)).show();
    }

}
