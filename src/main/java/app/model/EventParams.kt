package app.model

/** The parameters of an analytics event that carries one label. */
object EventParams {
    @JvmStatic
    fun of(label: String): Map<String, String> = mapOf("label" to label)
}
