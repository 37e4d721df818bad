package sdk.core.content.depend.impl;

import app.net.host.AdDependency;

/** The dependency each ad provider starts with until one is set. */
public class DefaultAdDependency implements AdDependency {
}
