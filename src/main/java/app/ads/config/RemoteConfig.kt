package app.ads.config

import app.config.settings.AdCodeIds
import app.config.settings.AdConfig
import app.config.settings.AdResponse
import app.config.settings.AppConfig
import app.config.settings.AppConfig2
import app.config.settings.ConfigKey
import app.config.settings.TabConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 远程广告配置
 */
class RemoteConfig(
    @ConfigKey("a")
    val configA: AppConfig? = null,
    @ConfigKey("b")
    val configB: AppConfig2? = null,
    @ConfigKey("c")
    val configC: TabConfig? = null,
    @ConfigKey("d")
    val configD: AdResponse? = null,
    @SerializedName("novCfg")
    private val novCfg: AdCodeIds? = null,
    @SerializedName("msgCfg")
    val msgCfg: AdConfig? = null,
    @SerializedName("winMsg")
    val winMsgs: List<WinMsg>? = null,
    @SerializedName("params")
    val params: Map<String, String>? = null,
) {
    /** 是否存在任一配置 */
    val hasAnyConfig: Boolean get() = configA != null || configB != null || configC != null || params != null

}
