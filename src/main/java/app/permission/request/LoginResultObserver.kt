package app.permission.request

import androidx.lifecycle.Observer

/** Tells the login step that the app config has come. */
class LoginResultObserver<T>(private val manager: LoginManager) : Observer<T> {
    override fun onChanged(value: T) = manager.onConfig()
}
