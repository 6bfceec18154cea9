/*
 * Lists a project's questions and answers one page at a time, under a row of category tabs.
 * initViews asks for the categories and for page 1. Every request goes through FaqPresenter and
 * returns in onSuccess or onFail, keyed by request code. load records the page number before
 * asking, so each reply is read against mPageNo: page 1 replaces the list and later pages append.
 * Adding, editing, favouriting and deleting all end by reloading page 1 for the current tag, which
 * drops any extra pages already shown.
 */
package com.evrivo.project.faq;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.dialog.QuickAdapter;
import com.evrivo.project.entity.FaqListEntity;
import com.evrivo.project.entity.FaqListResponse;
import com.evrivo.project.entity.FaqThemeEntity;
import com.evrivo.project.faq.logic.FaqModel;
import com.evrivo.project.faq.logic.FaqPresenter;
import com.evrivo.project.faq.logic.IFaqContact;
import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘答疑: the questions of a project by category; a row opens it for editing, 收藏 marks it, a
 * long press deletes it.
 */
@Route(path = "/project/page/project_faq_list")
public class FaqListActivity extends BaseFrameActivity<FaqPresenter, FaqModel> implements IFaqContact.View {

    static final int PAGE_SIZE = 20;
    private static final int REQ_EDIT = 1;

    private long mProjectId;
    /**
     * Category filter sent with every list request. It starts at 0, so the tab whose tagId is 0 is
     * the one selected at first.
     */
    private int mQuestionTag;
    private int mPageNo = 1;
    private QuickAdapter<FaqListEntity> mAdapter;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_simple_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = getIntent().getLongExtra("projectId", 0);
        mTitleBar.setTitleText("楼盘答疑");
        mTitleBar.setRightText("更多");
        mAdapter = new QuickAdapter<FaqListEntity>(R.layout.pro_item_simple_row) {
            @Override
            protected void convert(BaseViewHolder helper, FaqListEntity item) {
                helper.setText(R.id.tvRowTitle, "问: " + item.questionContent);
                helper.setText(R.id.tvRowContent, "答: " + (item.answerContent == null ? "" : item.answerContent));
                // selectStatus 1 means favourited, so the action sends the opposite status, 1 to 0
                // or 0 to 1. Its reply reloads page 1 to show the change.
                helper.setText(R.id.tvRowAction, item.selectStatus == 1 ? "已收藏" : "收藏");
                helper.getView(R.id.tvRowAction).setOnClickListener(v ->
                        mPresenter.editFaqFavoriteStatus(item.questionId, item.selectStatus == 1 ? 0 : 1));
                // The tapped entity goes to FaqAddActivity as the faq extra for editing, and a
                // RESULT_OK return reloads page 1 through onActivityResult.
                helper.itemView.setOnClickListener(v -> startActivityForResult(new Intent(FaqListActivity.this, FaqAddActivity.class)
                        .putExtra("projectId", mProjectId).putExtra("faq", item), REQ_EDIT));
                // Returning true consumes the long press, so it is not also taken as a click.
                helper.itemView.setOnLongClickListener(v -> {
                    confirmDelete(item);
                    return true;
                });
            }
        };
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        ((TextView) findViewById(R.id.btnBottom)).setText("添加问答");
        // Opens the same screen as editing, but without a faq extra, under the same REQ_EDIT code.
        findViewById(R.id.btnBottom).setOnClickListener(v -> startActivityForResult(
                new Intent(this, FaqAddActivity.class).putExtra("projectId", mProjectId), REQ_EDIT));
        mPresenter.getFaqThemeList();
        load(1);
    }

    /** The next page. */
    @Override
    public void onClickRightTv() {
        load(mPageNo + 1);
    }

    private void load(int pageNo) {
        // Set before the reply arrives: with mPageNo at 2, a press of 更多 makes it 3 at once, and
        // only an empty or failed reply brings it back to 2.
        mPageNo = pageNo;
        mPresenter.getFaqList(mProjectId, mQuestionTag, pageNo, PAGE_SIZE);
    }

    private void confirmDelete(FaqListEntity item) {
        new ConfirmDialog.Builder(this)
                .setTitle("删除问答")
                .setContent("确定删除这条问答吗？")
                .setOnConfirmListener(v -> mPresenter.deleteFaq(item.questionId))
                .create()
                .show(getSupportFragmentManager(), "delete_faq");
    }

    /** One tab per category, "全部" (tag 0) first. */
    private void showThemes(List<FaqThemeEntity> themes) {
        ViewGroup llTabs = findViewById(R.id.llTabs);
        llTabs.removeAllViews();
        // A local list lets the synthetic 全部 entry go first without changing the presenter's list;
        // null themes give just 全部.
        List<FaqThemeEntity> all = new ArrayList<>();
        FaqThemeEntity first = new FaqThemeEntity();
        first.tagName = "全部";
        all.add(first);
        if (themes != null) all.addAll(themes);
        for (FaqThemeEntity theme : all) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.pro_item_tab, llTabs, false);
            tab.setText(theme.tagName);
            // A tab is selected when its tagId equals the current filter, so rebuilt tabs keep the
            // choice.
            tab.setSelected(theme.tagId == mQuestionTag);
            tab.setOnClickListener(v -> {
                // Each listener holds its own theme, so the tag set is the one tapped. Selection
                // then moves to the tapped view alone, and page 1 of that tag loads.
                mQuestionTag = theme.tagId;
                for (int i = 0; i < llTabs.getChildCount(); i++) {
                    llTabs.getChildAt(i).setSelected(llTabs.getChildAt(i) == v);
                }
                load(1);
            });
            llTabs.addView(tab);
        }
        llTabs.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int requestCode, String tag, Object data) {
        switch (requestCode) {
            case FaqPresenter.REQUEST_FAQ_THEME_LIST:
                showThemes((List<FaqThemeEntity>) data);
                break;
            case FaqPresenter.REQUEST_FAQ_LIST:
                FaqListResponse response = (FaqListResponse) data;
                // A null response or null page becomes an empty list, so the cases below need no
                // null checks.
                List<FaqListEntity> page = response == null || response.pageData == null ? new ArrayList<>() : response.pageData;
                if (mPageNo == 1) {
                    mAdapter.setNewData(new ArrayList<>(page));
                    if (page.isEmpty()) showToast("暂无问答");
                } else if (page.isEmpty()) {
                    // Nothing lies beyond the last page: stepping back means the next 更多 asks for
                    // the same page again.
                    mPageNo--;
                    showToast("没有更多了");
                } else {
                    mAdapter.addData(page);
                }
                break;
            case FaqPresenter.REQUEST_FAQ_FAVORITE_STATUS:
            case FaqPresenter.REQUEST_DELETE_FAQ:
                load(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int requestCode, int code, String msg) {
        // Only a failed later page of the list rolls back; other failures just show the message.
        if (requestCode == FaqPresenter.REQUEST_FAQ_LIST && mPageNo > 1) {
            mPageNo--;
        }
        showToast(msg);
    }

    @Override
    public void onComplete(int requestCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            load(1);
        }
    }
}
