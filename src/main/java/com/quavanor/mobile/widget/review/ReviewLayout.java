/*
 * Builds its UI in code: a white vertical panel with an opinion EditText above a row of two equal
 * buttons. A tap goes through submit, which packs the values stored by initView into an AuditInput
 * and hands it to the presenter. The presenter answers through the IReviewContract.View methods:
 * progress and toasts are forwarded to the host BaseView, and reviewSuccess clears the box before
 * it calls the listener.
 */
package com.quavanor.mobile.widget.review;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.working.AuditInput;

/**
 * Approval bar of a process detail page: an opinion box with 驳回 (reject, opinion required) and
 * 通过 (approve). The decision goes to the workflow approve API; success is reported with the
 * approve action.
 */
public class ReviewLayout extends LinearLayout implements IReviewContract.View {
    /**
     * Passed unchanged to AuditInput as the approve action.
     */
    public static final int ACTION_PASS = 1;
    public static final int ACTION_REJECT = 2;

    public interface OnReviewSuccessListener {
        void onReviewSuccess(int auditStatus);
    }

    private final EditText etRemark;
    private IReviewContract.Presenter mPresenter;
    private BaseView baseView;
    private OnReviewSuccessListener reviewSuccessListener;
    private int processType;
    private long businessId;

    public ReviewLayout(Context context) {
        this(context, null);
    }

    public ReviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12 dp in whole pixels, for example 36 px at density 3, applied to all four sides.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        setPadding(pad, pad, pad, pad);
        etRemark = new EditText(context);
        etRemark.setHint("请输入审批意见");
        etRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(etRemark, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addButton(buttons, "驳回", 0xFFF5F5F5, 0xFF212121).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(ACTION_REJECT);
            }
        });
        addButton(buttons, "通过", 0xFF1890FF, Color.WHITE).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(ACTION_PASS);
            }
        });
    }

    /**
     * Each button gets zero width and weight 1, so the two share the row equally. Its 10 dp
     * padding also sets the margins: half a pad on each side, so neighbouring buttons sit a full
     * pad apart, and a full pad above. The view is returned so the caller can attach its click
     * listener.
     */
    private TextView addButton(LinearLayout parent, String text, int bg, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color);
        tv.setBackgroundColor(bg);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        tv.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lp.setMargins(pad / 2, pad, pad / 2, 0);
        parent.addView(tv, lp);
        return tv;
    }

    /**
     * Call before the buttons are used; without it nothing is submitted.
     */
    public void initView(BaseView baseView, int processType, long businessId) {
        this.baseView = baseView;
        this.processType = processType;
        this.businessId = businessId;
        // The presenter is created once and reused, so a repeated initView only updates the host
        // and business fields.
        if (mPresenter == null) {
            mPresenter = new ReviewPresenter(this);
        }
    }

    public OnReviewSuccessListener getReviewSuccessListener() {
        return reviewSuccessListener;
    }

    public void setReviewSuccessListener(OnReviewSuccessListener listener) {
        this.reviewSuccessListener = listener;
    }

    private void submit(int action) {
        if (mPresenter == null) {
            return;
        }
        // Trimming makes an opinion of only spaces count as empty, which blocks a reject; approve
        // accepts an empty remark.
        String remark = etRemark.getText().toString().trim();
        if (action == ACTION_REJECT && TextUtils.isEmpty(remark)) {
            showToast("请输入驳回原因");
            return;
        }
        AuditInput input = new AuditInput();
        // processType is sent as the business type.
        input.setBusinessType(processType);
        input.setBusinessId(businessId);
        input.setApproveAction(action);
        input.setApproveRemark(remark);
        mPresenter.auditWorkFlow(input);
    }

    @Override
    public void closeProgressMsg() {
        // Until initView supplies a BaseView, progress and toast calls are dropped without effect.
        if (baseView != null) {
            baseView.closeProgressMsg();
        }
    }

    @Override
    public void showProgressMsg(String msg) {
        if (baseView != null) {
            baseView.showProgressMsg(msg);
        }
    }

    @Override
    public void showToast(String msg) {
        if (baseView != null) {
            baseView.showToast(msg);
        }
    }

    @Override
    public void reviewSuccess(int status) {
        // The box is cleared before the listener runs, so a listener that reads it sees it empty.
        etRemark.setText("");
        if (reviewSuccessListener != null) {
            reviewSuccessListener.onReviewSuccess(status);
        }
    }
}
