package app.base.bootstrap.report

import android.util.Log

/** Reports a fault the program meets but goes on past; here it goes to the log. */
object ErrorReporter {
    fun report(message: String) {
        Log.w("ErrorReporter", message)
    }
}
