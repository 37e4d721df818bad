// Stand-in: an obfuscated name the code uses for androidx.lifecycle's LifecycleOwner; hands on to it.
package core.lifecycle

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
