package support.json.params

/** The parameter maps that the popup steps' events carry. */
object JsonDecoder {
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
