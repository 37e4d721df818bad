package app.ui

/** A page that shows the back-from-background ad when the app returns after a while away (ForegroundWatcher). */
interface ResumeTarget
