/*
 * Turns any click into a call to the fragment's cancelJobAndFinish.
 */
package app.flow.ad.anim

import android.view.View

class FragmentClickListener(private val fragment: SplashFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.cancelJobAndFinish()
    }
}
