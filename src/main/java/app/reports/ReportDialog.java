/*
 * Declares a dialog type with an empty body, inheriting everything from BasePanel.
 */
package app.reports;

import app.sdk.component.support.panel.BasePanel;

public class ReportDialog extends BasePanel {

}
