/*
 * ARouter provider contract for news: it may build a fragment from a nullable one, builds a card
 * host from six strings, and opens a news item from a nullable context.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    /**
     * 创建
     * @param fragment 可为 null
     * @return Fragment
     */
    fun createNewsFragment(fragment: Fragment?): Fragment?

    /**
     * 创建新闻
     */
    fun createNewsCard(title: String, url: String, source: String, time: String, tags: String, style: String): FragmentHost

    /**
     * open news
     */
    fun openNews(context: Context?, title: String, url: String, news_tag: String, flow: Boolean)
}
