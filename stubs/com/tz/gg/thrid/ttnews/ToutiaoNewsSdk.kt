// Stand-in for the Toutiao news content SDK behind ToutiaoNews (outside code that can't be had): openNews keeps the
// ids it is started with; its news card is a plain page naming the list it would show for the given slots.
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHost
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.ContentSdkPage
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

@Route(path = "/toutiao/news")
class ToutiaoNewsSdk : ToutiaoNews {
    private var app = ""

    override fun init(context: Context?) {}

    override fun openNews(context: Context?, title: String, url: String, news_tag: String, flow: Boolean) {
        app = "app $news_tag, code $title, key $url"
    }

    override fun createNewsCard(title: String, url: String, source: String, time: String, tags: String, style: String) =
        object : FragmentHost {
            override fun dispatch(owner: LifecycleOwner) {}
            override fun fetchFragment() = Observable.just<Fragment>(ContentSdkPage.of("Toutiao news list ($app): list $title, slots $url $source"))
        }

    override fun createNewsFragment(fragment: Fragment?) = fragment
}
