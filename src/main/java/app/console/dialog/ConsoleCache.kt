package app.console.dialog

import java.util.concurrent.atomic.AtomicReference

/** Values the console works out once a run: whether this is the install's first day. */
object ConsoleCache {
    val firstDay = AtomicReference<Boolean>()
}
