// Stand-in for the ByteDance DP content SDK's news detail screen (the SDK can't be had): a title bar over the detail's
// content; o00oo0Oo shows or hides the bar (hidden while a video plays fullscreen).
package com.bytedance.sdk.dp.act;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class DPNewsDetailActivity extends FragmentActivity {
    public TextView titleBar;
    public FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(this);
        titleBar.setText("News detail (DP SDK stand-in)");
        root.addView(titleBar);
        content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        root.addView(content);
        setContentView(root);
    }

    public void o00oo0Oo(boolean showBar) {
        titleBar.setVisibility(showBar ? TextView.VISIBLE : TextView.GONE);
    }
}
