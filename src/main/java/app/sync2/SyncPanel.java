/*
 * Declares a panel type with an empty body, inheriting everything from BasePanel.
 */
package app.sync2;

import app.sdk.component.support.panel.BasePanel;

public class SyncPanel extends BasePanel {
  
}
