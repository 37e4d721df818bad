package app.permission.request

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Passes clicks on this view to [callback], ignoring further clicks within 500 ms of the last one passed.
 */
fun View.clicks(callback: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { callback(this) }
}
