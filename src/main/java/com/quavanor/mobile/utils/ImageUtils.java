/*
 * Makes base64 JPEG previews of picked images and video frames, saves base64 strings or bitmaps to
 * the shared image store, and decodes and compresses image files. Files are read at a power-of-two
 * sample size to keep memory down. getImageByteWithCompress then scales to an exact fit and lowers
 * the JPEG quality toward a size limit.
 */
package com.quavanor.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;

import com.quavanor.media.model.ImageMedia;
import com.prinonia.web.jsbridge.entity.GalleryPickEntity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    /**
     * Applies to both sides of a preview; the sample step keeps each side under twice this, e.g. a
     * 4000-pixel side is read at 1/8, which is 500 pixels.
     */
    private static final int PREVIEW_SIZE = 300;

    /**
     * Hands each image on with a base64 preview, or for a video (isVideo) the preview of its frame.
     */
    public static void imageToBase64(List<ImageMedia> medias, boolean isVideo, ImageToBase64 callback) {
        List<GalleryPickEntity> list = new ArrayList<>();
        // All entries are built on the calling thread and the callback runs once at the end, also
        // for an empty list. A failed thumbnail gives an empty preview.
        for (ImageMedia media : medias) {
            GalleryPickEntity entity = new GalleryPickEntity();
            entity.setKey(media.path);
            entity.setType(isVideo ? "video" : "image");
            entity.setCode(1);
            entity.setPreview(toBase64(isVideo
                    ? ThumbnailUtils.createVideoThumbnail(media.path, MediaStore.Images.Thumbnails.MINI_KIND)
                    : decodeSampledBitmapFromPath(media.path, PREVIEW_SIZE, PREVIEW_SIZE)));
            list.add(entity);
        }
        callback.callBack(list);
    }

    public static void imageToBase64(String path, boolean isVideo, ImageToBase64 callback) {
        Bitmap bitmap = isVideo
                ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                : decodeSampledBitmapFromPath(path, PREVIEW_SIZE, PREVIEW_SIZE);
        callback.callBackVoid(toBase64(bitmap));
    }

    private static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // The JPEG is saved at quality 80, and NO_WRAP keeps the base64 on one line, so the result
        // is a complete single-line data URI.
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Writes a base64 image (a data: prefix is allowed) to the album.
     */
    public static void decoderBase64File(String base64, Context context, String fileName) {
        if (base64 == null) {
            return;
        }
        int comma = base64.indexOf(',');
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" decodes
        // only the part after the comma; a string with no comma is decoded whole. Bytes that do
        // not decode to a bitmap save nothing.
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, fileName);
        }
    }

    public static String saveBitmapToAlbum(Context context, Bitmap bitmap) {
        String name = String.valueOf(System.currentTimeMillis());
        // The current millis serve as both title and description; insertImage returns the content
        // URI string, or null when the insert fails.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
    }

    /**
     * The bitmap scaled down by the factor (2 halves each side).
     */
    public static Bitmap compressBySampleSize(Bitmap bitmap, int sampleSize) {
        if (sampleSize <= 1) {
            return bitmap;
        }
        // Integer division truncates, e.g. 1001 x 601 at factor 2 gives 500 x 300.
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / sampleSize, bitmap.getHeight() / sampleSize, true);
    }

    public static Bitmap decodeSampledBitmapFromPath(String path) {
        return decodeSampledBitmapFromPath(path, 720, 1280);
    }

    private static Bitmap decodeSampledBitmapFromPath(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while one more halving would still leave either side at or above
        // its bound. For 4000 x 3000 into 720 x 1280 it goes to 2, then 4, and stops because 500 <
        // 720 and 375 < 1280, so the decode is about 1000 x 750.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * JPEG bytes of the image, fitted into maxWidth x maxHeight and at most maxSizeKb where the
     * quality allows.
     */
    public static byte[] getImageByteWithCompress(String path, int maxWidth, int maxHeight, int maxSizeKb) {
        Bitmap bitmap = decodeSampledBitmapFromPath(path, maxWidth, maxHeight);
        if (bitmap == null) {
            // When decoding fails, the raw file bytes are returned uncompressed, or null when
            // reading fails too.
            return getImageBytes(path);
        }
        if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
            // Sampling can leave up to twice the bound, so the tighter ratio scales the bitmap to
            // fit, e.g. 1000 x 750 into 720 x 1280 uses min(0.72, 1.71) = 0.72 and becomes 720 x
            // 540.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The quality drops by 10 from 90 while the size in whole KB is over the limit. At 10 it
        // stops even if the result is still too big, and because only whole KB are compared, up to
        // 1023 extra bytes pass.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static byte[] getImageBytes(String path) {
        try {
            File file = new File(path);
            // The whole file is read into one array sized from file.length(), and any failure,
            // including a missing file, returns null.
            byte[] bytes = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            in.readFully(bytes);
            in.close();
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }
}
