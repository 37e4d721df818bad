package app.plugin.api

/** The service options' config (ServiceOptions.config); the Application's init task makes it, nothing reads it yet. */
class DelayControlViewModel
