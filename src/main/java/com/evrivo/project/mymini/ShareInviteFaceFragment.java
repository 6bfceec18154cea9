/*
 * Hosts a poster pager whose only entry is the type taken from the arguments, and offers two
 * actions on the current page: sharing its poster image as a chat message and saving it to the
 * gallery. Both actions first ask that page for its share entity. They stop with a toast when the
 * entity or its mini-program QR code is missing. shareByDown writes the bitmap through
 * SaveImageHelper and reports the outcome with toasts.
 */
package com.evrivo.project.mymini;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.evrivo.project.R;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.mymini.view.ShareInvitePagerAdapter;
import com.quavanor.mobile.fragment.BaseFragment;
import com.quavanor.mobile.helper.SaveImageHelper;
import com.quavanor.mobile.utils.MD5Utils;
import com.quavanor.mobile.widget.NumberIndicatorView;
import com.prinonia.mobile.epc.utils.AndroidUtils;
import com.prinonia.mobile.epc.utils.DefaultShareHelper;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareInviteFaceFragment extends BaseFragment {


    /**
     * Created in initViewPager; the click handlers dereference it without a check, so they rely on
     * initViewsValue having run.
     */
    ShareInvitePagerAdapter mAdapter = null;
    /**
     * Holds template types, not template objects; initViewsValue adds the argument type, so each
     * call adds one page.
     */
    List<Integer> mTemplateList = new ArrayList<>();
    long projectId = 0L;

    int type;

    private ViewPager vp_poster;
    private NumberIndicatorView numberindicatorview;

    private RelativeLayout tvWeixinPre, tvWeixinCircle, tvPreview;
    private DefaultShareHelper mDefaultShareHelper;

    @Override
    public void initExtras() {
        // Defaults to 0 when the arguments carry no type key.
        type = getArguments().getInt("type", 0);

    }

    @Override
    public int getViewById() {
        return R.layout.frament_share_project_invite;
    }

    @Override
    public void initViews() {
        vp_poster = (ViewPager) getViewById(R.id.vp_poster);
        numberindicatorview = (NumberIndicatorView) getViewById(R.id.numberindicatorview);
        tvWeixinPre = (RelativeLayout) getViewById(R.id.tvWeixinPre);
        tvWeixinCircle = (RelativeLayout) getViewById(R.id.tvWeixinCircle);
        tvPreview = (RelativeLayout) getViewById(R.id.tvPreview);
        mDefaultShareHelper = new DefaultShareHelper(getActivity());
        // The circle share button is hidden, leaving only the chat share and save buttons visible.
        tvWeixinCircle.setVisibility(View.GONE);

    }

    @Override
    public void initEvent() {
        tvWeixinPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity comes from the page currently shown, so the check follows the user's
                // swipe position.
                ProjectShareEntity entity = mAdapter.getItem(vp_poster.getCurrentItem()).getProjectShareEntity();
                if (entity == null || StringUtils.isNull(entity.getMiniProgramQrCode())) {
                    showToast("海报生成失败");
                    return;
                }
                // 0: share to a WeChat chat session
                mDefaultShareHelper.shareToWXImage(mAdapter.getItem(vp_poster
                        .getCurrentItem()).getPosterBitmap(), 0);
            }
        });
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectShareEntity entity = mAdapter.getItem(vp_poster.getCurrentItem()).getProjectShareEntity();
                if (entity == null || StringUtils.isNull(entity.getMiniProgramQrCode())) {
                    showToast("海报生成失败");
                    return;
                }
                // Saving passes the same entity check as sharing, so this button never saves a
                // poster whose entity lacks a QR code.
                shareByDown(mAdapter.getItem(vp_poster.getCurrentItem()).getPosterBitmap());
            }
        });
    }

    @Override
    public void initViewsValue() {
        mTemplateList.add(type);
        initViewPager();

    }

    private void initViewPager() {

        mAdapter = new ShareInvitePagerAdapter(getChildFragmentManager());
        mAdapter.setTemplateList(mTemplateList);
        vp_poster.setAdapter(mAdapter);
        vp_poster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        numberindicatorview.setPointCount(mTemplateList.size());
        numberindicatorview.bindViewPager(vp_poster);
        // With one template the page counter is removed with GONE, so it leaves no empty space.
        if (mTemplateList.size() <= 1) {
            numberindicatorview.setVisibility(View.GONE);
        }
    }

    public void shareByDown(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("保存海报失败");
            return;
        }
        // The current time feeds both the file name and the second argument of saveImageToLocal;
        // the name is the MD5 of its decimal string, e.g. 12345 gives the MD5 of "12345".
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
