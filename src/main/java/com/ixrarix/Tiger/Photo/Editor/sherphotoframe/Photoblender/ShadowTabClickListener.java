/*
 * Click handler for Blenderactivity8's shadow tool. It resets every tool button's background,
 * closes the keyboard through textStickerView, switches the panels, then binds a new
 * ShadowColorAdapter to extraGridView. It reads the activity's views on each click, so they must
 * be initialised first.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ShadowColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shadow tool: highlights shadowImageView, hides the keyboard, and shows extraGridView with
 * borderLayout while the other panels are hidden.
 */
class ShadowTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    ShadowTabClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // All seven buttons are set on each tap, so a highlight left by another tab is cleared.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.color.clrcod11);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity8.hideKeyboard(activity, activity.textStickerView);
        // Unlike the style tab, textGridView is hidden here, so extraGridView and borderLayout are
        // the only two of these panels left visible.
        activity.textGridView.setVisibility(View.GONE);
        activity.textColorGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.extraGridView.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.VISIBLE);
        // Each tap builds a fresh ShadowColorAdapter over StickerCatalog.colors and stores it in
        // shadowColorAdapter before attaching it to extraGridView.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
        // Setting it replaces any adapter an earlier tap left on extraGridView.
        activity.extraGridView.setAdapter(activity.shadowColorAdapter);
    }
}
