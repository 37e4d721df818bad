/*
 * Binds ContextStringCallable to one fixed decoded path; callers may omit the fallback.
 */
package app.plugin.api

import android.content.Context
import app.support.text.codec.internal.TextDecoder

class DefaultStringCallable(context: Context,fallbackValue: String = String()) : ContextStringCallable(context, TextDecoder.decode(byteArrayOf(), 50),fallbackValue)
