// Thin stand-in: the obfuscated name of RxJava's internal Functions holder (o0O0o0Oo the missing-error consumer,
// OooOoOO the empty action), handed on to the served ones.
package oOO0OO00.O000.O000.o0O0o0Oo.o00O0oO

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

object O000 {
    @JvmField val o0O0o0Oo: Consumer<Throwable> = Functions.ON_ERROR_MISSING
    @JvmField val OooOoOO: Action = Functions.EMPTY_ACTION
}
