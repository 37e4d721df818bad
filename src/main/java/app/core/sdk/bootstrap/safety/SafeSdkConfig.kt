package app.core.sdk.bootstrap.safety

/** Options of the anti-fraud SDK's start: the defaults. */
class SafeSdkConfig
