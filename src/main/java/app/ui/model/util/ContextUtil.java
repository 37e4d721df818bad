package app.ui.model.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextUtil {
    /** The colour of a colour resource. */
    public static int getAttrColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
