package app.common.core.base.util.theme;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeUtils {
    /** The resource id that a theme attribute points at, 0 where it has none. */
    public static int getResId(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
