package app.permission.request

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.common.lib.logging.api.VLog.Scoped as AdDialogHost
import app.info.AppInfoHolder
import app.bootstrap.EventDispatcher
import app.bootstrap.AppBootstrap
import app.feedback.data.WelcomeDialog
import app.feedback.data.WelcomeDialog2
import app.library.model.AdCallback
import app.util.text.TextDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

/**
 * @class    PermissionRequester
 * @brief    权限请求工具类，负责处理Android应用权限请求流程
 *
 * 实现了完整的权限请求流程管理，包括权限解释对话框、权限申请、
 * 结果回调处理等功能。与应用启动管理器和事件分发系统集成，
 * 提供权限请求的状态通知和事件触发机制。
 */
object PermissionRequester {


    /**
     * 显示权限解释对话框
     * @param activity 活动对象，用于显示对话框
     * @param callback 权限回调接口
     * @return Unit 无返回值
     *
     * @sideEffect 显示权限解释对话框，影响用户交互
     */
    @SuppressLint("CheckResult")
    fun showPermissionRationale(
        activity: FragmentActivity,
        callback: AdCallback<Boolean>
    ) {
        // The rationale dialog gets an empty Bundle as its arguments, and its result is observed
        // on the main thread before the branch below runs.
        val bundle = Bundle()
        val dialog = WelcomeDialog()
        dialog.arguments = bundle
        dialog.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 9))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { result ->
                if (result == Activity.RESULT_OK) {
                    // Only Activity.RESULT_OK reports true. Any other result code opens the second
                    // dialog, and on that path the callback is not invoked at all.
                    callback.accept(true)
                } else {
                    // 用户拒绝：弹出第二个对话框
                    val declineBundle = Bundle()
                    // The second dialog also gets an empty Bundle, and its success handler does
                    // nothing with the result.
                    val declineDialog = WelcomeDialog2()
                    declineDialog.arguments = declineBundle
                    declineDialog.showForResult(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 87))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onSuccess = {
                            })
                }
            })
    }

    /**
     * 创建权限请求通道
     * @return AdDialogHost 日志通道实例
     */
    fun createChannel(): AdDialogHost = LoggerFactory.create(TextDecoder.decode(byteArrayOf(), 209))

    /**
     * 请求权限（基于RxPermissions）
     * @param activity 活动对象，用于权限请求的上下文
     * @param permissions 需要请求的权限数组
     * @param callback 权限回调接口
     * @param onComplete    任務完成
     * @return Unit 无返回值
     *
     * @sideEffect 请求用户权限，可能显示系统权限对话框
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: AdCallback<Boolean>,
        onComplete: AdCallback<Boolean>
    ) {
        // A new logging channel is created on every call through createChannel, then used once.
        val channel = createChannel()
        channel.log(TextDecoder.decode(byteArrayOf(), 244))
        // An empty permission array finishes at once with true on onComplete. This happens before
        // any dispatcher event is sent or any RxPermissions instance is built, and callback is not
        // called.
        if (permissions.isEmpty()) {
            onComplete.accept(true)
            return
        }
        // When bootstrap agreement holds and the AppInfoHolder flag (default false) is enabled,
        // the whole request is skipped and onComplete receives true.
        if (AppBootstrap.isAgreed() && AppInfoHolder.isEnabled(TextDecoder.decode(byteArrayOf(), 117), false)) {
            onComplete.accept(true)
            return
        }
        // This single RxPermissions instance, bound to the activity, serves both the argument-less
        // request and the real request.
        val rxPermissions = RxPermissions(activity)

        // requireCheck keeps every permission except the marked entry, and showRationale records
        // whether that entry was present. For example, ["A", marker, "B"] gives requireCheck
        // ["A","B"] and showRationale true.
        val requireCheck = permissions.filter { it != StringDecoder.decode(byteArrayOf(), 145) }.toTypedArray()

        val showRationale = permissions.any { it == StringDecoder.decode(byteArrayOf(), 145) }

        // This event is dispatched on both branches, before any permission request starts.
        EventDispatcher.mUpdateValue(
            StringDecoder.decode(byteArrayOf(), 59),
            mapOf(StringDecoder.decode(byteArrayOf(), 42) to TextDecoder.decode(byteArrayOf(), 134))
        )

        // With the marker present, callback receives true only after the argument-less request
        // ends. doOnComplete and doOnError run the same continuation, so either outcome moves on
        // to the real request. Without the marker, callback receives false and the real request
        // starts immediately.
        if (showRationale) {
            // 先执行一次空的权限请求，结束（或出错）后再申请其余权限
            rxPermissions.request()
                .doOnComplete {
                    callback.accept(true)
                    requestPermissions(rxPermissions, requireCheck, onComplete)
                }
                .doOnError {
                    callback.accept(true)
                    requestPermissions(rxPermissions, requireCheck, onComplete)
                }
                .subscribe({}, {})
        } else {
            callback.accept(false)
            requestPermissions(rxPermissions, requireCheck, onComplete)
        }
    }

    /**
     * 执行实际的权限请求操作
     * @param rxPermissions RxPermissions实例
     * @param permissions 需要请求的权限数组
     * @param callback 权限回调接口
     * @return Unit 无返回值
     *
     * @note 使用RxPermissions框架进行权限请求
     */
    private fun requestPermissions(
        rxPermissions: RxPermissions,
        permissions: Array<String>,
        callback: AdCallback<Boolean>
    ) {
        // An empty array here means filtering removed everything, for example when only the marker
        // was passed. The success event and a true log entry are still recorded, and onComplete
        // receives true without any system prompt.
        if (permissions.isEmpty()) {
            EventDispatcher.mUpdateValue(
                TextDecoder.decode(byteArrayOf(), 105),
                mapOf(TextDecoder.decode(byteArrayOf(), 130) to StringDecoder.decode(byteArrayOf(), 6))
            )

            AppInfoHolder.log(TextDecoder.decode(byteArrayOf(), 16), true)
            callback.accept(true)
            return
        }
        // The spread passes the copied array's elements as the vararg list of permissions to
        // request.
        val copied = permissions.copyOf()
        rxPermissions
                .request(*copied)
                .subscribe({
                    // RxPermissions emits true only when every requested permission is granted.
                    // That boolean is forwarded unchanged, after a success event and a log entry
                    // marked true.
                    EventDispatcher.mUpdateValue(
                        TextDecoder.decode(byteArrayOf(), 55),
                        mapOf(TextDecoder.decode(byteArrayOf(), 61) to TextDecoder.decode(byteArrayOf(), 28))
                    )

                    AppInfoHolder.log(StringDecoder.decode(byteArrayOf(), 91), true)
                    callback.accept(it)
                }, { exception ->
                    EventDispatcher.mUpdateValue(
                        TextDecoder.decode(byteArrayOf(), 182),
                        mapOf(TextDecoder.decode(byteArrayOf(), 93) to StringDecoder.decode(byteArrayOf(), 40))
                    )

                    // On an error, a failure event is dispatched and a false log entry is recorded
                    // before callback receives false. The exception itself is not inspected.
                    AppInfoHolder.log(StringDecoder.decode(byteArrayOf(), 108), false)
                    callback.accept(false)
                })
    }
}
