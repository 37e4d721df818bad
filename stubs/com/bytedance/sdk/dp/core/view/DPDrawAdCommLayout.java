// Stand-in for the ByteDance DP content SDK (the SDK can't be had): a draw item's bottom bar: the avatar, the music
// image and the marquee; o00O0oO sets its bottom offset, O000 starts the music image, OooOoOO stops it; its "more"
// button opens the item listener's action dialog.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import draw.ad.holder.DrawItemAdapter;

public class DPDrawAdCommLayout extends LinearLayout {
    public final DPCircleImage avatar;
    public final ImageView music;
    public final TextView marquee;
    public final Button more;
    private DrawItemAdapter.DrawItemListener listener;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new DPCircleImage(context);
        addView(avatar, 60, 60);
        marquee = new TextView(context);
        marquee.setText("Ad");
        addView(marquee);
        music = new ImageView(context);
        addView(music, 60, 60);
        more = new Button(context);
        more.setText("More");
        more.setOnClickListener(v -> {
            if (listener != null) listener.showAdDialog(v, null);
        });
        addView(more);
    }

    public void o00O0oO(int bottomOffset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomOffset);
    }

    public void setClickDrawListener(DrawItemAdapter.DrawItemListener listener) {
        this.listener = listener;
    }

    public DPCircleImage getAvatarView() {
        return avatar;
    }

    public ImageView getMusicImgView() {
        return music;
    }

    public void O000() {
        music.setVisibility(View.VISIBLE);
    }

    public void OooOoOO() {
        music.clearAnimation();
    }

    public void setMarqueeVisible(boolean visible) {
        marquee.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
