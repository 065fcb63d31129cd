/*
 * Wraps Retrofit's next converters so that request values pass through ExecuteImgMapper and
 * responses are unwrapped from a SelraviaEnvelopModel. The declared types are re-described as
 * SubmitableClass<T> for requests and SelraviaEnvelopModel<T> for responses, and a later factory
 * (Gson, in RetrofitClient) does the JSON work for those shapes. On responses, a respCode other
 * than "0" becomes a CodeException; otherwise the envelope's data is returned, with fallbacks when
 * data is null.
 */
package com.selravia.outman.net

import com.selravia.business_manager.utils.ExecuteImgMapper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.SubmitableClass
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import com.selravia.business_manager.models.SelraviaEnvelopModel

class EnvelopeConverterFactory : Converter.Factory() {
    val tag = "EnvelopConverterFactory"
    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?, methodAnnotations: Array<Annotation>?, retrofit: Retrofit): Converter<*, RequestBody> {
        // nextRequestBodyConverter skips this factory, so the search for a SubmitableClass<type>
        // converter continues with the factories registered after it.
        val t = TypeToken.getParameterized(SubmitableClass::class.java, type)
        val delegate = retrofit.nextRequestBodyConverter<Any>(this, t.type, parameterAnnotations, methodAnnotations)
        return RequestBodyConverter(delegate)
    }

    inner class RequestBodyConverter(private val delegate: Converter<Any, RequestBody>) : Converter<Any, RequestBody> {
        override fun convert(value: Any): RequestBody {
            LogUtils.logError(tag, "convert:$value")
            var mapped = ExecuteImgMapper.map(value)
            // The non-null assertion throws if the delegate returns null.
            return delegate.convert(mapped)!!
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val t = TypeToken.getParameterized(SelraviaEnvelopModel::class.java, type)
        val delegate = retrofit.nextResponseBodyConverter<SelraviaEnvelopModel<*>>(this, t.type, annotations)
        return ResponseBodyConverter(delegate, type)
    }

    inner class ResponseBodyConverter(private val delegate: Converter<ResponseBody, SelraviaEnvelopModel<*>>, private val type: Type) : Converter<ResponseBody, Any?> {
        override fun convert(value: ResponseBody): Any? {
            val envelope = delegate.convert(value)!!
            if (envelope.respCode != "0") {
                LogUtils.logError("response", envelope.toString())
                // toInt throws NumberFormatException when respCode is not numeric, so in that case
                // the caller gets that exception instead of a CodeException.
                throw CodeException(envelope.respCode.toInt(), envelope.respMsg)
            }
            // For endpoints declared as String, null data yields the literal "RESPONSE_OK", so the
            // caller still receives a non-null value.
            if (type == object : TypeToken<String>() {}.type && envelope.data == null) {
                LogUtils.logError("response", envelope.toString())
                return "RESPONSE_OK"
            }
            return if (envelope.data == null) {
                LogUtils.logError("response", envelope.toString())
                // Any other null data is replaced by a new instance of the raw type, which needs
                // an accessible no-argument constructor, or reflection throws.
                TypeToken.get(type).rawType.newInstance()
            } else
                envelope.data
        }
    }
}
