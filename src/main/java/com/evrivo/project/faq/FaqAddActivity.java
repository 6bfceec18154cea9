/*
 * Lets the user write one question with its answer and category for a project, either as a new
 * entry or by editing a passed-in FAQ. initViews reads the Intent, fills in the edit texts and
 * requests the category list. onSuccess then stores that list or, after a save, closes with
 * RESULT_OK. submit checks the inputs and then calls either addFaq or editFaq.
 */
package com.evrivo.project.faq;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrivo.project.R;
import com.evrivo.project.entity.FaqListEntity;
import com.evrivo.project.entity.FaqThemeEntity;
import com.evrivo.project.faq.logic.FaqModel;
import com.evrivo.project.faq.logic.FaqPresenter;
import com.evrivo.project.faq.logic.IFaqContact;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.base.BaseFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加问答: a question of the project with its answer and category; with a "faq" extra it edits
 * that question.
 */
@Route(path = "/project/page/project_faq_add")
public class FaqAddActivity extends BaseFrameActivity<FaqPresenter, FaqModel> implements IFaqContact.View {

    private long mProjectId;
    /**
     * Null in add mode; when non-null it selects edit mode for the title, the filled-in texts and
     * the submit call.
     */
    private FaqListEntity mFaq;
    private final List<FaqThemeEntity> mThemes = new ArrayList<>();
    private int mThemeIndex;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_faq_add;
    }

    @Override
    public void initViews() {
        super.initViews();
        mProjectId = getIntent().getLongExtra("projectId", 0);
        mFaq = (FaqListEntity) getIntent().getSerializableExtra("faq");
        mTitleBar.setTitleText(mFaq == null ? "添加问答" : "编辑问答");
        if (mFaq != null) {
            ((EditText) findViewById(R.id.etQuestion)).setText(mFaq.questionContent);
            ((EditText) findViewById(R.id.etAnswer)).setText(mFaq.answerContent);
        }
        findViewById(R.id.tvTheme).setOnClickListener(v -> {
            // Taps before the list arrives do nothing; with a size of 0, the modulo below would
            // throw ArithmeticException.
            if (mThemes.isEmpty()) return;
            // Cycles through the categories: with 3 themes the index goes 0, 1, 2, 0.
            mThemeIndex = (mThemeIndex + 1) % mThemes.size();
            showTheme();
        });
        findViewById(R.id.btnBottom).setOnClickListener(v -> submit());
        mPresenter.getFaqThemeList();
    }

    private void showTheme() {
        ((TextView) findViewById(R.id.tvTheme)).setText("分类: " + mThemes.get(mThemeIndex).tagName);
    }

    private void submit() {
        String question = ((EditText) findViewById(R.id.etQuestion)).getText().toString().trim();
        String answer = ((EditText) findViewById(R.id.etAnswer)).getText().toString().trim();
        // Both texts were trimmed first, so input made only of spaces counts as empty.
        if (question.isEmpty()) {
            showToast("请输入问题");
            return;
        }
        if (answer.isEmpty()) {
            showToast("请输入回答");
            return;
        }
        if (mThemes.isEmpty()) {
            showToast("请选择分类");
            return;
        }
        int tag = mThemes.get(mThemeIndex).tagId;
        long userId = UserSpManager.getInstance(this).getUserId();
        // Add mode creates an entry for the current user. Edit mode reuses the question and answer
        // ids of the passed FAQ.
        if (mFaq == null) {
            mPresenter.addFaq(mProjectId, mProjectId, userId, tag, question, answer);
        } else {
            mPresenter.editFaq(mFaq.questionId, userId, tag, question, mFaq.answerId, answer);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int requestCode, String tag, Object data) {
        if (requestCode == FaqPresenter.REQUEST_FAQ_THEME_LIST) {
            mThemes.clear();
            // A null result leaves the list empty, so submit will then ask for a category.
            if (data != null) mThemes.addAll((List<FaqThemeEntity>) data);
            // The condition checks mFaq on each pass, so in add mode the loop never runs; with
            // duplicate tag ids the last match wins.
            for (int i = 0; mFaq != null && i < mThemes.size(); i++) {
                if (mThemes.get(i).tagId == mFaq.questionTag) mThemeIndex = i;
            }
            if (!mThemes.isEmpty()) showTheme();
        } else if (requestCode == FaqPresenter.REQUEST_ADD_FAQ || requestCode == FaqPresenter.REQUEST_EDIT_FAQ) {
            // Add and edit share this path: the caller receives RESULT_OK and the screen closes.
            showToast("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(int requestCode, int code, String msg) {
        // Every failed request, including the category load, only shows the message, and the
        // screen stays open.
        showToast(msg);
    }

    @Override
    public void onComplete(int requestCode) {
    }
}
