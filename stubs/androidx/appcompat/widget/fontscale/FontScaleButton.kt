// Stand-in: a button the bindings name in an AndroidX package that no served artifact has; a plain AppCompatButton.
package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class FontScaleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
