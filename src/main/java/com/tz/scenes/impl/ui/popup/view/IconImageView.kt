/*
 * Image view that, when constructed, reads an ad configuration parameter and either shows the host
 * app's own launcher icon or hides itself. The icon is loaded through the package manager for the
 * view's own package name.
 */
package com.tz.scenes.impl.ui.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

import app.ads.config.AdParamsHolder

import shared.text.StringDecoder

class IconImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs, 0) {
    init {

        val appType = AdParamsHolder.getParam(StringDecoder.decode(byteArrayOf(), 245))
        // An empty parameter also counts as a match, so the view shows when nothing is configured;
        // any other value hides it with GONE, which takes no layout space.
        if (appType.isEmpty() || appType == StringDecoder.decode(byteArrayOf(), 89)) {
            visibility = VISIBLE
            // When loading fails, any drawable already set from the XML attributes stays in place.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val packageManager: PackageManager = context.packageManager
            val appInfo: ApplicationInfo =
                packageManager.getApplicationInfo(this.context.packageName, 0)
            return appInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
