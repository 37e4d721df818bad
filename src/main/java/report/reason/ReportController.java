/*
 * Claims the ReportItem rows of a report panel and shows each one in Android's built-in one-line
 * list layout, with its text set into that layout's text1 view.
 */
package report.reason;

import app.sdk.core.internal.lib.model.ReportItem;
import app.sdk.core.internal.lib.widget.LoadStateObserver;
import app.sdk.core.internal.lib.widget.ReportPanel;

/** The reason rows of ReportReasonView: one text row per ReportItem. */
public class ReportController extends ReportPanel {

    public ReportReasonView.ReportListener listener;

    @Override
    public Object createView() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ReportItem;
    }

    @Override
    public void bindView(LoadStateObserver holder, Object item, int position) {
        // The unchecked cast relies on the item being one that isForViewType accepted.
        holder.setText(android.R.id.text1, ((ReportItem) item).text);
    }
}
