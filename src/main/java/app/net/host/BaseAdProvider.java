/*
 * Base for providers, where each instance starts with a DefaultAdDependency.
 */
package app.net.host;

import sdk.core.content.depend.impl.DefaultAdDependency;

public abstract class BaseAdProvider {
    public AdDependency dependency = new DefaultAdDependency();

}
