// Stand-in: an obfuscated name the code uses for BaseRecyclerViewAdapterHelper's LoadMoreModule; hands on to it.
package o0ooooO0.o00O0oO.O000.O000.O000.O000

typealias OooOoOO = com.chad.library.adapter.base.module.LoadMoreModule
