/*
 * Checks WallpaperSetup readiness on the IO dispatcher, then either initializes it with the
 * fragment's context or applies the wallpaper.
 */
package app.wallpaper.coroutine

import app.service.wallpaper.live.setup.WallpaperSetup
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun setWallpaperJob(fr: WallPaperFragment) {
    val setWallpaperFh = withContext(Dispatchers.IO) {
        WallpaperSetup.isReady()
    }
    // Resumes on the caller's dispatcher, so init2 or applyWallpaper runs there, not on IO.
    if (!setWallpaperFh) {
        //初始化
        WallpaperSetup.init2(fr.requireContext())
    } else {
        fr.applyWallpaper()
    }
}
