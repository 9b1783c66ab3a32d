package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class ToolbarToggleClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    ToolbarToggleClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // backgroundPanelHidden is true while the background buttons are hidden; showing them
        // also hides the seek bar layout and sets overlayVisible.
        if (Blenderactivity8.backgroundPanelHidden) {
            Blenderactivity8.buttonLayout.setVisibility(View.VISIBLE);
            Blenderactivity8.backgroundPanelHidden = false;
            Blenderactivity8.showSeekBarLayout.setVisibility(View.GONE);
            Blenderactivity8.overlayVisible = true;
        } else {
            Blenderactivity8.buttonLayout.setVisibility(View.GONE);
            Blenderactivity8.backgroundPanelHidden = true;
        }
        // The hint text is hidden on both paths.
        Blenderactivity8.clickBackTextView.setVisibility(View.INVISIBLE);
    }
}
