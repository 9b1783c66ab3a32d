/*
 * Click handler that only opens Blenderactivity8's confirmation dialog for clearing the canvas;
 * the clearing itself happens in ClearDialogListener.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

 class ClearConfirmClickListener implements View.OnClickListener
{
    final Blenderactivity8 activity;
    ClearConfirmClickListener(Blenderactivity8 a){
        activity = a;
    }
    public void onClick(View v) {
        activity.showRemoveConfirmDialog();
    }
}
