/*
 * Exposed as an SdkAnalyse under an ARouter path; init registers a new EventReporter with
 * EventDispatcher so dispatched events reach the reporter.
 */
package app.analyse.gdt.route

import android.content.Context
import app.bootstrap.EventDispatcher
import app.analyse.gdt.EventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtSdkAnalyse : SdkAnalyse {
    override fun init(context: Context) {
        EventDispatcher.addListener(EventReporter())
    }
}
