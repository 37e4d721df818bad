package com.tz.gg.pipe.h5

import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 play service, found through the router. */
interface H5Play : IProvider
