package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Shows the text colour grid and hides other panels.
 */
class ShowTextColorTabListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowTextColorTabListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        // Marks the text colour tab as selected and resets the other six buttons to the default
        // background.
        activity.textColorImageView.setBackgroundResource(R.color.clrcod11);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);

        Blenderactivity9.hideKeyboard(activity, activity.textStickerView);
        // Only the text colour list stays visible; the font style list and the four panels are hidden.
        activity.textGridView.setVisibility(View.GONE);
        activity.extraGridView.setVisibility(View.VISIBLE);
        activity.backgroundGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);

        // A new adapter over StickerCatalog.colors is built and stored on every click, replacing the
        // previous one.
        activity.textColorAdapter = new com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextColorAdapter(
                activity, R.layout.editorxml23, com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog.colors, activity);
        activity.extraGridView.setAdapter(activity.textColorAdapter);
    }
}
