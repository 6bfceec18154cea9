/*
 * Uses two presenters on one model. The frame's RuleLoadPresenter fetches the ProjectConfig for
 * the projectId extra and fills three text fields. A separately created RulePresenter saves an
 * edited copy of the loaded config, so fields this page does not show are sent back as loaded.
 */
package com.evrivo.project.rule;

import android.widget.EditText;

import com.evrivo.project.R;
import com.evrivo.project.entity.ProjectConfig;
import com.quavanor.mobile.base.BaseFrameActivity;

/**
 * 项目规则: the report, visit and commission rules of a project, edited and saved together.
 */
public class ProjectRuleActivity extends BaseFrameActivity<RuleLoadPresenter, RuleModel>
        implements IRuleContract.GetView, IRuleContract.View {

    /**
     * The base activity does not manage this presenter, so it is attached to this view and mModel
     * in initViews and detached in onDestroy.
     */
    private final RulePresenter mSavePresenter = new RulePresenter();
    private ProjectConfig mConfig;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_project_rule;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("项目规则");
        mSavePresenter.attachVM(this, mModel);
        findViewById(R.id.btnBottom).setOnClickListener(v -> save());
        // The long extra is narrowed to int; a missing extra gives 0.
        mPresenter.getRule((int) getIntent().getLongExtra("projectId", 0));
    }

    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void save() {
        // A save before any load has succeeded does nothing, because there is no config to copy.
        if (mConfig == null) return;
        ProjectConfig config = mConfig.copy();
        config.setGuideReportRule(textOf(R.id.etGuideReportRule));
        config.setGuideSeeRule(textOf(R.id.etGuideSeeRule));
        config.setGuideDealCommissionRule(textOf(R.id.etCommissionRule));
        mSavePresenter.updateRule(config);
    }

    @Override
    public void onLoadSuccess(ProjectConfig projectConfig) {
        mConfig = projectConfig;
        ((EditText) findViewById(R.id.etGuideReportRule)).setText(projectConfig.getGuideReportRule());
        ((EditText) findViewById(R.id.etGuideSeeRule)).setText(projectConfig.getGuideSeeRule());
        ((EditText) findViewById(R.id.etCommissionRule)).setText(projectConfig.getGuideDealCommissionRule());
    }

    @Override
    public void onSuccess() {
        showToast("保存成功");
    }

    @Override
    public void onFail(int errorCode, String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSavePresenter.detachVM();
    }
}
