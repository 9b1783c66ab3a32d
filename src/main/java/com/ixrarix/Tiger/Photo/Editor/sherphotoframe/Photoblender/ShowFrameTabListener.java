package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextStyleAdapter;

/** Frame panel tab listener */
class ShowFrameTabListener implements View.OnClickListener {
    final Blenderactivity9 activity;
    ShowFrameTabListener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btnslecotres);
        // Highlights only the frame tab; the other six buttons return to the default background.
        activity.frameTabButton.setBackgroundResource(R.color.clrcod11);
        activity.stickerTabButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.alignButton.setBackgroundResource(R.drawable.btnslecotres);
        activity.sizeButton.setBackgroundResource(R.drawable.btnslecotres);

        Blenderactivity9.prepareTextEdit(activity, activity.textView);
        // Only the frame list stays visible; the sticker list and the four panels are hidden.
        activity.frameRecycler.setVisibility(View.VISIBLE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.panelK.setVisibility(View.GONE);
        activity.panelL.setVisibility(View.GONE);
        activity.panelM.setVisibility(View.GONE);
        activity.panelN.setVisibility(View.GONE);
        // A fresh adapter over frameStyles is created and stored on each click, replacing the
        // previous one.
        activity.frameAdapter = new TextStyleAdapter(activity, R.layout.editorxml21,
                activity.frameStyles, activity);
        activity.frameRecycler.setAdapter(activity.frameAdapter);
    }
}
