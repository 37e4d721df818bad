// Stand-in for the ByteDance DP content SDK (the SDK can't be had): its privacy settings page (a plain
// page); o0OO0o0O opens it.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.sdk.dp.core.biz.util.AdInfoHelper;

public class DPPrivacySettingActivity extends Activity {
    public static void o0OO0o0O() {
        AdInfoHelper.appContext.startActivity(new Intent(AdInfoHelper.appContext, DPPrivacySettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Privacy settings (DP SDK stand-in)");
        setContentView(text);
    }
}
