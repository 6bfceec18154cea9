/*
 * Builds a reusable search bar: the constructor inflates the layout and wires its input box, clear
 * button and cancel text, then the caller sets listeners and the hint through chainable setters
 * and places the bar with attchView. All text events funnel into one OnTextChangeListener, and the
 * isMan flag tells a keyboard search from a plain edit. Subclasses change the look by overriding
 * getLayoutId and initInputArea.
 */
package com.quavanor.mobile.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.quavanor.mobile.R;

/**
 * Search bar: an input box with a clear button and 取消. Every text change is reported with
 * isMan false; the keyboard's search action reports the text with isMan true (a forced search).
 */
public class BaseSearchWidget {

    public interface OnTextChangeListener {
        void OnChange(String text, boolean isMan);
    }

    public interface OnCannelListener {
        void OnCannel();
    }

    protected Activity activity;
    protected View view;
    protected AutoCompleteTextView actvSearch;
    private View ivSearchIcon;
    private View ivSearchClear;
    private OnTextChangeListener listener;
    private OnCannelListener cannelListener;

    public BaseSearchWidget(Activity activity) {
        this.activity = activity;
        // Inflated without a parent, so the root's own layout params are not used; attchView
        // supplies its own.
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // getLayoutId and initInputArea are called from this constructor, so a subclass override
        // runs before the subclass's own field initialisers.
        initInputArea();
    }

    /**
     * A replacement layout must still hold actvSearch, ivSearchIcon, ivSearchClear and
     * tvSearchCancel, which initInputArea looks up without null checks.
     */
    protected int getLayoutId() {
        return R.layout.widget_search;
    }

    protected void initInputArea() {
        actvSearch = view.findViewById(R.id.actvSearch);
        ivSearchIcon = view.findViewById(R.id.ivSearchIcon);
        ivSearchClear = view.findViewById(R.id.ivSearchClear);
        // Hidden at the start because the box is empty; the watcher below keeps it in step with
        // the text.
        ivSearchClear.setVisibility(View.GONE);
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for programmatic changes, so the clear button's setText("") reports
                // "" with isMan false.
                ivSearchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (listener != null) {
                    listener.OnChange(s.toString(), false);
                }
            }
        });
        actvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions, or any action while no
                // listener is set, fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    listener.OnChange(actvSearch.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });
        ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actvSearch.setText("");
            }
        });
        view.findViewById(R.id.tvSearchCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cannelListener != null) {
                    cannelListener.OnCannel();
                }
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public EditText getEditText() {
        return actvSearch;
    }

    public BaseSearchWidget setListener(OnTextChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseSearchWidget setOnCannelListener(OnCannelListener listener) {
        this.cannelListener = listener;
        return this;
    }

    public BaseSearchWidget setSearchHint(String hint) {
        actvSearch.setHint(hint);
        return this;
    }

    public BaseSearchWidget setNeedIcon(boolean needIcon) {
        ivSearchIcon.setVisibility(needIcon ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Adds the bar to parent, full width.
     */
    public BaseSearchWidget attchView(ViewGroup parent) {
        // A view can have only one parent, so the bar is detached first; without this, addView
        // throws when the bar is moved.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }
}
