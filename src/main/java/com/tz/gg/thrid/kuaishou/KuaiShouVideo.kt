package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.base.ads.page.XmlModel
import app.fragment.supplier.FragmentSupplier
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    /**
     * 创建
     * @param context 上下文
     * @param xmlModel xml 数据
     * @return FragmentSupplier
     */
    fun openVideo(
        context: Context,
        xmlModel: XmlModel
    ): FragmentSupplier
}
