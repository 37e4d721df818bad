/*
 * Keeps a single process-wide, nullable MediaPlayer reference that any caller may set.
 */
package app.anim.transition

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
