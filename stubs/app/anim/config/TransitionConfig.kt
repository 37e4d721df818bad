// Stand-in: an obfuscated name the code uses for RxJava 3's internal Functions (the default callbacks of a
// one-callback subscribe); its two fields hand on to the served ones.
package app.anim.config

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

object TransitionConfig {
    /** Functions.ON_ERROR_MISSING */
    val enterAnim: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    /** Functions.EMPTY_ACTION */
    val exitAnim: Action = Functions.EMPTY_ACTION
}
