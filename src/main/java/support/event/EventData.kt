package support.event

/** The parameters of an analytics event, from name/value pairs. */
fun eventDataOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
