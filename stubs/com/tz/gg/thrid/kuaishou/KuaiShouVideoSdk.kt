// Stand-in for the Kuaishou content SDK behind KuaiShouVideo (outside code that can't be had): its video page is a
// plain page naming the feed it would show for the tab's app id, code and promote id.
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.base.ads.page.XmlModel
import app.fragment.supplier.FragmentSupplier
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.ContentSdkPage

@Route(path = "/kuaishou/video")
class KuaiShouVideoSdk : KuaiShouVideo {
    override fun init(context: Context?) {}

    override fun openVideo(context: Context, xmlModel: XmlModel): FragmentSupplier {
        val page = ContentSdkPage.of("Kuaishou video feed: app ${xmlModel.appId}, code ${xmlModel.code}, promote ${xmlModel.promoteId}")
        return object : FragmentSupplier {
            override fun getFragment() = page
        }
    }
}
