/*
 * Records a compound button's checked state in the image adapter's shared sparse map. The key is
 * the position stored in the button's tag.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.widget.CompoundButton;

class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final ImageAdapter adapter;

    CheckedChangeListener(ImageAdapter imageadapter){
        adapter = imageadapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // The tag must hold an Integer, or the cast fails.
        adapter.checkedStates.put(((Integer)compoundbutton.getTag()).intValue(), flag);
    }
}
