/*
 * Clickable text span that opens PrivacyWebActivity with a fixed page title and the stored
 * address, and draws its text in a fixed blue.
 */
package com.quavanor.mobile.epc.splash.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quavanor.mobile.epc.R;
import com.quavanor.mobile.epc.splash.activity.PrivacyWebActivity;

import org.jetbrains.annotations.NotNull;

public class PrivacySpan extends ClickableSpan {

    private String url, title;
    private Context context;

    public PrivacySpan(String url, String title, Context context) {
        this.url = url;
        this.title = title;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull @NotNull View widget) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", url);
        // The activity is started from the context given at construction, so the span keeps that
        // context for as long as the text holds the span.
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link underline and link color are not applied; only
        // this text color is set.
        ds.setColor(ContextCompat.getColor(context, R.color.cm_blue_108EE9));
    }
}
