// Stand-in for the Android Support Library's ContextCompat (android.support.v4.content.ContextCompat): getDrawable only.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id);
    }
}
