package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics SDK set up through its route: the router calls [init] with the app's context when it is found. */
interface SdkAnalyse : IProvider
