/*
 * Marker interface without methods, passed to WidgetFactory.setItem.
 */
package widget;

public interface WidgetItem {
}
