/*
 * Casts each result to FragmentSupplier and returns its fragment; any other type throws.
 */
package app.route.fragment

import app.fragment.supplier.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

internal object ResultUnwrapper : Function<Any, Any> {
    override fun apply(result: Any): Any {
        return (result as FragmentSupplier).getFragment()
    }
}
