package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

 class ActionClickListener implements View.OnClickListener
{
    final Blenderactivity8 activity;
    ActionClickListener(Blenderactivity8 a){
        activity = a;
    }
    /**
     * Only asks for confirmation here; nothing is cleared by this click.
     */
    public void onClick(View v) {
        activity.showRemoveConfirmDialog();
    }
}
