/*
 * A dialog for choosing the server base address: type one into the field and confirm, or tap one
 * of four preset buttons. Each button writes its address string into the clicked view's tag, calls
 * the builder's positive listener with that view, then dismisses. The listener reads the address
 * from the tag. The test, pre and release presets also store an environment type (1, 3 and 0)
 * through GraySpUtil before the listener runs; the confirm and dev buttons store none. The body
 * text shows the address HttpManager currently reports.
 */
package com.qualenor.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.qualenor.main.R;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.GraySpUtil;
import com.prinonia.mobile.epc.manager.HttpManager;

/**
 * Build it through Builder.create(): onCreateView reads the initial text and the listener from the
 * attached builder.
 */
public class SetIpDialog extends DialogFragment {


    private TextView mContent;
    private EditText mEditText;
    private TextView mTitle;
    /**
     * Preset buttons. Each also records an environment type; the dev preset is looked up inline
     * and records none.
     */
    private TextView mPreBtn,mReleaseBtn,mTestBtn;
    private TextView mPosBtn;
    /**
     * Set only by Builder.create(). A dialog the system recreates has none and closes itself in
     * onCreateView.
     */
    Builder builder;

    /**
     * Fragments are recreated through this public no-argument constructor, so setting the style
     * here gives every instance, recreated or not, the dialog_alert style.
     */
    public SetIpDialog() {
        setStyle(STYLE_NORMAL, R.style.dialog_alert);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }

        View rootView = inflater.inflate(R.layout.dialog_alert_edit, container, false);
        mEditText = rootView.findViewById(R.id.dialog_refuse);
        mContent = rootView.findViewById(R.id.dialog_alert_content);
        mTitle=rootView.findViewById(R.id.dialog_alert_title);

        mPosBtn= rootView.findViewById(R.id.tvSubmit);
        mTestBtn=rootView.findViewById(R.id.tvTest);
        mReleaseBtn=rootView.findViewById(R.id.tvRelease);
        mPreBtn= rootView.findViewById(R.id.tvPre);



        ((TextView)rootView.findViewById(R.id.app_channel)).setText("当前app渠道号："+ MyContext.get().getChannel());

        mTitle.setText("设置测试地址(不支持ip)");
        mTitle.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        mEditText.setHint("请输入地址");
        // The field is prefilled only when the builder supplied non-empty text, and the text is
        // trimmed first.
        if (builder.editStr != null && !TextUtils.isEmpty(builder.editStr)) {
            mEditText.setText(builder.editStr.toString().trim());
            mEditText.setSelection(builder.editStr.toString().length());
        }
        // This tag reflects only the starting text. The click handler overwrites it with whatever
        // the field holds at click time.
        mPosBtn.setTag(mEditText.getText().toString());
        mPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed address reaches the listener only through the view's tag, read back
                // from the tag after this call.
                view.setTag(mEditText.getText().toString());
                // The listener is optional; the dialog dismisses whether or not one was set.
                if (builder.posListener != null) {
                    builder.posListener.onClick(view);
                }
                dismiss();
            }
        });

        // Unlike the other presets, this one leaves the stored environment type unchanged, so it
        // keeps whatever value an earlier choice wrote.
        rootView.findViewById(R.id.tvDev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag( "http://api.dev.example");
                if (builder.posListener != null) {
                    builder.posListener.onClick(view);
                }
                dismiss();
            }
        });

        //预发
        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("https://api.pre.example");
                // Stored before the listener runs, so the listener already sees type 3 when it
                // reacts.
                GraySpUtil.getInstance(getContext()).setIpAddressEnvironmentType(3);
                if (builder.posListener != null) {
                    builder.posListener.onClick(view);
                }
                dismiss();
            }
        });
        //线上
        mReleaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag( "https://api.release.example");
                // Type 0 goes with the release address.
                GraySpUtil.getInstance(getContext()).setIpAddressEnvironmentType(0);
                if (builder.posListener != null) {
                    builder.posListener.onClick(view);
                }
                dismiss();
            }
        });
        //测试
        mTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag( "https://api.test.example");
                // Type 1 goes with the test address.
                GraySpUtil.getInstance(getContext()).setIpAddressEnvironmentType(1);
                if (builder.posListener != null) {
                    builder.posListener.onClick(view);
                }
                dismiss();
            }
        });


        // Only taps outside the dialog are ignored; the back key can still cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        // Must run after the views are bound, because it writes into mContent.
        afterView();
        return rootView;
    }

    /**
     * Appends the current base URL to the instructions when HttpManager returns a non-empty one; a
     * null or empty URL shows the instructions alone.
     */
    protected void afterView() {
        String baseUrl = HttpManager.getHttpBaseUrlV2();
        if(!TextUtils.isEmpty(baseUrl)) {
            mContent.setText("可自定义地址,输入后请点击确定按钮,若切回线上直接点击线上按钮。当前地址:" + baseUrl);
        }else{
            mContent.setText("可自定义地址,输入后请点击确定按钮,若切回线上直接点击线上按钮。");
        }
    }

    /**
     * Collects settings in package-visible fields that the dialog reads directly. create() hands
     * this same object to the new dialog.
     */
    public static class Builder {

        Context context;
        CharSequence negStr;
        View.OnClickListener negListener;
        boolean hasPositiveBtn = false;
        CharSequence posStr;
        View.OnClickListener posListener;
        boolean hasNegativeBtn = false;
        CharSequence editStr;

        /**
         * Defaults used until a color overload replaces them. Color.parseColor throws
         * IllegalArgumentException on a string it cannot parse.
         */
        int posBtnColor = Color.parseColor("#179B8E");
        int negBtnColor = Color.parseColor("#808080");


        /**
         * The context is needed only by the overloads that resolve string or color resources.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setEditText(CharSequence text) {
            this.editStr = text;
            return this;
        }


        /**
         * The resource is resolved to text at once, through the context given to the constructor.
         */
        public Builder setPositiveButton(int posStrRes, View.OnClickListener listener) {
            this.posStr = context.getText(posStrRes);
            this.posListener = listener;
            this.hasPositiveBtn = true;
            return this;
        }

        public Builder setPositiveButton(CharSequence posStr, View.OnClickListener listener) {
            this.posStr = posStr;
            this.posListener = listener;
            this.hasPositiveBtn = true;
            return this;
        }

        /**
         * If colorStr cannot be parsed, the exception comes after posStr and posListener are
         * already replaced, so hasPositiveBtn stays unchanged.
         */
        public Builder setPositiveButton(@StringRes int posStrRes, String colorStr, View.OnClickListener listener) {
            this.posStr = context.getText(posStrRes);
            this.posListener = listener;
            this.posBtnColor = Color.parseColor(colorStr);
            this.hasPositiveBtn = true;
            return this;
        }

        public Builder setPositiveButton(CharSequence posStr, String colorStr, View.OnClickListener listener) {
            this.posStr = posStr;
            this.posListener = listener;
            this.posBtnColor = Color.parseColor(colorStr);
            this.hasPositiveBtn = true;
            return this;
        }

        public Builder setPositiveButton(@StringRes int posStrRes, @ColorRes int colorRes, View.OnClickListener listener) {
            this.posStr = context.getText(posStrRes);
            this.posListener = listener;
            // A colorRes of 0 keeps the current color, either the default #179B8E or one set
            // earlier.
            if (colorRes > 0) {
                this.posBtnColor = context.getResources().getColor(colorRes);
            }
            this.hasPositiveBtn = true;
            return this;
        }

        public Builder setPositiveButton(CharSequence posStr, @ColorRes int colorRes, View.OnClickListener listener) {
            this.posStr = posStr;
            this.posListener = listener;
            if (colorRes > 0) {
                this.posBtnColor = context.getResources().getColor(colorRes);
            }
            this.hasPositiveBtn = true;
            return this;
        }

        /**
         * The negative overloads mirror the positive ones but fill negStr, negListener and
         * negBtnColor.
         */
        public Builder setNegativeButton(int negStrRes, View.OnClickListener listener) {
            this.negStr = context.getText(negStrRes);
            this.negListener = listener;
            this.hasNegativeBtn = true;
            return this;
        }

        public Builder setNegativeButton(CharSequence negStr, View.OnClickListener listener) {
            this.negStr = negStr;
            this.negListener = listener;
            this.hasNegativeBtn = true;
            return this;
        }

        public Builder setNegativeButton(@StringRes int negStrRes, String colorStr, View.OnClickListener listener) {
            this.negStr = context.getText(negStrRes);
            this.negListener = listener;
            this.negBtnColor = Color.parseColor(colorStr);
            this.hasNegativeBtn = true;
            return this;
        }

        public Builder setNegativeButton(CharSequence negStr, String colorStr, View.OnClickListener listener) {
            this.negStr = negStr;
            this.negListener = listener;
            this.negBtnColor = Color.parseColor(colorStr);
            this.hasNegativeBtn = true;
            return this;
        }

        public Builder setNegativeButton(@StringRes int negStrRes, @ColorRes int colorRes, View.OnClickListener listener) {
            this.negStr = context.getText(negStrRes);
            this.negListener = listener;
            // As with the positive button, 0 keeps the current color, either the default #808080
            // or one set earlier.
            if (colorRes > 0) {
                this.negBtnColor = context.getResources().getColor(colorRes);
            }
            this.hasNegativeBtn = true;
            return this;
        }

        public Builder setNegativeButton(CharSequence negStr, @ColorRes int colorRes, View.OnClickListener listener) {
            this.negStr = negStr;
            this.negListener = listener;
            if (colorRes > 0) {
                this.negBtnColor = context.getResources().getColor(colorRes);
            }
            this.hasNegativeBtn = true;
            return this;
        }

        /**
         * Each call makes a new dialog that holds this same builder. The click handlers read
         * posListener when clicked, so a listener set after create() still takes effect.
         */
        public SetIpDialog create() {
            SetIpDialog dialog = new SetIpDialog();
            dialog.builder = this;
            return dialog;
        }
    }

}
