// Stand-in: an obfuscated name the code uses for Gson's @SerializedName; hands on to it.
package o0ooooO0.oOo000oO.o0.O000

typealias OooOoOO = com.google.gson.annotations.SerializedName
