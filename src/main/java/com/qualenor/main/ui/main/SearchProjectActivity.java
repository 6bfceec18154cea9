/*
 * Searches one branch's projects by typed name and returns the chosen one to the caller. A search
 * starts only from the keyboard's search action or a pull-to-refresh, never when the screen opens.
 * The presenter answers through the view methods with either a first page, which replaces the
 * list, or a later page, which is appended. Loading more re-reads the current text, so editing the
 * box between pages changes the query for later pages.
 */
package com.qualenor.main.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.main.R;
import com.qualenor.main.logic.home.ISearchProjectContract;
import com.qualenor.main.logic.home.ProjectListModel;
import com.qualenor.main.logic.home.SearchProjectPresenter;
import com.qualenor.main.ui.home.adapter.ProjectAdapter;
import com.quavanor.mobile.base.BaseSmartRefreshActivity;
import com.quavanor.mobile.utils.UtilKt;
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;

import java.util.List;

/**
 * Searches the branch's projects by name; a picked project goes back to the caller as "house" with
 * result code 512.
 */
public class SearchProjectActivity extends BaseSmartRefreshActivity<SearchProjectPresenter, ProjectListModel>
        implements ISearchProjectContract.View {

    /**
     * The caller checks this result code. It differs from RESULT_CANCELED, so a back press cannot
     * be mistaken for a pick.
     */
    static final int RESULT_HOUSE = 512;

    private EditText etSearch;
    /**
     * 0 when the branch extra or its id is missing; every search sends it unchanged.
     */
    private long mBranchId;

    /**
     * showOpt is read back in getBaseQuickAdapter and handed to ProjectAdapter; initViews reads
     * branch back with getSerializableExtra.
     */
    public static void toHere(Activity activity, OrgModel branch, boolean showOpt, int requestCode) {
        Intent intent = new Intent(activity, SearchProjectActivity.class);
        intent.putExtra("branch", branch);
        intent.putExtra("showOpt", showOpt);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getViewById() {
        return R.layout.main_activity_search_project;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new ProjectAdapter(getIntent().getBooleanExtra("showOpt", false), R.layout.lv_item_project, false);
    }

    @Override
    public void initViews() {
        super.initViews();
        OrgModel branch = (OrgModel) getIntent().getSerializableExtra("branch");
        mBranchId = branch == null || branch.getOrgId() == null ? 0 : branch.getOrgId();
        mTitleBar.setTitleText("搜索楼盘");
        etSearch = findViewById(R.id.etSearch);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    protected boolean isAutoLoading() {
        return false;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        String key = etSearch.getText().toString().trim();
        // An empty or blank box ends the refresh at once with a hint and sends no request.
        if (key.isEmpty()) {
            showToast("请输入楼盘名称");
            onRefreshComplete();
            return;
        }
        hideKeyboard();
        showLoading();
        // true asks for the first page, so showProjectList replaces the list rather than appending
        // to it.
        mPresenter.searchProjectList(mBranchId, key, true);
    }

    @Override
    public void loadMore() {
        mPresenter.searchProjectList(mBranchId, etSearch.getText().toString().trim(), false);
    }

    @Override
    protected void onClickRecyclerItem(int position) {
        ProjectListEntity entity = (ProjectListEntity) mBaseQuickAdapter.getItem(position);
        // When the adapter has no item at this position, nothing is returned and the screen stays
        // open.
        if (entity != null) {
            setResult(RESULT_HOUSE, new Intent().putExtra("house", UtilKt.toHouse(entity)));
            finish();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showProjectList(List<ProjectListEntity> list, boolean isNew, int total) {
        if (isNew) {
            mBaseQuickAdapter.setNewData(list);
        } else {
            mBaseQuickAdapter.addData(list);
        }
    }

    @Override
    public void emptyProjectList() {
        showEmptyView("暂无楼盘数据");
    }

    @Override
    public void showProjectListComplete() {
        // Called once the last page has arrived; it turns off load-more so loadMore is not
        // triggered again.
        canLoadMore(false);
    }

    @Override
    public void showProjectListFail() {
        mBaseQuickAdapter.loadMoreFail();
    }
}
