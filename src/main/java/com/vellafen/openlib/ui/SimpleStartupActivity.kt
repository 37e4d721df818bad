package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppBootstrap
import app.lifecycle.task.CountdownTask
import app.lifecycle.task.DelayedEmitLambda
import app.lifecycle.task.LogResumeConsumer
import app.lifecycle.task.ResumeConsumer
import app.lifecycle.task.RunConsumer
import app.lifecycle.task.StartupTask
import app.library.model.AdCallback
import app.permission.request.PermissionRequester
import app.plugin.api.ServiceDelegate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base of the launcher: shows the page ([ooO0OoOo]), waits for the user's consent, asks for the permissions the
 * page names ([o00oo0Oo]), runs the startup steps (the init step and the splash's load step, side by side), then
 * opens the next page ([oOO0OO00]) and finishes.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {
    /** A startup step's name. */
    class StepConfig(private val label: String) {
        fun name() = label
    }

    /** The init step: logs in and starts the SDKs for [activity]. */
    class InitStep(val activity: SimpleStartupActivity) {
        val config = StepConfig("init")
    }

    /** The load step: the least time the splash shows. */
    class LoadStep(val activity: SimpleStartupActivity) {
        val config = StepConfig("load")
    }

    /** Shows the page. */
    abstract fun ooO0OoOo()

    /** The permissions to ask for. */
    abstract fun o00oo0Oo(): Array<String>

    /** Opens the next page. */
    abstract fun oOO0OO00(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ooO0OoOo()
        lifecycleScope.launch {
            if (!AppBootstrap.isAgreed()) consent()
            suspendCoroutine<Boolean> {
                PermissionRequester.requestPermissions(this@SimpleStartupActivity, o00oo0Oo(), AdCallback { }, ResumeConsumer<Any>(it))
            }
            coroutineScope {
                launch { suspendCoroutine<Boolean> { initStep(it) } }
                launch { suspendCoroutine<Boolean> { loadStep(it) } }
            }
            oOO0OO00()
            finish()
        }
    }

    /** Shows the consent dialogs until the user agrees (in the first dialog, or in the second after declining). */
    private suspend fun consent() = suspendCancellableCoroutine<Boolean> { continuation ->
        val agreed = object : Runnable {
            override fun run() {
                ServiceDelegate.removeListener(this)
                if (continuation.isActive) continuation.resume(true)
            }
        }
        ServiceDelegate.addListener(agreed)
        continuation.invokeOnCancellation { ServiceDelegate.removeListener(agreed) }
        PermissionRequester.showPermissionRationale(this, RunConsumer<Any>(agreed))
    }

    private fun initStep(continuation: kotlin.coroutines.Continuation<Boolean>) {
        val remaining = AtomicInteger(1)
        StartupTask(InitStep(this), remaining, CountdownTask(remaining, continuation)).start()
    }

    private fun loadStep(continuation: kotlin.coroutines.Continuation<Boolean>) {
        val waited = Ref.IntRef()
        lifecycleScope.launch { DelayedEmitLambda(LogResumeConsumer<Any>(LoadStep(this@SimpleStartupActivity), continuation), waited)() }
    }
}
