/*
 * A tab view that keeps its image, label and badge state in fields and copies them onto an
 * inflated binding once it is attached. Each setter stores its value first and touches views only
 * when the binding exists, so calls made before attachment are replayed by onAttachedToWindow. A
 * positive badge number shows a count text and hides the dot; otherwise the boolean flag decides
 * whether the dot shows.
 */
package app.badge

import android.graphics.Typeface
import android.util.AttributeSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.android.oiactsfs.llctsspeed.R

import app.databinding.BadgeBinding

import app.ui.home.tabs.pager.page.TabStyle

import androidx.databinding.DataBindingUtil

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeTarget {

    private lateinit var binding: BadgeBinding

    var mBadgeShow: Boolean = false

    var mResId: Int = 0

    var mName: CharSequence = ""

    var mBadgeNumber: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates only on the first attach, so a later reattach reuses the existing binding
        // instead of adding a second child layout.
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.uh4, this, true)

        val style = TabStyle

        // A negative textSize keeps the size set in the layout.
        if (style.textSize >= 0) {
            binding.textView.textSize = style.textSize
        }

        if (style.selectedColor != 0) {
            val colors = ContextCompat.getColorStateList(context, style.selectedColor)
            binding.textView.setTextColor(colors)
        }

        binding.textView.typeface = Typeface.DEFAULT

        binding.imageView.setImageResource(mResId)

        binding.textView.text = mName

        binding.tabView.isSelected = isSelected

        // The number takes priority: with mBadgeNumber 3 the text shows "3"; with 0 the dot
        // follows mBadgeShow.
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        if (!::binding.isInitialized) return
        binding.dotView.visibility = View.GONE
        if (badgeNumber > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = badgeNumber.toString()
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.imageView.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!::binding.isInitialized) return
        binding.textView.text = name
    }

    override fun setBadge(badgeShow: Boolean) {
        this.mBadgeShow = badgeShow
        // Clearing the number stops a later attach from replaying an older count over this dot
        // state.
        this.mBadgeNumber = 0
        if (!::binding.isInitialized) return
        binding.badgeText.visibility = View.GONE
        if (badgeShow) {
            binding.dotView.visibility = View.VISIBLE
        } else {
            binding.dotView.visibility = View.GONE
        }
    }
}
