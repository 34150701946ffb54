package cn.net.evdavan.repository.remote.retrofit

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson for the envelopes and @Body objects; a String response is handed over as its raw text
 * (the server time comes back as a bare number).
 */
class CosGsonConverterFactory private constructor(private val gson: GsonConverterFactory) : Converter.Factory() {

    companion object {
        fun create(): CosGsonConverterFactory = CosGsonConverterFactory(GsonConverterFactory.create(Gson()))
    }

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() }
        else gson.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
