package app.tool.debug.console.intercept

/** The safe-control intercept settings the console shows; nothing in the first commit sets them. */
object AppConfig {
    @Volatile
    var bound = false

    @Volatile
    var rule: InterceptRule? = null

    fun isBound() = bound

    fun interceptRule() = rule

    interface InterceptRule {
        fun limit(): Int
        fun period(): Long
        fun mode(): Int
        fun type(): Int
    }
}
