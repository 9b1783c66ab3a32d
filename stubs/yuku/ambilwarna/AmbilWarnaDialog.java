// Stand-in for the AmbilWarna colour picker (yuku.ambilwarna.AmbilWarnaDialog): a small dialog with a colour preview
// and hue, saturation and value sliders; OK reports the chosen colour, Cancel reports the cancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final float[] hsv = new float[3];
    private final int alpha;
    private int chosen;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this(context, color, false, listener);
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        // With supportsAlpha the starting alpha is kept, but no slider changes it, unlike
        // AmbilWarna, which then shows an alpha picker; without it the colour is made opaque.
        alpha = supportsAlpha ? Color.alpha(color) : 255;
        chosen = color & 0xffffff | alpha << 24;
        Color.colorToHSV(color, hsv);
        final View preview = new View(context);
        preview.setBackgroundColor(chosen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // one slider each for hue (0..360), saturation and value (0..100 percent)
        int[] maxima = {360, 100, 100};
        for (int k = 0; k < 3; k++) {
            final int index = k;
            final float scale = k == 0 ? 1f : 100f;
            SeekBar bar = new SeekBar(context);
            bar.setMax(maxima[k]);
            bar.setProgress(Math.round(hsv[k] * scale));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    hsv[index] = progress / scale;
                    chosen = Color.HSVToColor(alpha, hsv);
                    preview.setBackgroundColor(chosen);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, chosen))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
