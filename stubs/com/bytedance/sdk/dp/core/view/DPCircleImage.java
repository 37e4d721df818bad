// Stand-in for the ByteDance DP content SDK (the SDK can't be had): its round avatar image (a plain ImageView here).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.ImageView;

public class DPCircleImage extends ImageView {
    public DPCircleImage(Context context) {
        super(context);
    }
}
