package report.reason;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.internal.lib.model.ReportItem;
import app.sdk.core.internal.lib.panel.ReportBaseView;
import app.sdk.core.internal.lib.widget.ReportPanel;

/**
 * Panel listing the reasons a user can pick when reporting content.
 * The controller is created by the base view through {@link #createItems()} while the
 * super constructor runs, so it is already set when the listener is handed over.
 */
public class ReportReasonView extends ReportBaseView {
    /**
     * Has no initializer: one would run after super() returns and overwrite the controller that
     * createItems() set during the super constructor.
     */
    public ReportController controller;
    public List<Object> reasons;

    public interface ReportListener {
    }

    public ReportReasonView(Context context, ReportListener out_rl) {
        super(context);
        this.reasons = new ArrayList();
        this.reasons.add(new ReportItem(318, "内容质量差"));
        this.reasons.add(new ReportItem(304, "低俗色情"));
        this.reasons.add(new ReportItem(316, "标题夸张"));
        this.reasons.add(new ReportItem(317, "封面反感"));
        this.reasons.add(new ReportItem(302, "广告软文"));
        this.reasons.add(new ReportItem(301, "内容不实"));
        this.reasons.add(new ReportItem(319, "播放问题"));
        this.reasons.add(new ReportItem(321, "抄袭"));
        this.reasons.add(new ReportItem(315, "其他问题"));
        // Bound only after all items are added, in the order listed.
        bindReasons(this.reasons);
        // Stays null if the base view never called createItems().
        if (this.controller != null) {
            this.controller.listener = out_rl;
        }
    }

    /**
     * Runs inside super(context), before reasons is assigned, so it must not read reasons.
     */
    @Override
    public List<ReportPanel> createItems() {
        List<ReportPanel> arrayList = new ArrayList();
        ReportController reportController = new ReportController();
        this.controller = reportController;
        arrayList.add(reportController);
        return arrayList;
    }
}
