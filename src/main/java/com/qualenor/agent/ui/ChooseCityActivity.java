/*
 * Shows the authorized cities in a list with an alphabet side bar and hands back the city the user
 * taps. initViews wires the views and asks the presenter for cities, and the presenter answers
 * through showCityList or showEmpty. Touching a side-bar letter scrolls the list to the first city
 * with that sort letter. Tapping a row posts that AuthCityEntity on the default EventBus and
 * closes the screen, so the choice reaches bus subscribers rather than a startActivityForResult
 * caller.
 */
package com.qualenor.agent.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualenor.agent.R;
import com.qualenor.agent.adapter.CityListAdapter;
import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.logic.CityListModel;
import com.qualenor.agent.logic.CityListPresenter;
import com.qualenor.agent.logic.ICityListContract;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.widget.indexlist.SideBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/agent/page/choose_city")
public class ChooseCityActivity extends BaseFrameActivity<CityListPresenter, CityListModel>
        implements ICityListContract.View, AdapterView.OnItemClickListener {

    public static void toHere(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseCityActivity.class));
    }

    SideBar mSideBar;
    TextView mDialog;
    ListView mListView;

    private CityListAdapter mAdapter;

    @Override
    public int getViewById() {
        return R.layout.layout_title_bar_list_side_bar;
    }

    @Override
    public void initViews() {
        super.initViews();

        mSideBar = findViewById(R.id.sidebar);
        mDialog = findViewById(R.id.dialog);
        mListView = findViewById(R.id.lv);

        mTitleBar.setTitleText("选择城市");

        //设置右侧触摸监听
        mSideBar.setTextView(mDialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        mAdapter = new CityListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        // Must run after the adapter is created, because showCityList appends to mAdapter.
        mPresenter.getCityList();
    }

    @Override
    public void showCityList(List<AuthCityEntity> cityList) {
        mAdapter.appendToList(cityList);
        mSideBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mSideBar.setVisibility(View.GONE);
    }

    /**
     * A linear scan that returns the index of the first row whose sort letters, uppercased, start
     * with the given char, or -1 if there is none. Touching "B" passes 66, which matches a row
     * starting with "b" or "B". Each row's sort letters must be non-empty, since charAt(0) is
     * taken.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            String sortStr = mAdapter.getList().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter list directly, so the posted object is the exact entity
        // shown in that row.
        EventBus.getDefault().post(mAdapter.getList().get(position));
        finish();
    }

}
