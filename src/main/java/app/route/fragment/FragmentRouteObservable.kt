/*
 * Emits, for each subscription, the Fragment found at an ARouter path and then completes.
 * Navigation runs synchronously on the subscribing thread. If navigation yields no Fragment, the
 * stream errors with a NullPointerException that names the path. The emitter also serves as the
 * Disposable, so nothing is emitted once it is disposed.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import core.text.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * 基于 ARouter 的 RxJava 自定义 Observable，按路由路径获取 Fragment
 */
class FragmentRouteObservable(val routePath: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = RouteEmitter(observer)
        // onSubscribe comes before run, so the observer can dispose before navigation starts.
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class RouteEmitter(
        observer: Observer<in Fragment>,
    ) :
        MainThreadDisposable(), Runnable {
        val observer: Observer<in Fragment>

        init {
            this.observer = observer
        }

        override fun run() {
            val fragment = ARouter.getInstance()
                .build(routePath)
                .navigation() as? Fragment
                ?: run {
                    if (!isDisposed) {
                        observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 222) + routePath + ')'))
                    }
                    return
                }

            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        /**
         * There is nothing to release here; disposal only sets the isDisposed flag that run
         * checks.
         */
        override fun onDispose() {
        }
    }
}
