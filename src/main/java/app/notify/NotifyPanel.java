/*
 * Declares an activity type with an empty body, inheriting everything from
 * BaseTransparentActivity.
 */
package app.notify;

import app.ui.transparent.BaseTransparentActivity;

public class NotifyPanel extends BaseTransparentActivity {
}
