// Stand-in for androidx.media2 (not served by the registry): the platform's VideoView, played by a MediaPlayer.
package androidx.media2.widget

import android.content.Context
import androidx.media2.player.MediaPlayer

class VideoView(context: Context) : android.widget.VideoView(context) {
    fun setPlayer(player: MediaPlayer) {
        player.view = this
    }
}
