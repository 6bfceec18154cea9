/*
 * Builds and caches Retrofit service proxies for HTTP APIs through one lazily created shared
 * instance. Callers first set the debug flag, timeout, default credentials and an extra
 * interceptor, then ask getService or getServiceV2 for a proxy. A proxy comes from a five-entry
 * LRU cache or is made by getRetrofit or getRetrofitV2. Those take an OkHttpClient from getClient
 * or getClientV2, which cache clients by base URL plus app id. On every lookup the client's
 * HeaderInterceptor gets the caller's headers again, so headers can change per call while clients
 * and proxies are reused. The timeout, debug flag and analysis interceptor are read only when a
 * client is built, so changing them affects only clients built afterwards.
 */
package com.quavanor.mobile.mvvmcomponent.network;

import android.text.TextUtils;
import android.util.LruCache;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHolder {

    /**
     * Seconds used for connect, write and read. It is static, so a change through setTimeOut
     * applies to every client built later but not to clients already in mHttpClientMap.
     */
    private static int DEFAULT_TIMEOUT = 15;
    private boolean isDebugable = false;
    private Gson mGson;
    private Interceptor mAnalysisIntercepter;
    /**
     * Proxies keyed by class name plus base URL, with _V2_ between them for the V2 path. It holds
     * at most five entries, so asking for a sixth distinct service evicts the least recently used
     * proxy, and that proxy is rebuilt on its next request.
     */
    LruCache<String, Object> mServiceMap;
    /**
     * One Retrofit per base URL, shared by the V1 and V2 paths, so either path may replace the
     * entry the other stored.
     */
    private Map<String, Retrofit> mRetrofitMap;
    private Map<String, OkHttpClient> mHttpClientMap;  //用于保存client
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile RetrofitHolder sInstance;
    private String mAppSecretId;
    private String mAppSecretKey;
    private String mAppSecretIdV2;
    private String mAppSecretKeyV2;

    private RetrofitHolder() {
        // Lenient parsing lets Gson accept slightly malformed JSON in responses instead of failing
        // the call.
        mGson = new GsonBuilder().setLenient().create();
        mServiceMap = new LruCache<>(5);
        mRetrofitMap = new HashMap<>();
        mHttpClientMap = new HashMap<>();
    }

    public void setDebugable(boolean isDebugable) {
        this.isDebugable = isDebugable;
    }

    public void setTimeOut(int timeOut) {
        // Values below 5 are ignored. For example, setTimeOut(3) keeps the previous value, 15 by
        // default, so the timeout never drops below 5 seconds.
        if (timeOut < 5) {
            return;
        }
        DEFAULT_TIMEOUT = timeOut;
    }

    public void setAppSecretId(String appSecretId) {
        // A null or empty id is ignored and the previous value is kept. The other three credential
        // setters follow the same rule.
        if (TextUtils.isEmpty(appSecretId)) {
            return;
        }
        this.mAppSecretId = appSecretId;
    }

    public void setAppSecretKey(String appSecretKey) {
        if (TextUtils.isEmpty(appSecretKey)) {
            return;
        }
        this.mAppSecretKey = appSecretKey;
    }

    public void setAppSecretIdV2(String appSecretIdV2) {
        if (TextUtils.isEmpty(appSecretIdV2)) {
            return;
        }
        this.mAppSecretIdV2 = appSecretIdV2;
    }
    public void setAppSecretKeyV2(String appSecretKeyV2) {
        if (TextUtils.isEmpty(appSecretKeyV2)) {
            return;
        }
        this.mAppSecretKeyV2 = appSecretKeyV2;
    }

    public void setAnalysisIntercepter(Interceptor analysisIntercepter) {
        // Added as a network interceptor only to clients built after this call. Passing null stops
        // it from being added to new clients.
        this.mAnalysisIntercepter = analysisIntercepter;
    }

    public void cleanService() {
        // Empties all three caches so the next request builds fresh clients with the current
        // settings. Proxies that callers already hold still use their old clients.
        if (mServiceMap != null) {
            mServiceMap.evictAll();
        }
        if (mRetrofitMap != null) {
            mRetrofitMap.clear();
        }
        if (mHttpClientMap != null) {
            mHttpClientMap.clear();
        }
    }

    private OkHttpClient getClient(String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // A blank app id falls back to the default set through setAppSecretId, so an explicit id
        // equal to the default shares its client. A null default yields the text null in the key.
        String key = baseUrl + "_" + (TextUtils.isEmpty(appSecretId) ? mAppSecretId : appSecretId);
        OkHttpClient client = mHttpClientMap.get(key);
        if (client == null) {
            String appId = TextUtils.isEmpty(appSecretId) ? mAppSecretId : appSecretId;
            String appKey = TextUtils.isEmpty(appSecretKey) ? mAppSecretKey : appSecretKey;
            HeaderInterceptor headerInterceptor = new HeaderInterceptor(headers, appId, appKey);
            // Each client gets its own Dispatcher, with the per-host limit of concurrent requests
            // raised to 10.
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequestsPerHost(10);
            // HTTP/1.1 must be in the protocols list for OkHttp to accept it. HTTP/2 is also
            // offered where the server supports it.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .dispatcher(dispatcher)
                    .protocols(Collections.unmodifiableList(
                            Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2)))
                    .addInterceptor(headerInterceptor);
            // Debug clients log bodies in two places. A network interceptor logs the full exchange
            // through OkHttp's default logger, next to Stetho. An application interceptor sends
            // JSON body lines to Logger.
            if (isDebugable) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addNetworkInterceptor(loggingInterceptor);
                builder.addNetworkInterceptor(new StethoInterceptor());
                HttpLoggingInterceptor.Logger retrofitLog = new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Only lines that start like a JSON object or array reach Logger.json.
                        // Header and status lines are dropped here.
                        if (!TextUtils.isEmpty(message) && (message.startsWith("{") || message.startsWith("["))) {
                            Logger.json(message);
                        }
                    }
                };
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(retrofitLog);
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(httpLoggingInterceptor);
            }
            if (mAnalysisIntercepter != null) {
                // Added after the logging and Stetho interceptors, so it is the innermost network
                // interceptor and the closest to the wire.
                builder.addNetworkInterceptor(mAnalysisIntercepter);
            }
            client = builder.build();
            // Cached so later calls with the same key reuse this client's connection pool and
            // interceptors.
            mHttpClientMap.put(key, client);
        }
        return client;
    }

    /**
     * Works like getClient, except that defaults come from the V2 credentials and no protocols
     * list is set, so OkHttp's default protocols apply.
     */
    private OkHttpClient getClientV2(String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        String key = baseUrl + "_" + (TextUtils.isEmpty(appSecretId) ? mAppSecretIdV2 : appSecretId);
        OkHttpClient client = mHttpClientMap.get(key);
        if (client == null) {
            HeaderInterceptor headerInterceptor = new HeaderInterceptor(
                    headers,
                    TextUtils.isEmpty(appSecretId) ? mAppSecretIdV2 : appSecretId,
                    TextUtils.isEmpty(appSecretId) ? mAppSecretKeyV2 : appSecretKey);
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequestsPerHost(10);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .dispatcher(dispatcher)
                    .addInterceptor(headerInterceptor);
            if (isDebugable) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addNetworkInterceptor(loggingInterceptor);
                builder.addNetworkInterceptor(new StethoInterceptor());
            }
            if (isDebugable) {
                HttpLoggingInterceptor.Logger retrofitLog = new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        if (!TextUtils.isEmpty(message) && (message.startsWith("{") || message.startsWith("["))) {
                            Logger.json(message);
                        }
                    }
                };
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(retrofitLog);
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(httpLoggingInterceptor);
            }
            if (mAnalysisIntercepter != null) {
                builder.addNetworkInterceptor(mAnalysisIntercepter);
            }
            client = builder.build();
            mHttpClientMap.put(key, client);
        }
        return client;
    }

    public static RetrofitHolder getInstance() {
        // The first check runs without the lock so callers avoid synchronizing once the instance
        // exists. The second check stops two threads from both constructing it.
        if (sInstance == null) {
            synchronized (RetrofitHolder.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitHolder();
                }
            }
        }
        return sInstance;
    }


    public synchronized <T> T getService(Class<T> service, String baseUrl, Map<String, String> headers) {
        // Null credentials make getClient fall back to the defaults from the setters.
        return getService(service, baseUrl, headers, null, null);
    }

    public synchronized <T> T getService(Class<T> service, String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // Services are cached by class name and base URL only, not by app id. A second call with
        // other credentials gets the cached proxy, bound to the client it was first built with.
        // getServiceV2 uses a separate key in the same map, so V1 and V2 keep their own entries.
        String serviceName = service.getName() + "_" + baseUrl;
        T mService = (T) mServiceMap.get(serviceName);
        if (mService != null) {
            // Looks up the client for these credentials, building it if needed, and pushes the new
            // headers into its HeaderInterceptor. The next call through the returned proxy then
            // sends them.
            OkHttpClient client = getClient(baseUrl, headers, TextUtils.isEmpty(appSecretId) ? mAppSecretId : appSecretId, TextUtils.isEmpty(appSecretKey) ? mAppSecretKey : appSecretKey);
            List<Interceptor> interceptors = client.interceptors();
            if (interceptors != null && interceptors.size() > 0) {
                for (Interceptor interceptor : interceptors) {
                    // Only the first HeaderInterceptor found is updated; the break stops the loop
                    // there.
                    if (interceptor instanceof HeaderInterceptor) {
                        ((HeaderInterceptor) interceptor).setHeaders(headers);
                        break;
                    }
                }
            }
            return mService;
        }
        return createService(service, baseUrl, headers, appSecretId, appSecretKey);
    }

    public synchronized <T> T getServiceV2(Class<T> service, String baseUrl, Map<String, String> headers) {
        // This path always uses the V2 default credentials, since no overload takes per-call ones.
        String serviceName = service.getName() + "_V2_" + baseUrl;
        T mService = (T) mServiceMap.get(serviceName);
        if (mService != null) {
            OkHttpClient client = getClientV2(baseUrl, headers, mAppSecretIdV2, mAppSecretKeyV2);
            List<Interceptor> interceptors = client.interceptors();
            if (interceptors != null && interceptors.size() > 0) {
                for (Interceptor interceptor : interceptors) {
                    if (interceptor instanceof HeaderInterceptor) {
                        ((HeaderInterceptor) interceptor).setHeaders(headers);
                        break;
                    }
                }
            }
            return mService;
        }
        return createServiceV2(service, baseUrl, headers, mAppSecretIdV2, mAppSecretKeyV2);
    }

    private <T> T createService(Class<T> serviceClass, String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // The proxy is bound to the Retrofit, and through it to the client, that exist at this
        // moment.
        T newService = getRetrofit(baseUrl, headers, appSecretId, appSecretKey).create(serviceClass);
        String serviceName = serviceClass.getName() + "_" + baseUrl;
        mServiceMap.put(serviceName, newService);
        return newService;
    }

    private Retrofit getRetrofit(String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // Retrofit is cached by base URL. It is rebuilt when the client for these credentials
        // differs from the one it was created with.
        Retrofit retrofit = mRetrofitMap.get(baseUrl);
        OkHttpClient client = getClient(baseUrl, headers, appSecretId, appSecretKey);
        // callFactory returns the client passed to the builder, so the identity check detects a
        // different cached client. For example, a second app id or a V2 call on the same URL
        // triggers a rebuild that replaces the map entry.
        if (retrofit == null || retrofit.callFactory() != client) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
        }
        // Needed when the client came from mHttpClientMap, because its HeaderInterceptor still
        // holds headers from an earlier call.
        List<Interceptor> interceptors = client.interceptors();
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof HeaderInterceptor) {
                    ((HeaderInterceptor) interceptor).setHeaders(headers);
                    break;
                }
            }
        }
        return retrofit;
    }

    private <T> T createServiceV2(Class<T> service, String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // Passes the V2 defaults, which getClientV2 uses to build the client key and the header
        // interceptor.
        T newService = getRetrofitV2(baseUrl, headers, appSecretId, appSecretKey).create(service);
        String serviceName = service.getName() + "_V2_" + baseUrl;
        mServiceMap.put(serviceName, newService);
        return newService;
    }

    private Retrofit getRetrofitV2(String baseUrl, Map<String, String> headers, String appSecretId, String appSecretKey) {
        // Reads the same per-URL map that getRetrofit writes, so the cached Retrofit may have been
        // built by the V1 path. The identity check below then rebuilds it for the V2 client.
        Retrofit retrofit = mRetrofitMap.get(baseUrl);
        OkHttpClient client = getClientV2(baseUrl, headers, appSecretId, appSecretKey);
        if (retrofit == null || retrofit.callFactory() != client) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
        }
        // Refreshes headers on the client, whether it was new or cached, as in getRetrofit.
        List<Interceptor> interceptors = client.interceptors();
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor instanceof HeaderInterceptor) {
                    ((HeaderInterceptor) interceptor).setHeaders(headers);
                    break;
                }
            }
        }
        return retrofit;
    }
}
