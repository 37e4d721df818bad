// Stand-in: a library name the code uses for the lifecycle scope of an owner; hands on to lifecycle-runtime-ktx.
package support.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object ScopeProvider {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
