/*
 * Loading dialog showing an image loaded with Glide and a label whose trailing dots cycle. The
 * base text lives in the TextView's tag, set in onCreate and by setLoadingText. onStart begins a
 * 300 ms interval whose ticks rewrite the label on the main thread, and onStop disposes it.
 */
package com.quavanor.mobile.basecore.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.basecore.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Describe : 全局使用
 */
public class BaseLoadingDialog extends Dialog {

    private TextView mLoadingTV;
    private ImageView mLoadingIV;
    private DisposableObserver<Long> observer;
    private String customContent = "努力加载中";

    public BaseLoadingDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BaseLoadingDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.base_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_loading);
        mLoadingTV = findViewById(R.id.base_loading_TV);
        mLoadingIV = findViewById(R.id.base_loading_IV);
        // Keeping the base text in the tag means ticks never add dots to dots already shown. An
        // empty customContent falls back to the default label.
        mLoadingTV.setTag(TextUtils.isEmpty(customContent) ? "努力加载中" : customContent);
        Glide.with(getContext()).load(R.drawable.fdd_base_loading)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mLoadingIV);
    }

    public void setLoadingText(String customContent) {
        if (!TextUtils.isEmpty(customContent)) {
            this.customContent = customContent;
        } else {
            this.customContent = "努力加载中";
        }
        if (mLoadingTV != null) {
            // Before onCreate the TextView is still null, so the text is only stored and becomes
            // the tag once the view is built.
            mLoadingTV.setTag(this.customContent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An observer left from an earlier start is disposed first, so two timers never run at
        // once.
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
            observer = null;
        }
        observer = new DisposableObserver<Long>() {

            // loadingText is cached on the first tick. A setLoadingText call made while the timer
            // runs shows only after the next onStart creates a new observer.
            String loadingText = null;

            int timerIndex = 0;

            @Override
            public void onNext(Long aLong) {
                if (TextUtils.isEmpty(loadingText)) {
                    loadingText = (String) mLoadingTV.getTag();
                }
                StringBuffer sbLoadingText = new StringBuffer();
                sbLoadingText.append(loadingText + ".");
                for (int i = 0; i < timerIndex; i++) {
                    sbLoadingText.append(".");
                }
                // timerIndex cycles 0, 1, 2, giving "X.", "X..", "X..." on successive ticks and
                // then starting over.
                timerIndex++;
                if (timerIndex > 2) {
                    timerIndex = 0;
                }
                if (mLoadingTV != null) {
                    mLoadingTV.setText(sbLoadingText.toString());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The first tick fires at once and then every 300 ms. Ticks are delivered on the main
        // thread, where the TextView may be touched.
        Observable.interval(0,300,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
            observer = null;
        }
    }
}
