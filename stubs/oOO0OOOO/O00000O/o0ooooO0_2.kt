// Stand-in: an obfuscated name the code uses for Kotlin's IntRange (the lottery prize's coin range, PlanViewModel.eventData); hands on to it.
package oOO0OOOO.O00000O

typealias o0ooooO0_2 = IntRange
