// Stand-in: an obfuscated name the code uses for ExoPlayer's DefaultHttpDataSource (exoplayer-datasource, served):
// its Factory, whose renamed field sets the served factory's transfer listener.
package o0ooooO0.oOo000oO.O000.O000.o0ooooo

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener

interface oOo000oO_2 {
    class o00O0oO : O00000O_2.O000 {
        private val factory = DefaultHttpDataSource.Factory()

        /** transferListener */
        var o00O0oO: TransferListener? = null
            set(value) { field = value; factory.setTransferListener(value) }

        override fun createDataSource() = factory.createDataSource()
    }
}
