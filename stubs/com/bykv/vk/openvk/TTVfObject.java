// Stand-in for the openvk ad SDK (ByteDance), which can't be had: one loaded ad, a plain view saying it is an ad.
package com.bykv.vk.openvk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTVfObject {
    public final VfSlot slot;
    private final Context context;

    public TTVfObject(Context context, VfSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public View getExpressVfView() {
        TextView view = new TextView(context);
        view.setText("Ad (openvk stand-in): " + slot.codeId);
        return view;
    }
}
