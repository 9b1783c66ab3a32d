/*
 * Forwards a tap on a font cell to the adapter's SelectionListener, passing the TextView's tag,
 * which the adapter set to the font's asset path.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.view.View;
import android.widget.TextView;

class TextStyleClickListener implements View.OnClickListener {
    private final TextView textView;
    final TextStyleAdapter adapter;

    TextStyleClickListener(TextStyleAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onTextStyleSelected(this.textView.getTag());
    }
}
