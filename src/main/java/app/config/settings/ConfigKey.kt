package app.config.settings

/** The short JSON key of a config field; SerializedNameStrategy turns it into the name that is read. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
