/*
 * No-argument function object whose invocation does nothing and returns Unit.
 */
package com.tz.scenes.utils

object ClipBoardCheckAndroidVer1 : () -> Unit {
    override fun invoke() {}
}
