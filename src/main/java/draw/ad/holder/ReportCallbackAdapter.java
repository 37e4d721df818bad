/*
 * Report screen callback created by ActionHandler for each report; it only keeps that handler.
 */
package draw.ad.holder;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportCallbackAdapter implements DPReportActivity.O000 {

    public final ActionHandler actionHandler;

    public ReportCallbackAdapter(ActionHandler actionHandler) {

        this.actionHandler = actionHandler;
    }
}
