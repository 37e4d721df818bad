/*
 * A routed screen that titles its toolbar from route parameters held in the shared NavigationHub
 * and finishes the activity on back. onActivityCreated creates the hub if it is absent, reads the
 * parameters under a key decoded at runtime, and then sets the title and the navigation listener.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.common.navigation.databinding.WebToolbarBinding
import app.web.client.Navigator
import app.util.ext.CommonUtils
import app.base.ui.BasePageFragment as BaseAdFragment
import com.common.lib.support.page.holder.ObjectStore as NavigationHub
import support.strings.StringCodec

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseAdFragment() {

    var title = ""

    override fun loadData() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WebToolbarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lazily create the shared hub before reading the route parameters from it
        if (NavigationHub.instance == null) {
            NavigationHub.instance = NavigationHub()
        }
        val hub = NavigationHub.instance!!
        // If no parameters are stored, the method returns early and leaves the toolbar untitled
        // and without a back listener. A stored value of another type makes the cast throw.
        val routeParams: Navigator.RouteParams =
            CommonUtils.readValue(hub, StringCodec.decode(byteArrayOf(), 79)) as Navigator.RouteParams? ?: return

        title = routeParams.app
        (binding as WebToolbarBinding).toolbar.title = title
        (binding as WebToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
