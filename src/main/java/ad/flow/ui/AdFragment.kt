/*
 * Shows two ad slots in one fragment, a top one and a bottom one. Each is loaded through the
 * AdLoader singleton into a container from the inflated binding and is tied to the view lifecycle.
 * The creator must set the placements and both callbacks before the view is created, because
 * onViewCreated reads them only once. Top-slot statuses go to onStatusChanged and close the host
 * activity on click, failure or error. Bottom-slot statuses go to onStatusLogged and change the
 * bottom background on impression, and the close button reports CLOSE and also finishes the
 * activity.
 */
package ad.flow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.core.actions.AdLoader
import app.feature.check.ForceShowRouter
import app.library.model.AdCallback
import app.permission.request.clicks
import app.ui.holders.PlainHolder
import ad.container.ViewGroupAdContainerFactory
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ooO0OoOo.oOO00oO0.O00000O_2
import ad.flow.ui.AdFragmentBinding
import app.base.ui.BaseAdFragment

class AdFragment : BaseAdFragment<ViewDataBinding>() {
    /**
     * Read only in onViewCreated, so changing it after the view exists does not affect the loaded
     * slot.
     */
    var topPlacement: String = ""
    var bottomPlacement: String = ""
    /**
     * Receives both the top-slot statuses and the CLOSE from the close button; the default does
     * nothing, so an unset callback drops these events.
     */
    var onStatusChanged: AdCallback<AdStatus> = AdCallback {}
    var onStatusLogged: AdCallback<AdStatus> = AdCallback {}

    companion object {
        private val content = O00000O_2.o0O0oOo0(byteArrayOf(), 210)

        /**
         * Does nothing when the fragment is not attached, because activity is then null.
         */
        fun finishHost(f: AdFragment) {
            f.activity?.finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passes false for attaching to the parent because the fragment framework adds the
        // returned root view itself.
        return AdFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes createBinding returned an AdFragmentBinding; only this top slot is
        // given a PlainHolder.
        AdLoader.getInstance().createLoader(
            topPlacement,
            ViewGroupAdContainerFactory.create((binding as AdFragmentBinding).topContainer),
            viewLifecycleOwner,
            PlainHolder()
        ) {
            ForceShowRouter.createHelper()
                .log(
                    "${
                        O00000O_2.o0O0oOo0(byteArrayOf(), 218)
                    }${
                        unmask(byteArrayOf(), 122)
                    }:${it}"
                )
            // The callback runs before any finish, so the listener sees the status while the
            // activity still exists.
            onStatusChanged.accept(it.status)
            // CLICK, FAILED and ERROR all end the host; other statuses such as IMPRESSION only
            // reach the callback.
            when (it.status) {
                AdStatus.CLICK -> {
                    finishHost(this@AdFragment)
                }

                AdStatus.FAILED, AdStatus.ERROR -> {
                    finishHost(this@AdFragment)
                }

                else ->{

                }
            }
        }

        // The bottom slot never finishes the host; it reports its statuses only through
        // onStatusLogged.
        AdLoader.getInstance().createLoader(bottomPlacement,ViewGroupAdContainerFactory.create((binding as AdFragmentBinding).bottomContainer),
                viewLifecycleOwner){
            ForceShowRouter.createHelper().log("${O00000O_2.o0O0oOo0(byteArrayOf(), 233)}$it")
            onStatusLogged.accept(it.status)
            when (it.status) {
                AdStatus.IMPRESSION -> {
                    (binding as AdFragmentBinding).bottomContainer.setBackgroundResource(R.color.k6z)
                }

                else ->{

                }
            }
        }

        (binding as AdFragmentBinding).closeView.clicks{
            // CLOSE goes through the same callback as the top-slot statuses, before the activity
            // finishes.
            onStatusChanged.accept(AdStatus.CLOSE)
            finishHost(this@AdFragment)
        }
    }

    override fun onReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/**
 * Undoes the chained XOR of an obfuscated byte array in place (each byte with its
 * predecessor, the first with [key]) and decodes the result as UTF-8.
 */
internal fun unmask(bytes: ByteArray, key: Int): String {
    // Runs from the end down to index 1, so each byte is combined with its predecessor before that
    // predecessor changes. The caller's array is modified. For example, [5,6,3] with key 1 becomes
    // [4,3,5].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
