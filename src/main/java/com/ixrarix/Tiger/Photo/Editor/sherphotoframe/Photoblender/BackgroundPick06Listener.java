/*
 * Click handler that shows the bundled drawable cutpeastbg06 in Blenderactivity8's center image
 * view, replacing whatever image or bitmap it showed before.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

 class BackgroundPick06Listener implements View.OnClickListener {
    final Blenderactivity8 activity;
    BackgroundPick06Listener(Blenderactivity8 a){
        activity = a;
    }
    public void onClick(View v) {
        activity.centerImageView.setImageResource(R.drawable.cutpeastbg06);
    }
}
