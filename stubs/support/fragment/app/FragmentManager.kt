// Stand-in: an obfuscated name the code uses for androidx.fragment's FragmentManager; hands on to it.
package support.fragment.app

typealias FragmentManager = androidx.fragment.app.FragmentManager
