/*
 * Defines a popup scene whose dialog model has a positive text with its trailing part in a parsed
 * colour. Its fragment comes from the popup fragment factory, and it reports itself showable for
 * any page. createFragment routes the caller's non-null callback through FragmentCallbackWrapper,
 * so the caller receives the fragment together with the wrapper's fixed false result.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.popup.scenes.ui.common.dialog.PopupFragmentFactory as DelayFragments
import app.common.strings.ByteStringDecoder
import app.shared.text.util.TextBuilder
import app.dao.page.DialogOption
import app.library.model.ResultCallback
import app.popup.scenes.manager.PopupSceneBase
import com.android.oiactsfs.llctsspeed.R
import lib.strings.StringDecoder

class TipPopupScene : PopupSceneBase() {

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        // The lambda's !! on fragment throws if the factory reports a null fragment. The !! on
        // result cannot fail, because the wrapper always passes false.
        return DelayFragments.create(FragmentCallbackWrapper { fragment, result -> callback.onResult(fragment!!, result!!) })
    }

    override fun createViewModel(): DialogOption {
        val category = StringDecoder.decode(byteArrayOf(), 200)
        val title = StringDecoder.decode(byteArrayOf(), 186)
        val negativeText = ByteStringDecoder.decode(byteArrayOf(), 129)
        val message = StringDecoder.decode(byteArrayOf(), 74)
        val positivePrefix = StringDecoder.decode(byteArrayOf(), 233)
        val positiveHighlight = ByteStringDecoder.decode(byteArrayOf(), 234)
        // The span indices below assume the joined text is the prefix followed by the highlight.
        // For example, a prefix of length 5 and a highlight of length 3 colour characters 5 to 7.
        val positiveFullText = TextBuilder.concat(positivePrefix, positiveHighlight)

        val positiveSpannable = SpannableString(positiveFullText)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // format it recognises.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 118))
        val colorSpan = ForegroundColorSpan(color)
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start boundary but
        // not to text inserted at the end.
        positiveSpannable.setSpan(
            colorSpan,
            positivePrefix.length,
            positivePrefix.length + positiveHighlight.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val positiveText = positiveSpannable
        val neutralText = ""

        // The spannable goes in the seventh constructor position, so that value keeps its colour
        // styling instead of being a plain string.
        val options = DialogOption(
            2,
            category,
            title,
            "",
            negativeText,
            message,
            positiveText,
            neutralText,
            ""
        )
        options.sceneId = 26
        return options
    }

    override val placeholderIcon: Int
        get() = R.drawable.cwl

    override fun canShow(page: Any?): Boolean {
        // There is no page check, so every page, including null, allows this scene.
        return true
    }
}
