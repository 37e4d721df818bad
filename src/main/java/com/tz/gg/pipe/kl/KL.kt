/*
 * ARouter provider contract for back handling and creating a SessionCallback.
 */
package com.tz.gg.pipe.kl

import app.navigation.SessionCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    fun handleBack(): Boolean

    fun createFragment(): SessionCallback
}
