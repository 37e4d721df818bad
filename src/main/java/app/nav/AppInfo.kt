/*
 * Builds route paths from a configured number, the app's display name and the distribution
 * channel, and pushes them through Navigator. reportStartup and reportSession differ only in their
 * decoded text fragments, extra and tag. Both call getConfigValue and getAppName on each call, so
 * both depend on the application component being available.
 */
package app.nav

import app.di.holder.AppComponentHolder
import app.security.TextDecoder
import app.info.AppInfoHolder
import app.web.client.Navigator
import com.android.oiactsfs.llctsspeed.R
import secure.strings.StringDecoder

/**
 * App工具类
 */
object AppInfo {
    /**
     * 获取App名字
     */
    fun getAppName(): String {
        // The string resource is resolved through the application context, so its value follows
        // the device locale.
        return AppComponentHolder.baseAppComponent.getApp().getString(R.string.app_name)
    }

    /**
     * 拼接配置值、App名字与渠道后发起导航请求
     */
    @JvmStatic
    fun reportStartup() {
        // The path joins, in fixed order, a text fragment, the config value, a fragment, the app
        // name, a fragment and the channel; a config value of 1 appears as "1".
        val path =
            TextDecoder.decode(byteArrayOf(), 56) + getConfigValue() +
                TextDecoder.decode(byteArrayOf(), 175) + getAppName() +
                StringDecoder.decode(byteArrayOf(), 73) + AppInfoHolder.channel
        Navigator.push(
            null,
            Navigator.RouteParams(
                path = path,
                extra = StringDecoder.decode(byteArrayOf(), 125),
                tag = StringDecoder.decode(byteArrayOf(), 45)
            )
        )
    }

    /**
     * 拼接配置值、App名字与渠道后发起导航请求
     */
    @JvmStatic
    fun reportSession() {
        val path =
            TextDecoder.decode(byteArrayOf(), 140) + getConfigValue() +
                TextDecoder.decode(byteArrayOf(), 42) + getAppName() +
                TextDecoder.decode(byteArrayOf(), 187) + AppInfoHolder.channel
        Navigator.push(
            null,
            Navigator.RouteParams(
                path = path,
                extra = StringDecoder.decode(byteArrayOf(), 135),
                tag = TextDecoder.decode(byteArrayOf(), 236)
            )
        )
    }

    /**
     * 获取配置中的配置值，无法解析时返回1
     */
    fun getConfigValue(): Int {
        val configStr = AssetDataSource.creator.value.textFor(TextDecoder.decode(byteArrayOf(), 50))
        // Text that is not a plain decimal integer, such as "abc", "1.5" or a number beyond Int
        // range, falls back to 1, while "7" gives 7.
        return configStr.toIntOrNull() ?: 1
    }
}
