/*
 * Shows the ad named by the ad_key argument in the page's container: each state the loader reports
 * goes first to callback, and a close, failure or error state ends the hosting activity.
 */
package app.flow.fragment2

import android.view.LayoutInflater
import android.view.ViewGroup
import ad.container.ViewGroupAdContainerFactory
import app.ad.core.actions.AdLoader
import app.base.ui.BaseAdFragment
import app.databinding.FlowFragmentBinding
import app.host.common.base.ui.activity.AdHost
import app.permission.request.clicks
import ad.request.state.AdStatusObserver
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** A flow's interstitial ("plaque") ad page: shows the ad of [ARG_AD_KEY], hands its states to [callback]; close or failure ends the host. */
class PlaqueAdFragment : BaseAdFragment<FlowFragmentBinding>() {
    var callback: AdStatusObserver? = null
    var flowPath: FlowPath? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FlowFragmentBinding =
        FlowFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        val views = binding
        views.closeButton.clicks(ViewClickAction(this))
        // A missing ad_key argument is passed on as an empty key; requireArguments throws if the
        // fragment has no arguments at all.
        AdLoader.getInstance().createLoader(
            requireArguments().getString(ARG_AD_KEY) ?: "",
            ViewGroupAdContainerFactory.create(views.container),
            viewLifecycleOwner
        ) {
            callback?.onChanged(it.status)
            if (it.status == AdStatus.CLOSE || it.status == AdStatus.FAILED || it.status == AdStatus.ERROR) finishHost()
        }
    }

    fun finishHost() {
        val host = activity as? AdHost
        host?.close()
        // An AdHost closes itself; any other activity is finished, and with no activity attached
        // nothing happens.
        if (host == null) activity?.finish()
    }

    companion object {
        const val ARG_AD_KEY = "ad_key"
    }
}
