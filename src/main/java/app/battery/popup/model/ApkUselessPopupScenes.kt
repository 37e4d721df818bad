/*
 * A popup scene that looks for useless APK files on the IO dispatcher and keeps the result in an
 * atomic reference that other calls read. checkCanShow must run first, because canShow and the
 * cleanup step only see the list that the last check stored. The scene is shown only when that
 * list holds at least three entries. Of its three option callbacks, only the second deletes the
 * stored files, and each one waits 700 ms before returning true. The scene's fragment is a
 * SpeedResultFragment wired to the caller's callback.
 */
package app.battery.popup.model

import androidx.fragment.app.Fragment
import app.platform.base.lib.util.apk.ApkFileUtil
import app.dao.page.AppInfo
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.popup.scenes.manager.PopupSceneBase
import app.speed.result.SpeedResultFragment
import app.library.model.ResultCallback
import app.util.strings.codec.core.StringDecoderA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import shared.strings.StringDecoder
import java.util.concurrent.atomic.AtomicReference

class ApkUselessPopupScenes : PopupSceneBase() {

    @JvmField
    val uselessApkFileList = AtomicReference<List<AppInfo>?>()

    override val optionGroup: OptionGroup get() {
        val callbackItems = arrayListOf(
            NamedCallback(StringDecoderA.decode(byteArrayOf(), 171)) {
                delay(700)
                true
            },
            NamedCallback(StringDecoder.decode(byteArrayOf(), 195)) {
                // Deletion finishes before the same 700 ms delay the other options use.
                cleanUselessApks()
                delay(700)
                true
            },
            NamedCallback(StringDecoderA.decode(byteArrayOf(), 16)) {
                delay(700)
                true
            }
        )
        return OptionGroup(StringDecoder.decode(byteArrayOf(), 121), "", callbackItems)
    }

    override fun canShow(options: Any?): Boolean {
        val uselessApkFileList = getUselessApkList()
        // A null list counts as zero, so a scan that finds two APKs returns false and one that
        // finds three returns true.
        return (uselessApkFileList?.size ?: 0) >= 3
    }

    fun getUselessApkList(): List<AppInfo>? = uselessApkFileList.get()

    override suspend fun checkCanShow(options: Any?): Boolean =
        withContext(Dispatchers.IO) {
            // Each check replaces the previous result, so later reads see only this latest scan.
            uselessApkFileList.set(ApkFileUtil.findUselessApks())
            canShow(options)
        }

    private suspend fun cleanUselessApks() {
        withContext(Dispatchers.IO) {
            // Passes each entry's versionName to ApkFileUtil.delete and does nothing when no scan
            // has stored a list.
            getUselessApkList()?.forEach { ApkFileUtil.delete(it.versionName) }
        }
    }

    override fun createViewModel(): DialogOption =
        DialogOption(
            1,
            StringDecoderA.decode(byteArrayOf(), 239),
            StringDecoderA.decode(byteArrayOf(), 199),
            "",
            StringDecoderA.decode(byteArrayOf(), 218),
            StringDecoderA.decode(byteArrayOf(), 198),
            StringDecoderA.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 185),
            ""
        ).apply {
            sceneId = 18
        }

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return SpeedResultFragment().also {
            it.callback = callback
        }
    }

    companion object {
        init {
            StringDecoderA.decode(byteArrayOf(), 61)
        }
    }
}
