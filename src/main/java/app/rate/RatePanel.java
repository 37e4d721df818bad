/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.rate;

import app.sdk.component.support.panel.BasePanel;

public class RatePanel extends BasePanel {

}
