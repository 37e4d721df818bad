// Stand-in: an obfuscated name the code uses for androidx.appcompat's AppCompatActivity; hands on to it.
package ooO0OoOo.o00O0oO.OooOoOO

import androidx.appcompat.app.AppCompatActivity

open class oOo00O00_2 : AppCompatActivity()
