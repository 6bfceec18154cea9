/*
 * Fragment that shows a phone number from its arguments and an editable mobile prefilled from
 * stored settings, which getMyMobile reads back trimmed.
 */
package com.quavanor.mobile.fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.quavanor.mobile.R;

/**
 * Page of CallViewPagerDialog: shows the masked number to call (argument "data") and takes the
 * caller's own mobile, prefilled with the stored one.
 */
public class CusCallFragment extends BaseFragment {

    private EditText etMyMobile;

    @Override
    public int getViewById() {
        return R.layout.cm_fragment_cus_call;
    }

    @Override
    public void initViews() {
        TextView tvCusPhone = getViewById(R.id.tvCusPhone);
        // Without arguments, the number shows empty.
        tvCusPhone.setText(getArguments() == null ? "" : getArguments().getString("data"));
        etMyMobile = getViewById(R.id.etMyMobile);
        etMyMobile.setText(getSpManager().getUserMobile());
    }

    public String getMyMobile() {
        // Returns empty before initViews has found the field.
        return etMyMobile == null ? "" : etMyMobile.getText().toString().trim();
    }
}
