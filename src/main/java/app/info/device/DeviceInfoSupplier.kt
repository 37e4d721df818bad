/*
 * Builds the device info map that backs AppInfoHolder's lazy deviceInfo. The map holds brand,
 * model, SDK level, a vendor-specific system property, ROM version and project id, each under a
 * decoded key. The property is read by calling a declared Build method that takes a String through
 * reflection. The Method is kept in a ReflectionHelper's targetMethod. Every failure along that
 * path ends as an empty string, not an exception.
 */
package app.info.device

import android.os.Build
import android.text.TextUtils
import app.system.rom.check.PlatformType
import app.bootstrap.AppBootstrap
import app.ui.config.ReflectionHelper
import app.secure.codec.text.impl.ByteStringDecoder
import support.text.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object DeviceInfoSupplier: () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val info = mutableMapOf<String, String>()

        info[ByteStringDecoder.decode(byteArrayOf(), 77)] = Build.BRAND

        info[StringDecoder.decode(byteArrayOf(), 220)] = Build.MODEL

        info[StringDecoder.decode(byteArrayOf(), 226)] = Build.VERSION.SDK_INT.toString()

        info[StringDecoder.decode(byteArrayOf(), 38)] = run {
            var sn = ""

            val reflectionHelper = ReflectionHelper()

            // 得到需要查询的属性名字，后面匹配的机型覆盖前面的
            var propName = ""
            // No else branches: a later matching vendor check overrides the property name chosen
            // by an earlier one.
            if (PlatformType.isHuawei()) {
                propName = StringDecoder.decode(byteArrayOf(), 227)
            }
            if (PlatformType.isXiaomi()) {
                propName = ByteStringDecoder.decode(byteArrayOf(), 214)
            }
            if (PlatformType.isVivoOrOppo()) {
                propName = StringDecoder.decode(byteArrayOf(), 218)
            }
            if (PlatformType.isSamsung()) {
                propName = StringDecoder.decode(byteArrayOf(), 112)
            }

            // 取得获取属性的方法
            var method: Method? = reflectionHelper.targetMethod
            // Double-checked under the helper's lock: only a caller that still finds targetMethod
            // null looks the method up and stores it.
            if (method == null) {
                @Suppress("SynchronizationOnLocalVariableOrMethodParameter")
                synchronized(reflectionHelper) {
                    if (reflectionHelper.targetMethod == null) {
                        method = try {
                            Build::class.java.getDeclaredMethod(
                                ByteStringDecoder.decode(byteArrayOf(), 155), String::class.java
                            )
                        } catch (e: NoSuchMethodException) {
                            // A missing method leaves targetMethod unset, so the invocation below
                            // is skipped and sn stays empty.
                            e.printStackTrace()
                            null
                        }
                        if (method != null) {
                            // Needed because the declared method need not be public; without it
                            // invoke would throw IllegalAccessException.
                            method?.isAccessible = true
                            // 缓存
                            reflectionHelper.targetMethod = method
                        }
                    }
                }
            }

            // 执行获取属性方法
            method = reflectionHelper.targetMethod
            if (method != null) {
                try {
                    // Invoked as a static call with null receiver; a null result becomes an empty
                    // string.
                    sn = method?.invoke(null, propName) as String? ?: ""
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }
            // 处理特殊返回
            if (TextUtils.isEmpty(sn) || ByteStringDecoder.decode(byteArrayOf(), 132) == sn) {
                sn = ""
            }
            sn
        }

        info[StringDecoder.decode(byteArrayOf(), 208)] = PlatformType.romInfo().version

        info[ByteStringDecoder.decode(byteArrayOf(), 116)] = AppBootstrap.instance.getProjectId()

        return info
    }

}
