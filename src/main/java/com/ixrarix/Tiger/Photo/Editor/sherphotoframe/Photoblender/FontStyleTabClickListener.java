/*
 * Click handler for the font style tool of Blenderactivity8. Each tap resets the tool buttons'
 * backgrounds, closes the soft keyboard, switches panel visibility, then builds a new
 * TextStyleAdapter for textGridView. Every field it touches belongs to the activity, so those
 * views and fontPaths must exist before the first click.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextStyleAdapter;

/**
 * Style tool: highlights styleImageView, hides the keyboard, and shows only textGridView, filled
 * from activity.fontPaths.
 */
class FontStyleTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    FontStyleTabClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // Each of the seven tool buttons gets a background here, so whichever tab was highlighted
        // before is cleared and only styleImageView gets clrcod11.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.color.clrcod11);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // The keyboard is dismissed through textStickerView before the panels change.
        Blenderactivity8.hideKeyboard(activity, activity.textStickerView);
        activity.textGridView.setVisibility(View.VISIBLE);
        activity.textColorGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.extraGridView.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // Uses layout editorxml21, unlike the colour panels' editorxml23; the adapter is stored in
        // textStyleAdapter and rebuilt on each tap.
        activity.textStyleAdapter = new TextStyleAdapter(activity, R.layout.editorxml21, activity.fontPaths, activity);
        // Setting the adapter replaces any adapter an earlier tap left on textGridView.
        activity.textGridView.setAdapter(activity.textStyleAdapter);
    }
}
