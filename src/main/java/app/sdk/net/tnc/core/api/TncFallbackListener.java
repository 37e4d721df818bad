package app.sdk.net.tnc.core.api;

/** Told by the domain config refresher when a new config has come (see TncController.ConfigUpdateCallback). */
public interface TncFallbackListener {
}
