package lib.city.picker.module.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Drawables {
    /** The drawable of a drawable or colour resource. */
    public static Drawable solid(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
