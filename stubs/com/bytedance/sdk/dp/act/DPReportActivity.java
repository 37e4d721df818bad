// Stand-in for the ByteDance DP content SDK (the SDK can't be had): its report page, which reads what it reports from
// static fields (the draw params, the item's position, the category, the card and the callback): a plain page naming
// the card.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.video.model.VideoCardData;

public class DPReportActivity extends Activity {
    public interface O000 {
    }

    public static DPWidgetDrawParams ooOoOo;
    public static int oO000oO0;
    public static String oOo00O00;
    public static VideoCardData ooO0OoOo;
    public static O000 O00000O;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Report (DP SDK stand-in): " + (ooO0OoOo == null ? "" : ooO0OoOo.title));
        setContentView(text);
    }
}
