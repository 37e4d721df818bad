/*
 * Full-screen dialog with a transparent background that records in MMKV that the animation guide
 * was shown. A tap anywhere on its root layout closes it.
 */
package app.animation.guide.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.battery.cache.AnimUrlStore
import com.app.main.ui.databinding.AnimationDialogGuideBinding
import app.base.dialog.BaseBindingDialogFragment

class AnimationGuideDialog : BaseBindingDialogFragment() {
    /**
     * Assigned in createBinding, so it must not be read before the base class inflates the view.
     */
    lateinit var binding: AnimationDialogGuideBinding

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        // The flag is written as soon as the dialog's activity is created, not on dismissal, so
        // the guide counts as seen however it is closed.
        super.onActivityCreated(savedInstanceState)
        // Remember that the animation guide has already been shown
        AnimUrlStore.instance.mmkv.encode("app:first:anim:guide", true)
        // dismissAllowingStateLoss lets a tap that arrives after state is saved close the dialog
        // without throwing.
        binding.rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogTheme(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment adds the returned root view itself; the
        // binding is kept for onActivityCreated.
        return AnimationDialogGuideBinding.inflate(
            inflater,
            container, false
        ).also { binding = it }
    }

    override fun onLayoutReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
