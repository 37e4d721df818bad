// Obfuscated name of a JSON helper the program's files use: parses a JSON array into a list of the given type (Gson).
package ooOoo0O.O000.O000

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object O000 {
    @JvmStatic
    fun <T> OooOoOO(json: String, type: Class<T>): List<T>? =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
