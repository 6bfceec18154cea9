/*
 * Static helpers for the filter UI. scaleBitmap decodes an image file at a reduced size, turns it
 * upright using readPictureDegree and rotaingImageView, and writes it as JPEG. deepCopy clones an
 * object through Gson, and getActivity finds the hosting FragmentActivity. Three setters attach
 * input filters to an EditText. Small listener and Runnable classes block touches, count down
 * repeated posts and stub out scroll callbacks. The class keeps no state of its own.
 */
package com.quavanor.mobile.widget.selectView;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public class Toolkit {
    private Toolkit() {
    }

    /**
     * Appends JPEG bytes at quality 90 to stream. A width or height of 0 makes it read the real
     * size from the file first. Any exception ends the method quietly, so stream may stay empty.
     */
    public static void scaleBitmap(ByteArrayOutputStream stream, String path, int width, int height, int maxSize) {
        try {
            // Strip the file:// scheme so the path can be read directly
            String filePath = path.replaceAll("^file\\:\\/\\/", "");
            int degree = readPictureDegree(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int outWidth = width;
            int outHeight = height;
            if (outWidth == 0 || outHeight == 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                outWidth = options.outWidth;
                outHeight = options.outHeight;
            }
            options.inJustDecodeBounds = false;
            // The sample factor is the longer side divided by maxSize, never below 1. For
            // 4000x3000 and maxSize 1000 it is 4, giving about 1000x750. An image smaller than
            // maxSize gives 0, which is raised to 1 so it decodes at full size.
            options.inSampleSize = Math.max(Math.max(outWidth, outHeight) / maxSize, 1);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            if (degree != 0) {
                // The decoded bitmap is recycled inside rotaingImageView, so only the rotated copy
                // is used after this line.
                bitmap = rotaingImageView(degree, bitmap);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            bitmap.recycle();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns a new filtered bitmap rotated by degree and recycles the input, so callers must not
     * use the passed bitmap afterwards.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotated;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. A missing tag, a mirrored
     * orientation or a read failure all give 0.
     */
    public static int readPictureDegree(String path) {
        int degree;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else {
                degree = orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270;
            }
            return degree;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Serialises t to JSON and parses it back as cls, so only fields that Gson writes are carried
     * over. Any failure returns null.
     */
    public static <T> T deepCopy(Class<T> cls, T t) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(t), cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returning true consumes every touch, so the view ignores taps and drags.
     */
    public static class DisableViewTouchMask implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain. Returns null when the chain ends
     * without a FragmentActivity.
     */
    public static FragmentActivity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Each run decrements timer and reposts itself on target one millisecond later, and action
     * runs when the count hits zero. The caller makes the first post, so with a timer of 3 the
     * third run calls action.
     */
    public static abstract class DelayedRunnable implements Runnable {
        private int timer = 0;
        protected View target;

        public abstract void action();

        public DelayedRunnable(View target, int timer) {
            this.target = target;
            this.timer = timer;
        }

        @Override
        public final void run() {
            if (this.target != null) {
                // Drops any copy still queued, so at most one post is pending.
                this.target.removeCallbacks(this);
            }
            int remaining = this.timer - 1;
            this.timer = remaining;
            if (remaining == 0) {
                action();
                return;
            }
            if (this.target != null) {
                this.target.postDelayed(this, 1L);
            }
        }
    }

    /**
     * Drops an insertion if any of its characters falls in forbiddenChars, used as a regex
     * character class. Each of the three input setters replaces all existing filters, so only the
     * last one called stays active.
     */
    public static void setEditTextForbidInput(final EditText editText, final String forbiddenChars) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                    if (Pattern.compile("[" + forbiddenChars + "]").matcher(charSequence.toString()).find()) {
                        return "";
                    }
                    return null;
                }
            }});
        }
    }

    /**
     * Deletions pass unchecked because their source text is empty.
     */
    public static void setDecimalRulesInput(final EditText editText, final int integerCount, final int decimalCount) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                    if (charSequence == null || charSequence.length() <= 0) {
                        return null;
                    }
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) dest);
                        // Splices the new characters into dest to get the text after the edit,
                        // then splits it on dots. With integerCount 3 and decimalCount 2, typing 5
                        // after 12.34 gives a fraction of 3 digits, so it is rejected. A trailing
                        // dot, as in "12.", splits into one part and passes.
                        String[] split = sb.replace(dstart, dend, charSequence.subSequence(start, end).toString()).toString().split("\\.");
                        if (split.length > 2) {
                            return "";
                        }
                        if (split.length >= 1 && split[0].length() > integerCount) {
                            return "";
                        }
                        if (split.length < 2 || split[1].length() <= decimalCount) {
                            return null;
                        }
                        return "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            }});
        }
    }

    public static void setNegativeRulesInput(final EditText editText) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                    if (charSequence == null || charSequence.length() <= 0) {
                        return null;
                    }
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) dest);
                        // replace edits sb in place, so both indexOf and lastIndexOf read the
                        // edited text. They differ only when it holds two or more minus signs;
                        // where the sign stands is not checked.
                        if (sb.replace(dstart, dend, charSequence.subSequence(start, end).toString()).toString().indexOf("-") != sb.toString().lastIndexOf("-")) {
                            return "";
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            }});
        }
    }

    /**
     * Empty callbacks, so a subclass overrides only the one it needs.
     */
    public static class OnScrollListenerAdapter implements AbsListView.OnScrollListener {
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        }
    }
}
