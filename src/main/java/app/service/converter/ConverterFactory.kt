/*
 * Adapts Retrofit bodies to and from JSON by forwarding every request and response conversion to
 * Gson's own converter factory.
 */
package app.service.converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The services' JSON converter: Gson (the given one, else a default one). */
class ConverterFactory(gson: Gson?) : Converter.Factory() {
    /**
     * A null argument gets a plain default Gson. The wrapped factory is built once and then shared
     * by all converters this factory hands out.
     */
    private val gson = GsonConverterFactory.create(gson ?: Gson())

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        gson.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
