package app.common.host

/** The pages that the swipe-back activity can host, by key. */
class AdSdkHost {
    val pages = HashMap<String, Any>()

    fun findPage(key: String): Any? = pages[key]

    companion object {
        @JvmStatic
        val instance by lazy { AdSdkHost() }
    }
}
