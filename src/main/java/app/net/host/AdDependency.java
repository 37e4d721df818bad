/*
 * Marker interface with no methods; BaseAdProvider holds an instance of it.
 */
package app.net.host;

public interface AdDependency {

}
