/*
 * Base ListView adapter whose whole list is replaced on each setList call; subclasses supply
 * getView.
 */
package com.quavanor.mobile.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose list is replaced through setList.
 */
public abstract class ArrayListAdatper<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public ArrayListAdatper(Context context) {
        mContext = context;
    }

    public void setList(List<T> list) {
        // Keeps the caller's list object rather than a copy, and turns null into an empty list so
        // getCount never meets null.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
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
        return position;
    }
}
