// Stand-in: an obfuscated name the code uses for androidx.lifecycle's LifecycleOwner; hands on to it.
package runtime.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
