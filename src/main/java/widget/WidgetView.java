/*
 * Wraps a View with show, hide and set-text operations; WidgetFactory.createWidgetView returns it.
 */
package widget;

import android.view.View;

public interface WidgetView {
    View getView();

    void show();

    void hide();

    void setText(String text);
}
