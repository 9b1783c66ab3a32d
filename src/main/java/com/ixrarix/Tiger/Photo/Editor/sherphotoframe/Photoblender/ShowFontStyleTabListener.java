package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.TextStyleAdapter;

/** Font style tab listener */
class ShowFontStyleTabListener implements View.OnClickListener {
    final Blenderactivity9 activity;
    ShowFontStyleTabListener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        // Highlights only the font style tab; the other six buttons return to the default background.
        activity.styleImageView.setBackgroundResource(R.color.clrcod11);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);

        Blenderactivity9.hideKeyboard(activity, activity.textStickerView);
        // Only the font style list stays visible; the text colour list and the four panels are hidden.
        activity.textGridView.setVisibility(View.VISIBLE);
        activity.extraGridView.setVisibility(View.GONE);
        activity.backgroundGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // A fresh adapter over fontPaths is created and stored on each click, replacing the
        // previous one.
        activity.textStyleAdapter = new TextStyleAdapter(activity, R.layout.editorxml21,
                activity.fontPaths, activity);
        activity.textGridView.setAdapter(activity.textStyleAdapter);
    }
}
