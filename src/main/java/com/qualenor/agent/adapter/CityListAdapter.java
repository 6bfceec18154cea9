/*
 * Renders a city list for a ListView and shows a letter header above each city that is the first
 * in its letter group. A row's section is the char code of the first char of its sortLetters.
 * getView shows the header only when the row's position equals the first index whose upper-cased
 * first letter matches that code. The list must be sorted by those letters, because only the first
 * match counts.
 */
package com.qualenor.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualenor.agent.R;
import com.qualenor.agent.entity.AuthCityEntity;
import com.quavanor.mobile.adapter.AdapterBase;

public class CityListAdapter extends AdapterBase<AuthCityEntity> {

    public CityListAdapter(Context ctx) {
        super(ctx);
    }

    class ViewHolder {
        TextView tvCity;
        RelativeLayout category;
        TextView categoryIndex;

        ViewHolder(View itemView) {
            categoryIndex = itemView.findViewById(R.id.categoryIndex);
            category = itemView.findViewById(R.id.category);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new row only when none is recycled; otherwise the tagged ViewHolder
        // avoids repeated findViewById lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_lv_city, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AuthCityEntity areaInfo = getItem(position);
        final String cityName = areaInfo.getCityName();

        if (TextUtils.isEmpty(cityName)) {
            holder.tvCity.setText("");
        } else {
            holder.tvCity.setText(cityName);
        }

        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.category.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(areaInfo.getSortLetters())) {
                holder.categoryIndex.setText(areaInfo.getSortLetters());
            }
        } else {
            holder.category.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Throws if sortLetters is null or empty, since the first char is read without a check.
        return getList().get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getList().size(); i++) {
            AuthCityEntity cityEntity = getList().get(i);
            String sortLetters = cityEntity.getSortLetters();
            char firstChar = sortLetters.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        // When no upper-cased letter matches, the result is -1, which never equals a row position,
        // so that row shows no header.
        return -1;
    }
}
