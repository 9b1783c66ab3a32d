/*
 * Sends the tapped item's path to Saveactivity5 two ways, through its static imagePath field and
 * the imgPath extra, then starts it. An interstitial follows only if one has finished loading.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped image and shows the interstitial ad if it is ready.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final Saveactivity2 activity;

    ImageItemClickListener(Saveactivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        Intent intent = new Intent(activity, Saveactivity5.class);
        // The delete and share handlers read this static field, so it must be set before the new
        // screen acts on it.
        Saveactivity5.imagePath = ((ImageItem) activity.files.get(position)).getPath();
        intent.putExtra("imgPath", ((ImageItem) activity.files.get(position)).getPath());
        activity.startActivity(intent);

        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
