/*
 * Adds a signature and related headers to each outgoing OkHttp request. Each call copies the
 * configured header map and builds a signing string in one of two formats, chosen by the
 * Sign-Version header. It hashes that string with the stored id and key through
 * SignUtil.generateSign and stores the result as Sign. Every entry of the copy is then added to
 * the request before the chain proceeds.
 */
package com.quavanor.mobile.mvvmcomponent.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {

    public static final String HEADER_SIGN_ENCODE = "Sign_Encode";


    /**
     * Template read by every intercept call, so it must not be null because intercept copies it;
     * setHeaders affects requests intercepted afterwards.
     */
    private Map<String, String> headers;
    private  String mAppSecretId; //app secretId,用于生成签名
    private  String mAppSecretKey; //app secretKey,用于生成签名

    public HeaderInterceptor(Map<String, String> headers,String appSecretId,String appSecretKey) {
        this.headers = headers;
        mAppSecretId = appSecretId;
        mAppSecretKey = appSecretKey;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder mRequestBuidler = chain.request().newBuilder();

        Request mRequest = chain.request();

        // Works on a copy so that per-request values such as Timestamp, q and Sign are never
        // written back into the shared template.
        Map<String, String> headers = new HashMap<>(this.headers);


        StringBuilder signStringBuilder = new StringBuilder();

        // Version 2 signs only the millisecond timestamp followed by the random id, which is also
        // sent as header q; the method, path and body are not covered.
        if(headers.containsKey("Sign-Version") && "2".equals(headers.get("Sign-Version"))){
            //设置时间戳
            if (!headers.containsKey("Timestamp")) {
                headers.put("Timestamp", String.valueOf(System.currentTimeMillis()));
            }
            signStringBuilder.append(headers.get("Timestamp"));

            //设置随机数
            String randomId = randomID();
            headers.put("q",randomId);
            signStringBuilder.append(randomId);

            headers.put("Secret-Id",mAppSecretId);

            String signature = SignUtil.generateSign(signStringBuilder.toString(), mAppSecretId, mAppSecretKey);

            headers.put("Sign",signature);

        }else{
            // Default format joins User-Id, Token, Timestamp, method, path with query and body
            // text, with no separators; any absent part is skipped.
            if (headers.containsKey("User-Id")) {
                signStringBuilder.append(headers.get("User-Id"));
            }

            if (headers.containsKey("Token")) {
                signStringBuilder.append(headers.get("Token"));
            }

            // An existing Timestamp header is kept; otherwise the current epoch milliseconds are
            // used for both the header and the signature.
            if (!headers.containsKey("Timestamp")) {
                headers.put("Timestamp", String.valueOf(System.currentTimeMillis()));
            }
            signStringBuilder.append(headers.get("Timestamp"));

            if (!TextUtils.isEmpty(mRequest.method())) {
                signStringBuilder.append(mRequest.method());
            }

            //生成路径
            StringBuilder urlPathSignString = new StringBuilder();
            // Rebuilds the path from its decoded segments; for example, segments [api, user, info]
            // give /api/user/info.
            for (int i = 0; i < mRequest.url().pathSegments().size(); i++) {
                urlPathSignString.append("/").append(mRequest.url().pathSegments().get(i));
            }
            if (!TextUtils.isEmpty(mRequest.url().query())) {
                urlPathSignString.append("?");
                //判断该Path是否有Sign_Encode 的Header
                if (headers.containsKey(HEADER_SIGN_ENCODE)) {
                    // With Sign_Encode the percent-encoded query is signed (name=a%20b instead of
                    // name=a b), and the marker is removed so it is not sent; this removal happens
                    // only when a query exists.
                    urlPathSignString.append(mRequest.url().encodedQuery());
                    headers.remove(HEADER_SIGN_ENCODE);
                } else {
                    urlPathSignString.append(mRequest.url().query());
                }
            }

            signStringBuilder.append(urlPathSignString);

            if (mRequest.body() != null) {
                // The body is read as UTF-8 and appended after the path; an unreadable body adds
                // nothing.
                signStringBuilder.append(bodyToString(mRequest));
            }

            String token = SignUtil.generateSign(signStringBuilder.toString(), mAppSecretId, mAppSecretKey);


            headers.put("Sign", token);
        }


        if (headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends rather than replaces, so any header with the same name already
                // on the request stays alongside these values.
                mRequestBuidler.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(mRequestBuidler.build());
    }

    /**
     * Returns "_" plus 10 characters drawn from digits and lowercase letters, so the result is 11
     * characters long, using a new Random on each call.
     */
    private String randomID(){
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        char[] rands = chars.toCharArray();  //得到长度为36的数字和小写字母数组

        Random random = new Random();
        char[] buf = new char[10];
        for (int i = 0; i < buf.length; i++) {  //循环10次，每次随机取一个字符存入buf[i]
            buf[i] = rands[random.nextInt(rands.length)];
        }

        return "_" + new String(buf);
    }


    /**
     * Writes the body into an in-memory buffer so its text can be signed; the caller checks body()
     * for null first, and an IOException yields an empty string.
     */
    private String bodyToString(Request request) {

        if (request==null) return "";

        final Buffer buffer = new Buffer();
        try {
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }
}
