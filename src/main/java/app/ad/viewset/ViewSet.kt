/*
 * Groups a tag, a root view and two view lists into a value object that is compared by all four
 * fields.
 */
package app.ad.viewset

import android.view.View
import ooO0OoOo.oOO00oO0.O00000O_2

class ViewSet(
    /**视图布局*/
    @JvmField val tag: String,
    /**根视图*/
    @JvmField val view: View,
    /**内容视图*/
    @JvmField val contentViews: List<View>,
    /**额外的视图*/
    @JvmField val extraViews: List<View>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSet) return false

        if (tag != other.tag) return false
        // Views are compared with their own equals, and lists compare element by element in order,
        // so reordered lists make two sets unequal.
        if (view != other.view) return false
        if (contentViews != other.contentViews) return false
        if (extraViews != other.extraViews) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals checks, so equal sets always produce equal hash
        // codes.
        var result = tag.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + contentViews.hashCode()
        result = 31 * result + extraViews.hashCode()
        return result
    }

    override fun toString(): String {
        return O00000O_2.o0O0oOo0(byteArrayOf(), 46) + tag + O00000O_2.o0O0oOo0(byteArrayOf(), 129) + view + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 6) + contentViews + O00000O_2.o0O0oOo0(byteArrayOf(), 136) + extraViews + ")"
    }

}
