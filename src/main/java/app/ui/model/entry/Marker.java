/*
 * Defines a class with no fields and no methods of its own.
 */
package app.ui.model.entry;

public class Marker {
}
