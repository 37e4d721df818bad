/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.alarm;

import app.sdk.component.support.panel.BasePanel;

public class AlarmPanel extends BasePanel {
  
}
