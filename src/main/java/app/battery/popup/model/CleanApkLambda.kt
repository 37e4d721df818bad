/*
 * Deletes the APK of the scene's selected app, clears the selection, and puts the freed size into
 * the cached view model's message with that size text colored.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.platform.base.lib.util.apk.ApkFileUtil
import app.util.strings.codec.core.StringDecoderA
import app.util.text.span.TextBuilder
import shared.strings.StringDecoder

class CleanApkLambda(
    private val scene: AppInstallPopupScenes
) {
    suspend operator fun invoke() {
        val app = scene.selectedApp.get()
        // The size counts only if there is a selected app and the delete call returns true;
        // otherwise 0L is formatted.
        val sizeBytes = if (app != null && ApkFileUtil.delete(app.versionName)) app.sizeBytes else 0L
        // The selection is cleared whatever the delete returned, so calling this again reports a
        // size of zero.
        scene.selectedApp.set(null)
        val formattedSize = ApkFileUtil.formatSize(sizeBytes)
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 99, builder, formattedSize)
        val message = TextBuilder.buildDecoded(byteArrayOf(), 104, builder)
        scene.getCachedViewModel().setNeutralText(StringDecoder.decode(byteArrayOf(), 173))
        val viewModel = scene.getCachedViewModel()
        val keys = arrayOf<String?>(formattedSize)
        val color = Color.parseColor(StringDecoderA.decode(byteArrayOf(), 102))

        // Colors the first occurrence of each key inside the message
        val spannable = SpannableString(message)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val index = message.indexOf(key)
                    if (index < 0) {
                        // A key missing from the message stops the loop, so no later keys get
                        // colored.
                        break
                    }
                    // If the formatted size sits at index 10 and is 6 characters long, the span
                    // covers 10 to 16.
                    TextBuilder.setColorSpan(color, spannable, index, key.length + index, 33)
                }
            }
        }
        viewModel.setMessage(spannable)
    }
}
