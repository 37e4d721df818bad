package app.ui.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.context.findLifecycleHost

/** The fragment activity this context is or wraps, if any. */
fun Context.findFragmentActivity() = findLifecycleHost() as? FragmentActivity
