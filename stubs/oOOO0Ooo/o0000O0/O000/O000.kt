// Obfuscated name of Retrofit's Gson converter factory, as the program's files name it; the served one.
package oOOO0Ooo.o0000O0.O000

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object O000 {
    @JvmStatic
    fun OooOoOO(): Converter.Factory = GsonConverterFactory.create()
}
