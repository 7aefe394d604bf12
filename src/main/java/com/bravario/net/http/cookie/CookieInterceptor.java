/*
 * OkHttp interceptor that, when built with cache set, stores each response's body text in the
 * cookie database under the last segment of the request URL. It reads the text from a clone of the
 * buffered body, so the response passed on can still be consumed downstream. An existing row is
 * updated with the new text and time, and a new row is saved otherwise. Database failures are
 * printed and the response is still returned.
 */
package com.bravario.net.http.cookie;

import com.bravario.net.utils.CookieDbUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CookieInterceptor implements Interceptor {
    private boolean cache;

    public CookieInterceptor(boolean cache) {
        this.cache = cache;
    }

    private CookieDbUtil dbUtil = CookieDbUtil.getInstance();

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Response response = chain.proceed(request);

        //网络请求结果保存数据库中
        if (cache) {

            //获取请求结果
            ResponseBody responseClone = response.body();
            BufferedSource source = responseClone.source();
            // Long.MAX_VALUE makes the source load the whole body into its buffer before it is
            // read.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            //获取返回的字符串
            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseClone.contentType();
            // Uses the charset named in the Content-Type header when there is one, and the
            // platform default otherwise.
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // Reading from a clone leaves the original buffer's bytes in place for whoever
            // consumes the body next.
            String result = buffer.clone().readString(charset);


            String path = request.url().toString();
            int i = path.lastIndexOf("/");
            try {
                String substring = path.substring(i + 1);
                CookieResulte resulte = dbUtil.queryCookieBy(substring);
                long time = System.currentTimeMillis();
                // With no stored row, a new one is saved holding the key, the body text and the
                // current time.
                if (resulte == null) {
                    resulte = new CookieResulte(null, substring, result, time);
                    dbUtil.saveCookie(resulte);
                    return response;
                }
                resulte.setResulte(result);
                resulte.setTime(time);

                dbUtil.updateCookie(resulte);
                return response;


            } catch (Exception e) {
                e.printStackTrace();
                return response;
            }


        }

        return response;
    }
}
