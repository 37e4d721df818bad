// Stand-in for the host SDK's application hook (com.dn.vi, not served): the Application calls each hook's
// attachBaseContext and onCreate, highest priority first, and hands on its terminate, low-memory and trim calls.
// The program's hooks implement it under its plain names or under obfuscated ones; each pair hands on to the other.
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {
    fun getPriority(): Int = O000()
    fun isAsync(): Boolean = OooOoOO()
    fun attachBaseContext(app: Application, base: Context): Unit = o00O0oO(app, base)
    fun onCreate(app: Application): Unit = o0(app)
    fun onTerminate(app: Application): Unit = o0ooooO0(app)
    fun onLowMemory(app: Application): Unit = o0O0o0Oo(app)
    fun onTrimMemory(app: Application, level: Int): Unit = o0OoOo0o(app, level)

    fun O000(): Int = getPriority()
    fun OooOoOO(): Boolean = isAsync()
    fun o00O0oO(app: Application, base: Context): Unit = attachBaseContext(app, base)
    fun o0(app: Application): Unit = onCreate(app)
    fun o0ooooO0(app: Application): Unit = onTerminate(app)
    fun o0O0o0Oo(app: Application): Unit = onLowMemory(app)
    fun o0OoOo0o(app: Application, level: Int): Unit = onTrimMemory(app, level)
}
