package app.di.holder

/** The app-wide component, as the Kotlin parts name it. */
val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
