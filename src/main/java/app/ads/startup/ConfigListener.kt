package app.ads.startup

import ad.config.helper.ConfigHelper
import ad.config.helper.fetchConfig
import ad.config.helper.loadConfig
import app.bootstrap.AppBootstrap
import app.core.config.status.CfgCodes
import app.sdk.vendor.config.store.ConfigStore
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Hears the SDK's config results: keeps each type's state (AppBootstrap.cfgStates); a loaded ad config fills the ad registry's position list, a loaded MM config its config key. */
class ConfigListener : ConfigStore.ConfigResultListener {
    override fun onConfigResult(type: CFGTYPE, code: CFGCODE) {
        AppBootstrap.cfgStates.states[CfgCodes.toIndex(type)].set(code.ordinal)
        if (type == CFGTYPE.CTYPE_AD && code == CFGCODE.SUCCESS) {
            GlobalScope.launch(Dispatchers.Main) { ConfigHelper.fetchConfig() }
        } else if (type == CFGTYPE.CTYPE_MM && code == CFGCODE.SUCCESS) {
            GlobalScope.launch(Dispatchers.Main) { ConfigHelper.loadConfig() }
        }
    }
}
