/*
 * Declares a class with no fields, methods or superclass other than Object.
 */
package unnamed;

public class MarkerHolder {
}
