/*
 * Holds the host Application in one lateinit field and exposes it as a Context through several
 * accessors that all read that field.
 */
package app.storage

import android.app.Application
import android.content.Context

/**
 * 单一来源的应用上下文（宿主 Application），使用前须赋值。
 */
object AppHolder {

    lateinit var application: Application

    val instance get() = this

    object AppContextHolder {
        fun getContext(): Context = application
    }

    fun getContext(): Context = application

    @get:JvmName("context")
    val context: Context get() = application
}
