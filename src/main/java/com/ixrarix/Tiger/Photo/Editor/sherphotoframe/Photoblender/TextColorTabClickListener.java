/*
 * Switches the Blenderactivity8 text editor to its colour tab when the attached view is clicked.
 * The handler resets the tab button backgrounds first, then hides the keyboard for the text
 * sticker view, swaps panel visibility and last installs a fresh colour adapter on the grid. All
 * state lives in the activity's fields; the listener holds only the activity reference.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Text colour tool: highlights textColorImageView, hides the keyboard, and leaves only
 * textColorGridView visible among the panels.
 */
class TextColorTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    TextColorTabClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // Six buttons get the default drawable and textColorImageView alone gets a colour
        // resource, so exactly one tab looks selected after the click.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.color.clrcod11);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity8.hideKeyboard(activity, activity.textStickerView);
        // Five other panels are hidden, textGridView and extraGridView among them, so only the
        // colour grid is shown.
        activity.textGridView.setVisibility(View.GONE);
        activity.textColorGridView.setVisibility(View.VISIBLE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.extraGridView.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // A new TextColorAdapter over StickerCatalog.colors replaces textColorAdapter on every tap, so
        // any state held by the previous adapter instance is discarded.
        activity.textColorAdapter = new TextColorAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
        // The grid is bound only after the new adapter is stored, so the field and the grid refer
        // to the same instance.
        activity.textColorGridView.setAdapter(activity.textColorAdapter);
    }
}
