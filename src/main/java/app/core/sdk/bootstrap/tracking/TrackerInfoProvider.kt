package app.core.sdk.bootstrap.tracking

import app.core.sdk.config.ConfigRegistry

/** The app fields that go with each tracked event. */
class TrackerInfoProvider {
    fun info(): Map<String, String> = ConfigRegistry.current?.let { mapOf("app_id" to it.appId, "channel" to it.channel) }.orEmpty()
}
