package app.scenes.trigger

/** Triggers fired when the page of their tag closes. */
object TriggerRegistry {
    val triggers = HashMap<String, Trigger>()
}

fun interface Trigger {
    fun fire()
}
