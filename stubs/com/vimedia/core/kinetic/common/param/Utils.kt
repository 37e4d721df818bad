// Stand-in for the vimedia SDK's app info helper (can't be had): the app's own ids from its package;
// channel and device ids this machine has none of are empty.
package com.vimedia.core.kinetic.common.param

import app.storage.AppHolder

object Utils {
    @JvmStatic var db = 0
        private set

    @JvmStatic fun setDB(value: Int) { db = value }
    @JvmStatic fun get_package_name(): String = AppHolder.getContext().packageName
    @JvmStatic fun get_appname(): String = AppHolder.getContext().applicationInfo.loadLabel(AppHolder.getContext().packageManager).toString()
    @JvmStatic fun get_app_ver(): String = AppHolder.getContext().packageManager.getPackageInfo(get_package_name(), 0).versionName ?: ""
    @JvmStatic fun get_prjid(): String = ""
    @JvmStatic fun get_appid(): String = ""
    @JvmStatic fun get_appkey(): String = ""
    @JvmStatic fun getChannel(): String = ""
    @JvmStatic fun getBuyChannel(): String? = null
    @JvmStatic fun getBuyChannel2(): String? = null
    @JvmStatic fun get_fixImei(): String? = null
    @JvmStatic fun get_oaid(): String = ""
    @JvmStatic fun get_lsn(): String = ""
    @JvmStatic fun get_c_lsn(): String = ""
}
