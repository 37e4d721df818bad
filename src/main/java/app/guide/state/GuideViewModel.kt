/*
 * Holds guide observable flags and a lazily picked random percent, 80 to 90 inclusive.
 */
package app.guide.state

import app.base.mvvm.BaseViewModel
import lib.lifecycle.ObservableValue

class GuideViewModel : BaseViewModel() {
    val randomPercent by lazy { (80..90).random() }
    val guideShown = ObservableValue<Boolean>()
    val optimizedState = ObservableValue<Boolean>()

    companion object
}
