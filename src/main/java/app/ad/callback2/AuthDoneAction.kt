package app.ad.callback2

/** The event AdStateObserver posts once the auth answer is handled and the app config published. */
object AuthDoneAction
