/*
 * Base class for dialogs that use data binding. It keeps the binding a subclass creates, blocks
 * cancelling except through its own key listener, and gives the dialog a transparent background
 * with 0.8 dimming. It also lets show go ahead only when the ChanceGame quota has room left and
 * UpdateScheduler.enabled is set.
 */
package app.ad.reward.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseBindingDialogFragment
import app.decimal.settings.ChanceGame
import app.update.scheduler.UpdateScheduler
import app.base.core.common.shared.utils.DialogConfig

abstract class BindingDialogFragment<T : ViewDataBinding> : BaseBindingDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: T
    override fun getDialogTheme(): Int = DialogConfig.theme()
    override fun getDialogStyle(): Int = DialogConfig.style()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // Darkens the content behind the dialog; attributes is reassigned so the window picks
            // up the changed value.
            params?.dimAmount = 0.8f
            attributes = params
        }

    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?): ViewDataBinding {
        // Back presses and outside touches no longer cancel the dialog; DismissOnBackKeyListener
        // receives key events instead.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DismissOnBackKeyListener())
        binding = createBinding(inflater, c)
        return binding
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val game = ChanceGame.instance
        // Called before the quota is read, so the check sees the game's readied state.
        game.ready()
        val quota = game.quota

        // Shown only while some quota remains and the flag is set
        if (quota.total - quota.used > 0f && UpdateScheduler.enabled) {
            // When the check fails, show returns silently and nothing is added to the manager.
            super.show(manager, tag)
        }
    }

    abstract override fun createBinding(inflater: LayoutInflater, c: ViewGroup?): T

    override fun onDestroyed() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the subclass hook after the base teardown; it is empty here.
        onDestroyed()
    }
}
