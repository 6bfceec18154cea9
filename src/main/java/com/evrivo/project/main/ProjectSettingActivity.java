/*
 * Toggles a project's important tag from one switch. ARouter fills projectId and isImportant from
 * the launch extras, initViews puts the flag on the switch, and each change by the user sends an
 * add or a delete request for TAG_IMPORTANT. The presenter's answer then either sets isImportant
 * in onSuccess or puts the switch back in onFail, so isImportant follows the last state the server
 * confirmed.
 */
package com.evrivo.project.main;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrivo.project.R;
import com.evrivo.project.main.logic.IProjectSettingContract;
import com.evrivo.project.main.logic.ProjectSettingModel;
import com.evrivo.project.main.logic.ProjectSettingPresenter;
import com.quavanor.mobile.base.BaseFrameActivity;

/**
 * Marks a project as important (the important tag) or takes the mark away.
 */
@Route(path = "/project/page/project_setting")
public class ProjectSettingActivity extends BaseFrameActivity<ProjectSettingPresenter, ProjectSettingModel>
        implements IProjectSettingContract.View, CompoundButton.OnCheckedChangeListener {

    /** Tag id of an important project. */
    public static final int TAG_IMPORTANT = 1;

    /**
     * Package-visible rather than private, so the generated ARouter injector can assign it.
     */
    @Autowired(name = "projectId")
    long mProjectId;
    @Autowired(name = "isImportant")
    boolean isImportant;

    private CompoundButton mImportantSwitch;

    @Override
    public int getViewById() {
        return R.layout.pro_activity_project_setting;
    }

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("楼盘设置");
        mImportantSwitch = findViewById(R.id.cbImportant);
        // Checked before the listener is attached, so the initial state sends no request.
        mImportantSwitch.setChecked(isImportant);
        mImportantSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A change that already matches the confirmed state sends nothing.
        if (isChecked == isImportant) return;
        if (isChecked) {
            mPresenter.addProjectTag(mProjectId, TAG_IMPORTANT);
        } else {
            mPresenter.deleteProjectTag(mProjectId, TAG_IMPORTANT);
        }
    }

    @Override
    public void onSuccess(int type, String msg, Object o) {
        // Any success other than an add is read as a removal; e.g. a delete answer sets false.
        isImportant = type == ProjectSettingPresenter.REQUEST_ADD_PROJECT_TAG;
        showToast(isImportant ? "已设为重点楼盘" : "已取消重点楼盘");
    }

    /**
     * The switch goes back to the state the server holds.
     */
    @Override
    public void onFail(int type, int code, String msg) {
        // This call fires onCheckedChanged, which returns early because the switch now equals
        // isImportant, so the revert sends no request.
        mImportantSwitch.setChecked(isImportant);
        showToast(msg);
    }

    @Override
    public void onComplete(int type) {
    }
}
