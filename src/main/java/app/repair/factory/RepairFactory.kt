/*
 * Builds the four rows of a repair result from BatteryMonitor.ConfigDefaults and supplies the
 * score helpers they use. buildEntries settles one color resource, resolves it through the app
 * component's context, and styles the percent, primary and secondary values with it; the primary
 * and secondary values are formatted to one decimal. The fourth row's text depends on a band of
 * randomScore. colorForScore maps a score to one of three color resources.
 */
package app.repair.factory

import androidx.core.content.ContextCompat
import app.anim.transition.SpanUtils
import app.base.mvvm.BaseViewModel
import app.battery.monitor.BatteryMonitor
import app.di.holder.AppComponentHolder
import app.repair.model.RepairEntity
import app.toast.util.DisplayUtil
import com.android.oiactsfs.llctsspeed.R

class RepairFactory : BaseViewModel() {

    // Random score from the band that metricIndex falls in; always 95 when large is set
    fun randomScore(metricIndex: Int, large: Boolean): Int {
        if (large) {
            return 95
        } else {
            // Indexes above 100 or below 0 fall to else and draw from 80..90, the same as 80..100;
            // for example -5 gives 80..90.
            when (metricIndex) {
                in 0..19 -> return (40..60).random()
                in 20..79 -> return (60..80).random()
                in 80..100 -> return (80..90).random()
                else -> return (80..90).random()
            }
        }
    }

    fun buildEntries(type: Int, color: Int?, hideResult: Boolean): ArrayList<RepairEntity> {
        val list = ArrayList<RepairEntity>(4)
        // An explicit color wins; with null, type is treated as a score, so type 50 gives f2y.
        var colorRes = color ?: colorForScore(type)
        // hideResult overrides both the explicit and the derived color for the stored color of
        // every row.
        if (hideResult) colorRes = R.color.j_r

        val resultV1 = SpanUtils.highlight("${BatteryMonitor.ConfigDefaults.percent}%", BatteryMonitor.ConfigDefaults.percent.toString(), 18, ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes), true)
        list.add(RepairEntity(resultV1, "", colorRes))

        val resultV2 = SpanUtils.highlight(DisplayUtil.formatFloat(BatteryMonitor.ConfigDefaults.primaryValue, 1) + "", DisplayUtil.formatFloat(BatteryMonitor.ConfigDefaults.primaryValue, 1), 18, ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes), true)
        list.add(RepairEntity(resultV2, "", colorRes))

        val resultV3 = SpanUtils.highlight(DisplayUtil.formatFloat(BatteryMonitor.ConfigDefaults.secondaryValue, 1) + "", DisplayUtil.formatFloat(BatteryMonitor.ConfigDefaults.secondaryValue, 1), 18, ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes), true)
        list.add(RepairEntity(resultV3, "", colorRes))

        // Last row: text chosen by the band of a random score for the percentage
        val resultV4 = if (!hideResult) {
            // Passing false means the score is always random, never the fixed 95.
            when (randomScore(BatteryMonitor.ConfigDefaults.percent, false)) {
                in 0..59 -> ""
                in 60..89 -> ""
                else -> ""
            }
        } else {
            ""
        }
        // The span here uses color ?: colorForScore(type), not colorRes, so hideResult does not
        // change this row's span color, only its stored color.
        list.add(RepairEntity(SpanUtils.highlight(resultV4, resultV4, 18, ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), color ?: colorForScore(type)), true), "", colorRes))

        return list
    }

    /**
     * Bands are inclusive: 20 gives wy_, 21 gives f2y, and 80 or any negative score gives j_r.
     */
    fun colorForScore(score: Int): Int = when {
        score in 0..20 -> R.color.wy_
        score in 21..79 -> R.color.f2y
        else -> R.color.j_r
    }
}
