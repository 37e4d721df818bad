/*
 * Forwards each broadcast of one action to the callback, using the configured action when the
 * intent carries none. bindLifecycle registers it on the owner's context and unregisters it when
 * that owner reaches ON_DESTROY.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Listens for one broadcast action while its owner lives and hands each one to the callback. */
class KHReceiver(private val action: String, private val callback: ActionCallback) : BroadcastReceiver() {
    interface ActionCallback {
        fun onAction(action: String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        callback.onAction(intent.action ?: action)
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        // The owner must itself be a Context, such as an activity, or this cast throws.
        val context = owner as Context
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(this, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(this, IntentFilter(action))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) context.unregisterReceiver(this)
        })
    }
}
