/*
 * Opens a routed page and hands it a RouteParams object through a shared ParamStore rather than
 * through the route. push makes sure the store singleton exists, files the params under a fixed
 * key, and then navigates. With a context, it navigates through a context-bound navigator; without
 * one, it uses the global ARouter instance. RouteParams is a mutable holder whose equality and
 * hash leave out app.
 */
package app.web.client

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import common.strings.StringDecoder
import app.text.codec.TextDecoder
import text.builder.TextBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.common.lib.support.page.holder.ObjectStore as ParamStore
import com.common.lib.support.page.navigation.ext.PageNavigator as RouterContext

/**
 * 路由跳转工具类
 */
object Navigator {

    const val FLAG_NONE = 0x00000000

    init {
        StringDecoder.decode(byteArrayOf(), 69)
        StringDecoder.decode(byteArrayOf(), 70)
    }

    /**
     * 跳转页面
     *
     * @param context 上下文
     * @param params 路由参数
     */
    fun push(context: Context?, params: RouteParams) {
        // Creates the store on first use so the put below has a target; later calls reuse the same
        // instance.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore(null)
        }
        val store = ParamStore.instance!!
        // The params are stored before either navigation branch starts.
        store.put(StringDecoder.decode(byteArrayOf(), 121), params)
        if (context != null) {
            // Wrapping the context gives a navigator bound to it, and the postcard then navigates
            // against its baseContext.
            val routerContext = RouterContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 56)
            val postcard: Postcard = routerContext.navigator.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            // With no context, the global router builds its own separately decoded path and
            // navigates with no context argument.
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 146)).navigation()
        }
    }

    /**
     * 路由参数
     */
    class RouteParams(
        var path: String,
        var group: String = "",
        var extra: String = "",
        var tag: String = "",
        var sticky: Boolean = false,
        /** The page's name, as the web toolbar shows it. */
        var app: String = "",
    ) {

        /**
         * Equality compares path, group, extra, tag and sticky only. Two params that differ only
         * in app are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RouteParams) return false
            return path == other.path &&
                    group == other.group &&
                    extra == other.extra &&
                    tag == other.tag &&
                    sticky == other.sticky
        }

        /**
         * Uses the same five fields as equals in a 31-multiplier chain, so equal params hash
         * alike. sticky adds 1 or 0 as the last step.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + extra.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + if (sticky) 1 else 0
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 224)).append(path)
                .append(TextDecoder.decode(byteArrayOf(), 90)).append(group)
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(extra)
                .append(StringDecoder.decode(byteArrayOf(), 53)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 52)).append(sticky)
            return TextBuilder.appendTailAndBuild(byteArrayOf(-68), 149, builder)
        }
    }
}
