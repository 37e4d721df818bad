/*
 * A click listener that, for any clicked view, calls finishHost on its owning fragment.
 */
package app.flow.fragment2

import android.view.View

class ViewClickAction(private val owner: PlaqueAdFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.finishHost()
    }
}
