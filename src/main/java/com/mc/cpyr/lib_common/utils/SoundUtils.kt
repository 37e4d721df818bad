package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The coin sound's player, made by the page that plays it. */
object SoundUtils {
    var player: MediaPlayer? = null
}
