package app.data.store.keys.ad

/** Keys of the ad show counts the console reads; the first commit names them nowhere else, so each names itself. */
object AdKeys {
    fun showCountKey() = javaClass.name + ".showCount"

    fun homeCountKey() = javaClass.name + ".homeCount"
}
