// Stand-in for the vimedia SDK's analytics (can't be had): writes each event to the log.
package com.vimedia.tj

import android.content.Context
import android.util.Log

class TJManager private constructor() {
    fun event(context: Context, eventId: String, params: Map<String, String>) {
        Log.i("TJManager", "$eventId $params")
    }

    companion object {
        private val holder by lazy { TJManager() }
        @JvmStatic fun getInstance(): TJManager = holder
    }
}
