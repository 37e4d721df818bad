/*
 * Declares an activity type with an empty body, inheriting everything from TransparentActivity.
 */
package app.overlay;

import app.ui.transparent.TransparentActivity;

public class TransparentPanel extends TransparentActivity {
}
