/*
 * Declares an activity type with an empty body, inheriting everything from
 * BaseTransparentActivity.
 */
package app.boot;

import app.ui.transparent.BaseTransparentActivity;

public class BootPanel extends BaseTransparentActivity {
}
