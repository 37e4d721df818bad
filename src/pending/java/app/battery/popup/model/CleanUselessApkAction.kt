/*
 * Deletes the APK files of the scene's tasks and sums the sizes of the ones that were deleted. It
 * then clears the selected app and shows a status message with the formatted total highlighted in
 * colour.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.common.strings.StringDecoderA
import app.common.text.TextBuilder
import app.files.apk.ApkFileUtil

internal class CleanUselessApkAction(
    private val scenes: ApkUselessPopupScenes,
) {
    suspend operator fun invoke() {
        var totalCleared = 0L
        // A null task list skips deletion and leaves the total at 0. Only successful deletes add
        // their size: with tasks of 10 and 20 bytes, if the second fails the total is 10.
        scenes.tasks?.forEach { app ->
            if (ApkFileUtil.delete(app.versionName)) {
                totalCleared += app.sizeBytes
            }
        }
        scenes.selectedApp.set(null)
        val freedStr = ApkFileUtil.formatSize(totalCleared)
        val builder = StringBuilder()
        TextBuilder.appendDecodedWithText(byteArrayOf(), 44, builder, freedStr)
        val statusLine = TextBuilder.appendDecodedAndBuild(byteArrayOf(), 125, builder)
        scenes.cachedViewModel.setNeutralText(StringDecoderA.decode(byteArrayOf(), 251))
        val viewModel = scenes.cachedViewModel
        val keys = arrayOf<String?>(freedStr)
        val highlightColor = Color.parseColor(StringDecoderA.decode(byteArrayOf(), 21))
        // Colour the first occurrence of each key in the status line
        val message = SpannableString(statusLine)
        // A parsed colour of 0 skips highlighting. A missing key stops the loop, so later keys get
        // no span.
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = statusLine.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow over text
                    // inserted at its edges.
                    TextBuilder.setColorSpan(highlightColor, message, start, key.length + start, 33)
                }
            }
        }
        viewModel.setMessage(message)
    }
}
