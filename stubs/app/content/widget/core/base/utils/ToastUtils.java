// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: its toast, a plain Toast.
package app.content.widget.core.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
