/*
 * Hosts a web page under a toolbar on a routed screen. After the activity is created, it injects
 * its route arguments and titles the toolbar. It forwards toolbar back presses to an AdHost
 * activity. Unless a child is already present, it adds a WebFragment obtained from another route
 * and passes that fragment webUrl and extJs.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.common.navigation.databinding.EmbedWebBinding
import app.host.common.base.ui.activity.AdHost
import app.base.ui.BasePageFragment as BaseAdFragment
import com.tz.gg.pipe.web.WebFragment as WebContentFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.codec.impl.StringDecoder
import support.strings.StringCodec

/**
 * 嵌入式Fragment
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseAdFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return EmbedWebBinding.inflate(inflater, container, false)
    }

    override fun loadData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the fields are read, because it replaces the empty defaults with the
        // bundle values, which may be null.
        ARouter.getInstance().inject(this)

        (binding as EmbedWebBinding).toolbar.title = title
        (binding as EmbedWebBinding).toolbar.setNavigationOnClickListener {
            (activity as? AdHost)?.handleBack()
        }

        // Without this check, a recreated fragment would add a second WebFragment on top of the
        // restored one.
        if (childFragmentManager.findFragmentById((binding as EmbedWebBinding).container.id) != null) return // the page restored in it stays
        // The cast fails unless this route resolves to a WebFragment.
        val contentFragment =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 240))
                .withString(StringDecoder.decode(byteArrayOf(), 17), webUrl)
                .withString(StringCodec.decode(byteArrayOf(), 248), extJs)
                .navigation() as WebContentFragment

        childFragmentManager.beginTransaction().apply {
            add(
                (binding as EmbedWebBinding).container.id, contentFragment,
                StringCodec.decode(byteArrayOf(), 78)
            )
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
