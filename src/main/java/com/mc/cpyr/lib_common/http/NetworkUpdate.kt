/*
 * Runs as a WorkManager job that checks whether a TCP connection to port 80 can be opened and
 * passes the result to `UpdateScheduler`. `startWork` hands the `ConnectivityChecker` resolver to
 * `CallbackToFutureAdapter`, which does the socket work in a coroutine on the IO dispatcher. The
 * job writes the outcome to the shared `UpdateScheduler.enabled` flag, completes the future with
 * `Result.retry()`, and then calls `UpdateScheduler.schedule`.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import o0ooooO0.o0OO0o0O.o00O0oO.O000.o00O0oO.o0.OooOoOO
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import ooO0OoOo.oOO00oO0.O00000O_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs

class NetworkUpdate(
    context: Context, parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object {
        // evaluated once when the class is loaded; the value is not kept
        init {
            O000.O000(byteArrayOf(), 220)
        }

        private val nn get() = OooOoOO.o0O0o0Oo(O000.O000(byteArrayOf(), 35))
    }

    override fun startWork(): ListenableFuture<Result> {
        // `getFuture` calls `attachCompleter` right away, and the future stays pending until the
        // coroutine sets a result.
        return CallbackToFutureAdapter.getFuture(ConnectivityChecker)
    }

    /**
     * This is a single stateless object, so every worker instance shares the same resolver.
     */
    private object ConnectivityChecker : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    // This timeout applies only to reads, so `connect` below waits for the
                    // system's default connect timeout.
                    socket.soTimeout = 5000
                    socket.connect(
                        InetSocketAddress(
                            O000.O000(
                                byteArrayOf(
                                    84, 122, 104, 80, 89, 81, 78, 105, 67, 50, 56,
                                    97, 78, 70, 99, 52, 86, 81, 61, 61, 10
                                ), 56
                            ), 80
                        )
                    )
                    // A failed `connect` throws, so on this path `res` is true.
                    val res = socket.isConnected

                    socket.close()

                    nn.o0O0o0Oo(O000.O000(byteArrayOf(), 190) + res)
                    app.update.scheduler.UpdateScheduler.enabled = res
                } catch (e: Exception) {
                    nn.OooOoOO(O00000O_2.o0O0oOo0(byteArrayOf(), 235))
                    app.update.scheduler.UpdateScheduler.enabled = false
                    completer.set(Result.retry())
                    app.update.scheduler.UpdateScheduler.schedule(1500)
                }
                // A retry result tells WorkManager to run this job again under its backoff policy.
                completer.set(Result.retry())
                // This takes the seconds left until the next whole minute: at second 45 the span
                // is 15, and at second 0 it is 60.
                val delay = Calendar.getInstance()[Calendar.SECOND]
                val span = 60 - delay
                val time = abs(span).let {
                    return@let if (it > 0) it else 60
                }
                app.update.scheduler.UpdateScheduler.schedule(time.toLong())
            }
            // The returned object serves only as the future's debug tag.
            return O000.O000(byteArrayOf(), 107)
        }
    }
}
