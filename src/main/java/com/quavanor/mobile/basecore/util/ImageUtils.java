/*
 * Loads images into views through FddImageLoader and prepares image data. displayImage records the
 * last successfully loaded URI in a view tag to skip repeat requests, and adds a resize query to
 * URIs on two file-server hosts. It then sets sizing, placeholder, failure image and a wrapped
 * listener on the builder before executing it. The other helpers shrink a bitmap into JPEG bytes
 * and rewrite an image URL into a thumbnail URL.
 */
package com.quavanor.mobile.basecore.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderBuilder;
import com.quavanor.app.fddimageloader.FddImageLoadingListener;
import com.quavanor.mobile.basecore.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtils {

    private ImageUtils() {
    }

    public static void displayImage(final ImageView img, final String uri, @DrawableRes int failImageResId) {
        displayImage(img, uri, failImageResId, null);
    }

    public static void displayImage(final ImageView img, final String uri, @DrawableRes int failImageResId, FddImageLoadingListener loadingListener) {
        displayImage(img, uri, failImageResId, -1, -1, loadingListener);
    }

    /**
     * A width and height of -1, as passed by the shorter overloads, skip fitCenter, and a
     * failImageResId of 0 sets neither a placeholder nor a failure image.
     */
    public static void displayImage(final ImageView img, final String uri, @DrawableRes int failImageResId,int width, int height,FddImageLoadingListener fddImageLoadingListener) {
        // Only a non-empty URI equal to the tag, ignoring case, returns early. The tag is set on
        // success with the URI as passed, not the rewritten one, and cleared on error, so failed
        // loads are tried again.
        if (uri != null && !TextUtils.isEmpty(uri) && uri.equalsIgnoreCase((String) img.getTag(R.raw.tag_base_image_load))) {
            return;
        }
        FddImageLoaderBuilder fddImageLoaderBuilder;
        if (uri != null && !TextUtils.isEmpty(uri)&&(uri.startsWith("http://fs.esf.quavanor.com/")||uri.startsWith("http://fs.quavanor.com/"))&&!uri.contains("?imageView")) {
            String newUri = "";
            // Width is 0 before the view is laid out, so the query then leaves it out.
            if(img.getWidth()>0){
                newUri = uri + "?imageView2/2/q/50/ignore-error/1/w/" + img.getWidth();
            }else {
                newUri = uri + "?imageView2/2/q/50/ignore-error/1";
            }
            fddImageLoaderBuilder = FddImageLoader.loadeImage(img, newUri);
        } else {
            fddImageLoaderBuilder = FddImageLoader.loadeImage(img, uri);
        }
        if (width > 0 && height > 0) {
            fddImageLoaderBuilder.fitCenter(width, height);
        }
        if (failImageResId!=0) {
            fddImageLoaderBuilder.placeHolder(failImageResId);
            fddImageLoaderBuilder.failImage(failImageResId);
        }
        fddImageLoaderBuilder.loadingListener(new FddImageLoadingListener() {
            @Override
            public void onSuccess(ImageView view) {
                view.setTag(R.raw.tag_base_image_load, uri);
                if (fddImageLoadingListener != null) {
                    fddImageLoadingListener.onSuccess(view);
                }
            }

            @Override
            public void onError(ImageView view, Exception e) {
                view.setTag(R.raw.tag_base_image_load, null);
                if (fddImageLoadingListener != null) {
                    fddImageLoadingListener.onError(view, e);
                }
            }
        });
        fddImageLoaderBuilder.execute();
    }

    /**
     * 通过改变Bitmap的质量 达到调整Bitmap的大小，能保证压缩后的图片的清晰度
     * 
     * @param sizeKb 图片的目标大小（KB）
     * @return 字节数组
     */
    public static byte[] compressImageByQualityToByte(Bitmap bitmap, int sizeKb) {
        // Compresses at quality 100, then steps down by 5 until the size is at most sizeKb. Size
        // is counted in whole KB by integer division, so 1535 bytes count as 1. The lowest quality
        // tried is 5. The bitmap is recycled before returning, so callers must not use it
        // afterwards.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // 循环判断如果压缩后图片是否大于sizeKB,大于继续压缩；quality降到0时停止
        while (baos.toByteArray().length / 1024 > sizeKb && quality > 0) {
            // 重置baos即清空baos
            baos.reset();
            // 这里压缩quality，并把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // 每次都减少5
            quality -= 5;
        }
        byte[] bytes = null;
        try {
            baos.flush();
            // 这里可以考虑转成File文件
            bytes = baos.toByteArray();
            baos.close();
        } catch (IOException e) {
            FLog.e(ImageUtils.class.getName(), "compressImageByQualityToByte", e);
        }
        bitmap.recycle();
        return bytes;
    }

    public static String getThumbImageUrl(String url, int width, int height, boolean isShowOriginal) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Replaces every occurrence of "image"; for example, with width 200 and height 100, a
        // segment image becomes thumb/200s100 when isShowOriginal is true and thumb/200s100/orig
        // when it is false.
        return url.replace("image", isShowOriginal ? ("thumb/" + width + "s" + height) : ("thumb/" + width + "s" + height + "/orig"));
    }
}
