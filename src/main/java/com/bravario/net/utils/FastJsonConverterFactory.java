/*
 * Retrofit converter factory built on fastjson, covering response bodies, request bodies and
 * string parameters. Each method returns a converter for every type instead of null. Because of
 * this, Retrofit never falls through to a factory added after this one.
 */
package com.bravario.net.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * fastjson 解析响应为接口声明的类型，@Body 写成 JSON，
 * 表单中非字符串、数字、布尔的值（如列表）以 JSON 文本发送
 */
public class FastJsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The finally block closes the body even when parsing throws, which releases the
                // connection.
                try {
                    return JSON.parseObject(value.string(), type);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // The value is serialized to JSON bytes and sent with the UTF-8 JSON media type.
                return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
            }
        };
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<Object, String>() {
            @Override
            public String convert(Object value) {
                // Plain scalars go through toString, so a String stays unquoted. Anything else
                // becomes JSON text; for example, the list [1, 2] is sent as "[1,2]".
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    return value.toString();
                }
                return JSON.toJSONString(value);
            }
        };
    }
}
