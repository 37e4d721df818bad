package com.vellafen.openlib.ui.wallpaper

import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.service.wallpaper.live.setup.WallpaperSetup
import app.wallpaper.coroutine.setWallpaperJob
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.launch

/** The wallpaper page: its button runs setWallpaperJob, which prepares the setup first and sets the
 * system's wallpaper from it once it is ready. */
class WallPaperFragment : Fragment(R.layout.wallpaper) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.set_wallpaper).setOnClickListener {
            lifecycleScope.launch { setWallpaperJob(this@WallPaperFragment) }
        }
    }

    fun applyWallpaper() {
        WallpaperSetup.file!!.inputStream().use { WallpaperManager.getInstance(requireContext()).setStream(it) }
    }
}
