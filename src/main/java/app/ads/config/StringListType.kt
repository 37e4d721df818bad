/*
 * Gson TypeToken subclass that captures the generic type List<String> for deserialization.
 */
package app.ads.config

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
