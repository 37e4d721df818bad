/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.tips;

import app.sdk.component.support.panel.BasePanel;

public class TipsPanel extends BasePanel {

}
