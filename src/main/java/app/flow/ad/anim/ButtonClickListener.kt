/*
 * Sends a click to SplashFragment.openLinkAndFinish for the fragment given at construction.
 */
package app.flow.ad.anim

import android.view.View

class ButtonClickListener(private val fragment: SplashFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        SplashFragment.openLinkAndFinish(fragment)
    }
}
