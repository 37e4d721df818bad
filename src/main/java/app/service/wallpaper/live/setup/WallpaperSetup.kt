package app.service.wallpaper.live.setup

import android.content.Context
import com.android.oiactsfs.llctsspeed.R
import java.io.File

/** The wallpaper setup: ready once the wallpaper image has been copied into the app's files. */
object WallpaperSetup {
    @Volatile
    var file: File? = null
        private set

    fun isReady(): Boolean = file?.exists() == true

    fun init2(context: Context) {
        val target = File(context.filesDir, "wallpaper.png")
        context.resources.openRawResource(R.raw.wallpaper).use { input ->
            target.outputStream().use { input.copyTo(it) }
        }
        file = target
    }
}
