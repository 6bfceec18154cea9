/*
 * Builds a horizontal strip of business entries with an optional title, both read from the
 * fragment arguments. The list and mIBusinessBack are handed to a BusinessAdapter when the view is
 * created. mIBusinessBack must be assigned before onCreateView runs, because the adapter stores
 * the value it receives then and a later assignment never reaches it.
 */
package com.quavanor.mobile.tim.ui.base.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.module.chat.base.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的业务
 */
public class BusinessFragment extends BaseInputFragment {

    RecyclerView recycler_business;
    public List<BusinessInfo> list;
    BusinessAdapter mAdapter;
    public IBusinessBack mIBusinessBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        recycler_business = view.findViewById(R.id.recycler_business);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_business.setLayoutManager(layoutManager);
        if (getArguments() != null) {
            // If "menuItems" is absent, list becomes null, and the adapter then reports zero
            // items.
            list = (List<BusinessInfo>) getArguments().getSerializable("menuItems");
            String title = getArguments().getString("business_title");
            // An empty or missing title leaves the layout's own title text in place.
            if(!TextUtils.isEmpty(title)){
                ((TextView) view.findViewById(R.id.business_title)).setText(title);
            }
        } else {
            // Without arguments the strip is empty but still has a valid list.
            list = new ArrayList<>();
        }
        mAdapter = new BusinessAdapter(getActivity(), list, mIBusinessBack);
        recycler_business.setAdapter(mAdapter);
        return view;
    }
}
