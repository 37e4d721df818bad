package app.sdk.component.support.provider

/** Base of the helpers that query the app's own content provider to keep it alive. */
abstract class PingerBase
