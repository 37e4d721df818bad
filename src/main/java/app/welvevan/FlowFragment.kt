/*
 * Shows one ad, chosen by a key from the fragment arguments, inside the binding's container
 * through AdLoader, and forwards each ad status to a callback. newInstance stores the key in the
 * arguments and sets the callback as a plain field, so a fragment recreated by the system keeps
 * its key but falls back to the no-op consumer. Load failure, render failure and close all end the
 * host through finishHost, which closes an AdHost activity and finishes any other activity.
 */
package app.welvevan

import ad.container.ViewGroupAdContainerFactory
import ad.model.AdRecord
import ad.request.state.AdRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.core.actions.AdLoader
import app.host.common.base.ui.activity.AdHost
import app.base.ui.BaseAdFragment
import app.databinding.FlowFragmentBinding
import app.feature.check.ForceShowRouter
import app.library.model.AdCallback
import app.strings.StringDecoder
import app.ui.holders.PlainHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class FlowFragment : BaseAdFragment<ViewDataBinding>() {

    /**
     * Read on each access; missing arguments or a missing key give an empty string.
     */
    private val key: String get() = arguments?.getString(KEY_AD).orEmpty()
    /**
     * The non-null default means status forwarding never needs a null check.
     */
    var statusCallback: (AdCallback<AdStatus>) = NoOpStatusConsumer

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val b = FlowFragmentBinding.inflate(inflater, container, false)
            .apply { closeButton.setOnClickListener(CloseClickListener(this@FlowFragment)) }
        return b
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is tied to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's; the binding cast matches the type created in createBinding.
        AdLoader.instance.createLoader(key,
            ViewGroupAdContainerFactory.create((binding as FlowFragmentBinding).container),
            viewLifecycleOwner,
            PlainHolder(),
            callback = object : AdCallback<AdRecord<AdRequest>> {
                override fun accept(t: AdRecord<AdRequest>) {
                    ForceShowRouter.createHelper()
                        .debug(StringDecoder.decode(byteArrayOf(), 0x67) + t)
                    // Every status is forwarded before the local handling, so the caller also sees
                    // failures and close.
                    statusCallback.accept(t.status)
                    when (t.status) {
                        AdStatus.LOAD_FAIL, AdStatus.RENDER_FAIL -> {
                            finishHost(this@FlowFragment)
                        }

                        AdStatus.LOAD -> {
                        }

                        AdStatus.RENDER -> {
                        }

                        AdStatus.CLICK -> {
                        }

                        AdStatus.CLOSE -> {
                            finishHost(this@FlowFragment)
                        }

                        AdStatus.PERFORM -> {
                        }

                        AdStatus.COMPLETE -> {
                        }

                        AdStatus.EXPOSE -> {

                        }

                        else -> {}
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    companion object {
        private const val KEY_AD = "key"

        fun finishHost(fragment: FlowFragment) {

            val adHost = (fragment.activity as? AdHost)
            adHost?.close()
            // The activity is finished only when it is not an AdHost; a detached fragment has no
            // activity, so nothing happens.
            if (adHost == null) fragment.activity?.finish()
        }

        fun newInstance(
            key: String,
            statusCallback: (AdCallback<AdStatus>)
        ): FlowFragment {
            val args = Bundle()
            args.putString(KEY_AD, key)
            return FlowFragment().apply {
                arguments = args
                // Set directly on the instance rather than in the bundle, so it lives only as long
                // as this object.
                this.statusCallback = statusCallback
            }
        }
    }
    object NoOpStatusConsumer : AdCallback<AdStatus> {
        override fun accept(t: AdStatus) {
        }
    }

}
