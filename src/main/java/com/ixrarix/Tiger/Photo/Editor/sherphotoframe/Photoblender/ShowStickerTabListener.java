package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Shows sticker recycler and hides other panels.
 */
class ShowStickerTabListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowStickerTabListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.frameTabButton.setBackgroundResource(R.drawable.btnslecotres);
        // Marks the sticker tab as selected and resets the other six buttons to the default
        // background.
        activity.stickerTabButton.setBackgroundResource(R.color.clrcod11);
        activity.shadowButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.sizeButton.setBackgroundResource(R.drawable.btnslecotres);

        Blenderactivity9.prepareTextEdit(activity, activity.textView);
        // Only the sticker list stays visible; the frame list and the four panels are hidden.
        activity.frameRecycler.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.VISIBLE);
        activity.panelK.setVisibility(View.GONE);
        activity.panelL.setVisibility(View.GONE);
        activity.panelM.setVisibility(View.GONE);
        activity.panelN.setVisibility(View.GONE);

        // A new adapter over STICKER_PATHS is built and stored on every click, replacing the
        // previous one.
        activity.stickerAdapter = new com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.FontAdapter(
                activity, R.layout.editorxml23, com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog.STICKER_PATHS, activity);
        activity.stickerRecycler.setAdapter(activity.stickerAdapter);
    }
}
