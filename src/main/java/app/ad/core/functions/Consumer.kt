package app.ad.core.functions

/** The ad loader's callback under the name the H5 banner listener uses. */
typealias Consumer<T> = app.library.model.AdCallback<T>
