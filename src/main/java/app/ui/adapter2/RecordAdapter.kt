/*
 * Binds each plan item to a row of layout pzj. The row shows a label built from day, a separator
 * and progress/target, coloured after a marker when progress reaches target. It also sets a button
 * whose look and enabled state depend on done and progress, and an icon that marks day 1. Clicks
 * on button uek are registered so the host can react to them.
 */
package app.ui.adapter2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.android.oiactsfs.llctsspeed.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.model.PlanSettings

import runtime.strings.StringDecoder

import app.shared.text.codec.impl.TextDecoder

class RecordAdapter(
    data: MutableList<PlanSettings.PlanItem>
) : BaseQuickAdapter<PlanSettings.PlanItem, BaseViewHolder>(R.layout.pzj, data) {

    init {
        // Registering uek as a child click view lets its clicks reach the adapter's child click
        // listener; convert enables it only for done items.
        addChildClickViewIds(R.id.uek)
    }

    override fun convert(holder: BaseViewHolder, item: PlanSettings.PlanItem) {
        val progress = item.progress
        val target = item.target

        // For day 5, progress 10 and target 10 the label is 5, the separator, then 10/10.
        val time = "${item.day}${StringDecoder.decode(byteArrayOf(), 104)}$progress/$target"
        val span = SpannableString(time)

        if (progress == target) {
            // The colour runs from just past the first match of the marker to the end; if the
            // marker is absent, indexOf gives -1, so the span starts at 0 and covers the whole
            // label.
            val start = time.indexOf(TextDecoder.decode(byteArrayOf(), 163))+1
            val end = time.length
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ra5)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Despite the swapped names this is the same range as the other branch; only the
            // colour differs.
            val end = time.indexOf(TextDecoder.decode(byteArrayOf(), 15))+1
            val start = time.length
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.inj)), end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.puf, span)

        // done takes priority over progress: a done item keeps the pdg background and stays
        // enabled even when progress equals target, while a reached but not done item gets nbg and
        // stays disabled.
        if (item.done) {
            holder.setBackgroundResource(R.id.uek, R.drawable.pdg)
                .setText(R.id.uek, StringDecoder.decode(byteArrayOf(), 205))
                .setEnabled(R.id.uek, true)
        } else if (progress == target) {
            holder.setBackgroundResource(R.id.uek, R.drawable.nbg)
                .setText(R.id.uek, StringDecoder.decode(byteArrayOf(), 237))
                .setEnabled(R.id.uek, false)
        } else {
            holder.setBackgroundResource(R.id.uek, R.drawable.pdg)
                .setText(R.id.uek, StringDecoder.decode(byteArrayOf(), 195))
                .setEnabled(R.id.uek, false)
        }

        // Only day 1 gets the z5w icon; every other day shows vkw.
        if (item.day == 1) {
            holder.setImageResource(R.id.dzz, R.drawable.z5w)
        } else {
            holder.setImageResource(R.id.dzz, R.drawable.vkw)
        }

        holder.setText(R.id.ryl, "${StringDecoder.decode(byteArrayOf(), 157)}${item.target}${StringDecoder.decode(byteArrayOf(), 123)}")
    }
}
