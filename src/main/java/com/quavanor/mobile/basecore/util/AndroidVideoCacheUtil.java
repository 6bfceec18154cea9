/*
 * Hands out one shared video caching proxy server for the app. A holder-class singleton carries
 * the instance, and getProxy builds the server on first use from the application context. Every
 * later call returns that same server.
 */
package com.quavanor.mobile.basecore.util;

import com.danikula.videocache.HttpProxyCacheServer;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;

public final class AndroidVideoCacheUtil {

    private final long MAX_CACHE_SIZE = -2147483648L;

    private HttpProxyCacheServer proxy;

    /**
     * Checks and fills the singleton's proxy field, so the first call creates the server and the
     * application context must already be available by then.
     */
    public static HttpProxyCacheServer getProxy() {

        HttpProxyCacheServer httpProxyCacheServer;

        if (AndroidVideoCacheUtil.getInstance().proxy == null) {

            AndroidVideoCacheUtil.getInstance().proxy = AndroidVideoCacheUtil.getInstance().newProxy();

            httpProxyCacheServer = AndroidVideoCacheUtil.getInstance().proxy;

        } else {

            httpProxyCacheServer = AndroidVideoCacheUtil.getInstance().proxy;
        }

        return httpProxyCacheServer;
    }

    private AndroidVideoCacheUtil() {}

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(ApplicationDelegate.getApplicationContext())
                .build();
    }

    public static AndroidVideoCacheUtil getInstance(){
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static AndroidVideoCacheUtil instance = new AndroidVideoCacheUtil();
    }
}
