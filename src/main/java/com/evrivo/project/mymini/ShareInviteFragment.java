/*
 * Loads the invitation poster templates for the current project and shows them in a swipeable
 * pager with three actions: sharing the current template as a mini-program card, opening
 * ShareInviteCircleActivity with the current poster, and saving the poster to the gallery.
 * initViewsValue asks the presenter for templates. queryTocTemplates receives the entity, keeps
 * its template list, makes the first template current and only then builds the pager. The
 * mini-program share button does nothing until both mTempLateInfo and mProjectShareEntity are set.
 */
package com.evrivo.project.mymini;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.evrivo.project.R;
import com.evrivo.project.entity.ProjectMenuInfo;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.entity.StoreSummaryResponse;
import com.evrivo.project.mymini.logic.ITemplateContract;
import com.evrivo.project.mymini.logic.TemplateModel;
import com.evrivo.project.mymini.logic.TemplatePresent;
import com.evrivo.project.mymini.view.SharePosterPagerAdapter;
import com.quavanor.mobile.entities.TempLateInfo;
import com.quavanor.mobile.fragment.BaseFrameFragment;
import com.quavanor.mobile.helper.SaveImageHelper;
import com.quavanor.mobile.utils.MD5Utils;
import com.quavanor.mobile.widget.NumberIndicatorView;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.AndroidUtils;
import com.prinonia.mobile.epc.utils.DefaultShareHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareInviteFragment extends BaseFrameFragment<TemplatePresent, TemplateModel> implements ITemplateContract.View {


    /**
     * Stays null until queryTocTemplates builds the pager, which the circle and save handlers test
     * before reading a page.
     */
    SharePosterPagerAdapter mAdapter = null;
    List<TempLateInfo> mTemplateList = new ArrayList<>();
    long projectId = 0L;
    int type = 0;

    private ViewPager vp_poster;
    private NumberIndicatorView numberindicatorview;

    private RelativeLayout tvWeixinPre, tvWeixinCircle, tvPreview;
    private DefaultShareHelper mDefaultShareHelper;
    /**
     * The template of the selected page; it is set to the first entry on load and updated on each
     * page change.
     */
    private TempLateInfo mTempLateInfo;
    private ProjectShareEntity mProjectShareEntity;

    @Override
    public int getViewById() {
        return R.layout.frament_share_project_invite;
    }


    @Override
    public void initExtras() {
        type = getArguments().getInt("type", 0);

    }

    @Override
    public void initViews() {
        vp_poster = (ViewPager) getViewById(R.id.vp_poster);
        numberindicatorview = (NumberIndicatorView) getViewById(R.id.numberindicatorview);
        tvWeixinPre = (RelativeLayout) getViewById(R.id.tvWeixinPre);
        tvWeixinCircle = (RelativeLayout) getViewById(R.id.tvWeixinCircle);
        tvPreview = (RelativeLayout) getViewById(R.id.tvPreview);
        mDefaultShareHelper = new DefaultShareHelper(getActivity());

    }

    @Override
    public void initEvent() {
        tvWeixinPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are set together in queryTocTemplates; before that the tap is
                // ignored without feedback.
                if (mTempLateInfo == null || mProjectShareEntity == null)
                    return;
                // Link, cover, title and text come from the selected template, while the original
                // id and mini-program type come from the entity's project-wide share config.
                mDefaultShareHelper.shareSmallProgram(mTempLateInfo.getShareH5Url(), mTempLateInfo.getMiniProgramCover(),
                        mTempLateInfo.getMiniProgramTitle(), mTempLateInfo.getShareContent(),
                        mTempLateInfo.getMiniProgramPageUrl(), mProjectShareEntity.getMiniProgramShareConfig().getOriginalId(),
                        mProjectShareEntity.getMiniProgramShareConfig().getMiniProgramType());
            }
        });
        tvWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null)
                    return;
                // The poster bitmap is handed over through the shared static
                // CommonConstant.posterImg rather than as an intent extra; the template and entity
                // travel as extras under the keys info and entiy.
                CommonConstant.posterImg = mAdapter.getItem(vp_poster.getCurrentItem()).getPosterBitmap();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShareInviteCircleActivity.class);
                intent.putExtra("info", mTempLateInfo);
                intent.putExtra("entiy", mProjectShareEntity);
                getActivity().startActivity(intent);
            }
        });
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null)
                    return;
                shareByDown(mAdapter.getItem(vp_poster.getCurrentItem()).getPosterBitmap());
            }
        });
    }

    @Override
    public void initViewsValue() {
        projectId = CommonConstant.PROJECT_ID;
        // This only requests the templates; the pager is built later in queryTocTemplates.
        mPresenter.queryInviteTemplates(projectId, type);
    }


    private void initViewPager() {

        mAdapter = new SharePosterPagerAdapter(getChildFragmentManager());
        mAdapter.setTemplateList(2, mTemplateList);
        vp_poster.setAdapter(mAdapter);
        vp_poster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager does not call onPageSelected for the initial page, which is why
                // queryTocTemplates sets the first template itself.
                mTempLateInfo = mTemplateList.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        numberindicatorview.setPointCount(mTemplateList.size());
        numberindicatorview.bindViewPager(vp_poster);
        // With a single template the counter is hidden with INVISIBLE, so it still keeps its space
        // in the layout.
        if (mTemplateList.size() <= 1) {
            numberindicatorview.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void queryTemplates(ProjectShareEntity entity) {


    }

    @Override
    public void queryTocTemplates(ProjectShareEntity entity) {
        // The entity's template list replaces the field, and the page listener reads this field,
        // so page indexes map onto this list.
        mTemplateList = entity.getPosterInvitationTemplateList();
        mProjectShareEntity = entity;
        mTempLateInfo = mTemplateList.get(0);
        // The pager is built only once templates are present, because the adapter and page counter
        // are sized from this list.
        initViewPager();
    }

    @Override
    public void getProjectMenu(ProjectMenuInfo projectMenuInfo) {

    }

    @Override
    public void getStoreByKeyword(StoreSummaryResponse storeSummaryResponse) {

    }

    public void shareByDown(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("保存海报失败");
            return;
        }
        // The file name is the MD5 of the current time in milliseconds as a decimal string, e.g.
        // 12345 becomes the MD5 of "12345"; the callback above reports success or failure.
        long time = System.currentTimeMillis();
        SaveImageHelper saveImageHelper = new SaveImageHelper(getActivity());
        saveImageHelper.setSaveCallback(new SaveImageHelper.OnSaveCallback() {
            @Override
            public void onSuccess() {
                AndroidUtils.showMsg(getActivity(), "已保存到相册");
            }

            @Override
            public void onFail() {
                showToast("保存海报失败");
            }
        });
        saveImageHelper.saveImageToLocal(MD5Utils.stringToMD5(time + ""), time, bitmap);
    }

}
