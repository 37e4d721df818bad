/*
 * Joins the Tools interceptor contract with ARouter's provider interface in one type.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.support.kit.base.module.tools.Tools

interface ToolInterceptor: Tools.Interceptor, IProvider
