package app.ad.viewset

import android.view.View
import ooO0OoOo.oOO00oO0.O00000O_2

class ViewSet(
    /**视图布局*/
    val link: String,
    /**根视图*/
    val rootView: View,
    /**内容视图*/
    val contentViews: List<View>,
    /**额外的视图*/
    val toolbar: List<View>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSet) return false

        if (link != other.link) return false
        if (rootView != other.rootView) return false
        if (contentViews != other.contentViews) return false
        if (toolbar != other.toolbar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + rootView.hashCode()
        result = 31 * result + contentViews.hashCode()
        result = 31 * result + toolbar.hashCode()
        return result
    }

    override fun toString(): String {
        return O00000O_2.o0O0oOo0(byteArrayOf(), 46) + link + O00000O_2.o0O0oOo0(byteArrayOf(), 129) + rootView + o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 6) + contentViews + O00000O_2.o0O0oOo0(byteArrayOf(), 136) + toolbar + ")"
    }

}
