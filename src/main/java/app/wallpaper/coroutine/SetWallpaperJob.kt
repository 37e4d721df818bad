package app.wallpaper.coroutine

import app.service.wallpaper.live.setup.WallpaperSetup
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import oo0O0OoO.O000.oo0o0o0o

suspend fun setWallpaperJob(fr: WallPaperFragment) {
    val setWallpaperFh = withContext(oo0o0o0o.O000_4) {
        WallpaperSetup.isReady()
    }
    if (!setWallpaperFh) {
        //初始化
        WallpaperSetup.init2(fr.requireContext())
    } else {
        fr.applyWallpaper()
    }
}
