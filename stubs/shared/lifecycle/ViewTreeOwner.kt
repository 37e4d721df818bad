// Stand-in: an obfuscated name the code uses for androidx.lifecycle's LifecycleOwner (the owner a view's tag
// holds); hands on to it.
package shared.lifecycle

typealias ViewTreeOwner = androidx.lifecycle.LifecycleOwner
