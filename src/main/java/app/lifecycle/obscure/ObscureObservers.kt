package app.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import app.common.lifecycle.ObscureLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds a default-method observer to the lifecycle. */
fun Lifecycle.addObscureObserver(observer: ObscureLifecycleObserver) = addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
