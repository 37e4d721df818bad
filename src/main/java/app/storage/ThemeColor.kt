/*
 * Looks up a theme attribute from the com.qq.e R class through TypedValue. When resolution gives
 * no resource id, it substitutes a color resource id from the app's own R class.
 */
package app.storage

import android.content.Context
import android.util.TypedValue

import com.qq.e.R
import com.android.oiactsfs.llctsspeed.R as AppR

object ThemeColor {

    /** 返回主题 colorPrimary 的资源 id，未定义时返回应用默认颜色资源 id。 */
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // resourceId is 0 when the attribute is undefined or resolves to an inline value, such as
        // a literal color, instead of a resource; both cases use the fallback.
        return if (0 != typedValue.resourceId) {
            typedValue.resourceId
        } else {
            AppR.color.colorPrimary
        }
    }
}
