/*
 * Wraps AdItem entries and a private title under ConfigKey names; hasItems returns false for both
 * a null list and an empty one.
 */
package app.config.settings

class AdResponse {

    @field:ConfigKey("q1")
    var items: List<AdItem>? = null
        private set

    @field:ConfigKey("r1")
    private var title: String = ""

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
