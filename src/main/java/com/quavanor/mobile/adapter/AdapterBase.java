/*
 * Base ListView adapter that keeps its own list. The list only grows by appending, and each append
 * refreshes the view; subclasses supply getView.
 */
package com.quavanor.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list that callers append to.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mList = new ArrayList<>();

    public AdapterBase(Context context) {
        mContext = context;
    }

    public List<T> getList() {
        // Returns the live list; changing it directly skips notifyDataSetChanged, so the view is
        // not refreshed.
        return mList;
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items move.
        return position;
    }
}
