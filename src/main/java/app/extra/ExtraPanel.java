/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.extra;

import app.sdk.component.support.panel.BasePanel;

public class ExtraPanel extends BasePanel {

}
