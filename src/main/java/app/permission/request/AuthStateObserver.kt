package app.permission.request

import androidx.lifecycle.Observer

/** Tells the login step that the ad config's state has come. */
class AuthStateObserver<T>(private val manager: LoginManager) : Observer<T> {
    override fun onChanged(value: T) = manager.onState()
}
