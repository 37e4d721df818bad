package lib.city.picker.module.core.util;

import android.content.Context;

public final class Dimen {
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
