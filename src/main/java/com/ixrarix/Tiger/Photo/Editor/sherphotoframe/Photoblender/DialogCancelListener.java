/*
 * Dialog button handler that takes no action, leaving all of Blenderactivity8's state unchanged.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.DialogInterface;

 class DialogCancelListener implements DialogInterface.OnClickListener
{
    final Blenderactivity8 activity;
    DialogCancelListener(Blenderactivity8 a){
        activity = a;
    }
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
