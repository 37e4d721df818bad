package app.core.lib.common.page.tag

/** The tags of the pages that have registered themselves, each once. */
object PageTagRegistry {
    private val tags = LinkedHashSet<String>()

    @Synchronized
    fun register(tag: String) {
        tags.add(tag)
    }
}
