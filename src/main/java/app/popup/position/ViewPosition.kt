/*
 * Holds mutable placement for one view.
 */
package app.popup.position

import android.view.View

class ViewPosition {
    // alpha 默认值是255
    var alpha = 255
    /**
     * Must be assigned before it is read; reading it earlier throws.
     */
    lateinit var view: View
    var  x:Int = 0
    var  y:Int = 0
    var visible = true

}
