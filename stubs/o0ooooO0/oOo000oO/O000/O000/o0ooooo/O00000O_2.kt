// Stand-in: an obfuscated name the code uses for ExoPlayer's DataSource (exoplayer-datasource, served): its Factory.
package o0ooooO0.oOo000oO.O000.O000.o0ooooo

import com.google.android.exoplayer2.upstream.DataSource

interface O00000O_2 {
    /** DataSource.Factory */
    interface O000 : DataSource.Factory
}
