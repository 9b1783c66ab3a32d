/*
 * Switches the text editor to its background tab. The background button is highlighted, the
 * keyboard is hidden, the color grid and background layout are shown and the other panels hidden.
 * The grid is then given a new color adapter.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BackgroundColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

class BackgroundTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    BackgroundTabClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // Only backgroundImageView gets the clrcod11 highlight; the other six tab buttons go back
        // to btnslecotres.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.color.clrcod11);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // The keyboard is hidden against textStickerView before the panels change, so the color
        // grid is not covered by the soft input.
        Blenderactivity8.hideKeyboard(activity, activity.textStickerView);
        // colorGridView is used here for background colors, with backgroundLayout shown next to it
        // and borderLayout hidden. textGridView, textColorGridView and extraGridView are hidden so
        // that only one grid shows.
        activity.textGridView.setVisibility(View.GONE);
        activity.textColorGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.VISIBLE);
        activity.extraGridView.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.VISIBLE);
        activity.borderLayout.setVisibility(View.GONE);
        // A new BackgroundColorAdapter over StickerCatalog.colors is built on every tap and replaces the
        // one in backgroundColorAdapter; the activity is passed both as context and as the last
        // argument.
        activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
        activity.colorGridView.setAdapter(activity.backgroundColorAdapter);
    }
}
