package com.quavanor.app.fddimageloader.impl;

import android.content.Context;
import android.widget.ImageView;

import com.quavanor.app.fddimageloader.FddImageDownloadCallBack;
import com.quavanor.app.fddimageloader.FddImageGetBitmapCallBack;
import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderBuilder;
import com.quavanor.app.fddimageloader.FddImageLoaderConfiguration;

/**
 * @Interface: IImageLoader
 * @Descrip: 操作接口类
 */
public interface IImageLoader {

    /**
     * 初始化配置
     *
     * @param configuration ImageLoader配置参数
     */
    void init(Context appContext, FddImageLoaderConfiguration configuration);

    /**
     * 加载图片
     *
     * @param builderGetter 加载参数
     */
    void executeLoadImage(FddImageLoaderBuilder.Getter builderGetter);

    /**
     * 加载图片
     *
     * @param context       上下文
     * @param builderGetter 加载参数
     */
    void executeLoadImage(Context context, FddImageLoaderBuilder.Getter builderGetter);

    /**
     * 清除硬盘缓存
     *
     * @param clearCallBack 回调
     */
    void cleanDiskCache(final FddImageLoader.DiskClearCallBack clearCallBack);

    /**
     * 获取缓存存放的路径
     *
     * @return 地址
     */
    String getDiskCacheAbsolutePath();

    /**
     * 清除内存缓存
     */
    void cleanMemoryCache();

    /**
     * 下载图片
     *
     * @param imageUrl 图片地址
     * @param listener 回调
     */
    void downloadImage(String imageUrl, FddImageDownloadCallBack listener);

    /**
     * 下载图片
     *
     * @param context  上下文
     * @param imageUrl 图片地址
     * @param listener 回调
     */
    void downloadImage(Context context, String imageUrl, FddImageDownloadCallBack listener);

    /**
     * 获取图片
     *
     * @param context  上下文
     * @param imageUrl 图片地址
     * @param listener 回调
     */
    void getBitmap(Context context, String imageUrl, FddImageGetBitmapCallBack listener);

    /**
     * 清除指定ImageView的加载
     *
     * @param iv imageview
     */
    void clearImageView(ImageView iv);

    /**
     * 获取磁盘缓存大小
     *
     * @return 磁盘缓存大小
     */
    long getDiskCacheSize();

}
