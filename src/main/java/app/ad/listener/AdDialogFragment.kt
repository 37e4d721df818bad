/*
 * Shows a ready ad for one slot inside a dialog with a transparent, content-height window. The
 * create factory stores a slot id and an optional tip in the arguments, and the fragment reads
 * them back on each access. When the view is created, it either requests an ad and closes at once,
 * or hands the card container to AdManager.showAd and reacts to each status. A click dispatches
 * events and calls AdTracker.logPause, resume calls AdTracker.logResume, and close or show failure
 * dismiss the dialog.
 */
package app.ad.listener

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.core.actions.AdLoader
import app.databinding.AdDialogBinding
import app.bootstrap.EventDispatcher
import app.storage.kv.AdTracker
import app.base.common.lib.logging.api.VLog as AppLogger
import app.base.dialog.BaseBindingDialogFragment
import app.feature.main.ui.ad.holder.ContentHolder
import app.text.codec.string.impl.StringDecoder

import ooO0OoOo.oOO00oO0.O00000O_2

class AdDialogFragment : BaseBindingDialogFragment() {

    /**
     * Both getters read the arguments on every access and fall back to an empty string when the
     * key is absent; requireArguments throws if the fragment has no arguments.
     */
    private val slotId: String get() = requireArguments().getString(KEY_SLOT_ID, "")
    private val tip: String get() = requireArguments().getString(KEY_TIP, "")

    lateinit var binding: AdDialogBinding

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewDataBinding {
        binding = AdDialogBinding.inflate(inflater,parent,false)
        return binding
    }

    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun onDismissRequest() {

    }

    override fun onDestroyView() {
        // Sets the height to MATCH_PARENT before the base teardown runs, replacing the
        // WRAP_CONTENT value that getWindowHeight returns.
        setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a ready ad, request one and close the dialog right away
        if (!AdLoader.getInstance().isAdReady(slotId)){
            AdLoader.getInstance().loadAdDefault(slotId)
            dismissAllowingStateLoss()
        }else{
            val adContainer :CardView= binding.adContainer
            AdManager.showAd(slotId,adContainer,viewLifecycleOwner, ContentHolder(),{
                AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 57)).log(StringDecoder.decode(byteArrayOf(), 173) + it)
                when(it){
                    AdStatus.AdClick->{
                        EventDispatcher.onEvent(O00000O_2.o0O0oOo0(byteArrayOf(), 73))
                        // An empty tip, which the getter also returns when none was stored, sends
                        // no second event.
                        if (tip.isNotEmpty()){
                            EventDispatcher.onEvent(tip)
                        }
                        AdTracker.logPause()
                    }
                    AdStatus.AdResume->{
                        AdTracker.logResume()
                    }
                    AdStatus.AdClose->{
                        // Close and show failure both end the dialog; the state-loss variant lets
                        // it dismiss even after the host has saved its state.
                        dismissAllowingStateLoss()
                    }
                    AdStatus.AdShowFailed->{
                        dismissAllowingStateLoss()
                    }
                    else->{}
                }
            })
        }
    }

    companion object Factory {
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 173)
        }

        private const val KEY_SLOT_ID = "slot_id"
        private const val KEY_TIP = "tip"

        /**
         * Builds the fragment with both keys in its arguments, which the slotId and tip getters
         * need; newInstance only forwards here.
         */
        fun create(slotId:String,tip:String): AdDialogFragment {
            return AdDialogFragment().apply { arguments = bundleOf(KEY_SLOT_ID to slotId, KEY_TIP to tip) }
        }

        fun newInstance(slotId: String, tip: String) = create(slotId, tip)
    }
}
