/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.settings2;

import app.sdk.component.support.panel.BasePanel;

public class SettingsPanel extends BasePanel {

}
