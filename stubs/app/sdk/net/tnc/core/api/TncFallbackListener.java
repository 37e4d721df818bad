// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.api;

/** Told by the domain config refresher when a new config has come (see TncResponseHandler.ConfigUpdateCallback). */
public interface TncFallbackListener {
}
