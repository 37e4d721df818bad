/*
 * Runs when a Lottie composition is ready: it logs an event, resets some stored state, and deletes
 * a directory obtained from the context. It then picks a random image-asset folder and hands the
 * composition to the fragment's animation view.
 */
package app.scratch.reward

import app.common.text.codec.impl.StringDecoderA
import app.core.log.event.EventLogger
import com.airbnb.lottie.LottieComposition
import kotlin.random.Random
import lib.text.StringDecoder

/**
 * Lottie资源加载器
 */
class LottieAssetLoader(val host: ScratchAnimationLoader) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 101))
        // 清理缓存
        val context = host.fragment.requireContext()
        o0ooooO0.o0ooooO0.O000.o0OoOo0o.O000_4.clear()
        o0ooooO0.o0ooooO0.O000.oooO0o00.o0ooooO0_2.o00O0oO.O000.OooOoOO(-1)
        val file = o0ooooO0.o0ooooO0.O000.OooOoOO.o00O0oO(context).o00O0oO()
        // Children are deleted first because File.delete removes only empty directories; a nested
        // subdirectory with content would keep this directory in place.
        if (file.exists()) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (child in file.listFiles()) {
                    child.delete()
                }
            }
            file.delete()
        }
        // 获取动画资源
        host.fragment.viewModel3
        // Draws from 0..5 inclusive; indices 0 to 4 choose a folder, while 5 yields null and
        // leaves imageAssetsFolder unchanged, so about one load in six keeps the previous folder.
        val index = (0..5).random(Random)
        val path = when (index) {
            0 -> StringDecoder.decode(byteArrayOf(), 84)
            1 -> StringDecoder.decode(byteArrayOf(), 100)
            2 -> StringDecoder.decode(byteArrayOf(), 215)
            3 -> StringDecoderA.decode(byteArrayOf(), 71)
            4 -> StringDecoder.decode(byteArrayOf(), 35)
            else -> null
        }
        if (path != null) {
            host.fragment.binding.content.animationView.run { imageAssetsFolder = path }
        }
        host.fragment.binding.content.animationView.setComposition(composition)
        host.fragment.binding.content.animationView.ooOoOo()
    }
}
