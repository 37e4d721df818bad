package app.util.context

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner (an activity) this context is or wraps, if any. */
fun Context.findLifecycleHost(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.findLifecycleHost()
    else -> null
}
