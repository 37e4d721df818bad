// Stand-in: a bordered frame the bindings name in an AndroidX package that no served artifact has; a plain FrameLayout.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RunningBorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
