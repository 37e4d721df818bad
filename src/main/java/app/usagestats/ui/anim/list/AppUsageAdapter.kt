/*
 * Binds each AppUsageInfo into a data-bound list row. The icon is loaded through Glide with a
 * cross-fade, fit-center downsampling and 2dp rounded corners, and the foreground time is rendered
 * as hour, minute and second parts. createBaseViewHolder supplies BaseDataBindingHolder so that
 * the cast in convert holds.
 */
package app.usagestats.ui.anim.list

import android.view.View
import app.common.ext.glide.GlideOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import app.usagestats.ui.databinding.AppItemBinding
import app.usagestats.ui.model.AppUsageInfo
import com.android.oiactsfs.llctsspeed.R
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.display.DensityUtils
import java.util.Objects

class AppUsageAdapter: BaseQuickAdapter<AppUsageInfo, BaseViewHolder>(R.layout.wj5, null) {

    override fun convert(holder: BaseViewHolder, item: AppUsageInfo) {
        val dataBindingHolder = holder as BaseDataBindingHolder<*>
        val appNameInfo = item
        // A null binding means nothing in the row is updated.
        val binding = dataBindingHolder.dataBinding as AppItemBinding?
        binding?.apply {
            val request = Glide.with(this.img).asDrawable().load(appNameInfo.appIcon)
            // cross-fade transition built from the shared factory
            val crossFadeFactory = GlideOptions.crossFadeFactory
            val transitionOptions: DrawableTransitionOptions = DrawableTransitionOptions()
            // Throws NullPointerException with this message if the shared factory is null, before
            // any load starts.
            Objects.requireNonNull(crossFadeFactory, "Argument must not be null")
            transitionOptions.transition(crossFadeFactory)
            // Corner radius is 2dp converted to pixels for the row's context.
            val cornerTransformation = RoundedCorners(DensityUtils.dp2px(context, 2))
            request.transition(transitionOptions)
                    .downsample(DownsampleStrategy.FIT_CENTER).optionalTransform(FitCenter())
                    .apply(RequestOptions().transform(cornerTransformation))
                    .into(this.img)
            this.appName.text = appNameInfo.appName
            // totalTimeInForeground is treated as milliseconds; the remainder below one second is
            // dropped.
            val second = appNameInfo.totalTimeInForeground / 1000L
            val hourLong : Long = second / 3600L // (60L * 60L) = 3600L
            // Zero hours is omitted; values 1..9 are zero-padded to two digits.
            val hour = StringBuilder().let {
                if (hourLong != 0L) {
                    if (hourLong > 9) {
                        it.append(hourLong)
                    } else {
                        it.append('0').append(hourLong)
                    }
                    it.append("小时").toString()
                } else ""
            }
            // For example, 3,725,000 ms gives 3725 s, 1 hour, (3725 - 3600) / 60 = 2 minutes and 5
            // seconds, shown as 01小时02分钟05秒.
            val minuteLong: Long  = (second - (hourLong * 3600L /* (60L * 60L) */)) / 60L
            val minute = StringBuilder().let {
                if (minuteLong != 0L) {
                    if (minuteLong > 9) {
                        it.append(minuteLong)
                    } else {
                        it.append('0').append(minuteLong)
                    }
                    it.append("分钟").toString()
                } else ""
            }
            val secondLong: Long = ((second - (hourLong * 3600L /* (60L * 60L) */)) - (minuteLong * 60L))
            val secondStr = if (secondLong != 0L) {
                if (secondLong > 9) {
                    secondLong.toString() + "秒"
                } else "0" + secondLong.toString() + "秒"
            } else "1秒"
            this.appTime.text = (hour + minute + secondStr)
        }

    }

    /**
     * Must return a BaseDataBindingHolder, since convert casts the holder to that type.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<AppItemBinding>(view)
    }
}
