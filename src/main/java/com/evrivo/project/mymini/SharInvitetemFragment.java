/*
 * Shows one share card built from the signed-in user's profile and a face-to-face invitation
 * requested through the template presenter, and exposes the card as a bitmap along with the
 * fetched entity for a hosting screen. The argument type chooses the layout in getViewById. When
 * type is not 1, it also enables a store picker whose choice repeats the invitation request for
 * that store. queryTocTemplates is the view callback that stores the returned entity and refreshes
 * the QR code and header.
 */
package com.evrivo.project.mymini;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivo.project.R;
import com.evrivo.project.entity.ProjectMenuInfo;
import com.evrivo.project.entity.ProjectShareEntity;
import com.evrivo.project.entity.StoreSummaryEntity;
import com.evrivo.project.entity.StoreSummaryResponse;
import com.evrivo.project.mymini.logic.ITemplateContract;
import com.evrivo.project.mymini.logic.TemplateModel;
import com.evrivo.project.mymini.logic.TemplatePresent;
import com.evrivo.project.mymini.view.StoreDialog;
import com.quavanor.mobile.dialog.share.ShareUtils;
import com.quavanor.mobile.fragment.BaseFrameFragment;
import com.quavanor.mobile.utils.GlideUtils;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.FddImageUtils;

public class SharInvitetemFragment extends BaseFrameFragment<TemplatePresent, TemplateModel> implements ITemplateContract.View {

    private ProjectShareEntity mProjectShareEntity;
    private StoreDialog mStoreDialog;
    private TextView tvProjectName;
    private int position;
    private int type = 0;

    long projectId = 0L;

    /**
     * Packs position and type into the arguments bundle so that getArguments() is non-null when
     * getViewById and initExtras read it back.
     */
    public static SharInvitetemFragment newInstance(int position, int type) {
        SharInvitetemFragment fragment = new SharInvitetemFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewById() {
        // type is read here because the layout depends on it: 1 gives the agent card, any other
        // value gives the invite card, and initViewsValue reuses the same field for the
        // store-picker check.
        type = getArguments().getInt("type");
        if (type == 1) {
            return R.layout.frament_share_profession_agent_card;
        } else {
            return R.layout.frament_share_invite_card;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initViewsValue() {
        // The header is first filled from the locally stored user profile so the card is not
        // blank; queryTocTemplates later overwrites these fields with the values of the fetched
        // entity.
        projectId = CommonConstant.PROJECT_ID;
        GlideUtils.displayImage(getActivity(), (ImageView) findViewById(R.id.share_heard), ConfigData.getInstance().getUserInfo().getAvatarUrl(), R.drawable.pro_default_img);
        ((TextView) findViewById(R.id.share_user_title)).setText(ConfigData.getInstance().getUserInfo().getFullName());
        ((TextView) findViewById(R.id.share_user_com)).setText(ConfigData.getInstance().getUserInfo().getCompany().companyName);

        tvProjectName = (TextView) findViewById(R.id.tvProjectName);

        // The first request passes no store id; picking a store repeats it with that store's id.
        mPresenter.getFace2FaceInvitation(null, projectId,type);
        if (type != 1) {
            tvProjectName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on the first tap and then reused, so its selection
                    // callback is registered once.
                    if (mStoreDialog == null) {
                        mStoreDialog = new StoreDialog(mPresenter);
                        mStoreDialog.setBackSelectData(new StoreDialog.BackSelectData() {
                            @Override
                            public void backData(StoreSummaryEntity pageDatabean) {
                                mPresenter.getFace2FaceInvitation(pageDatabean.storeId, projectId,type);
                                tvProjectName.setText(pageDatabean.storeName);
                                // The store name replaces the label text and is tinted with the
                                // configured main color.
                                tvProjectName.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
                            }
                        });
                    }
                    mStoreDialog.show(getActivity().getSupportFragmentManager(), "store_dialog");
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initExtras() {
        position = getArguments().getInt("position");

    }

    /**
     * Renders the view with id cardview into a bitmap through ShareUtils, so the result reflects
     * whatever the card shows at call time, including whether the QR code has been set yet.
     */
    public Bitmap getPosterBitmap() {
        return ShareUtils.getCacheBitmapFromView(findViewById(R.id.cardview));
    }

    public ProjectShareEntity getProjectShareEntity() {
        return mProjectShareEntity;
    }

    @Override
    public void queryTemplates(ProjectShareEntity entity) {


    }

    @Override
    public void queryTocTemplates(ProjectShareEntity entity) {
        // The entity is stored even when null, so getProjectShareEntity returns null until a
        // non-null result arrives.
        mProjectShareEntity = entity;
        if (entity != null) {
            FddImageUtils.setStringBitmap((ImageView) findViewById(R.id.miniProgramQrCode), entity.getMiniProgramQrCode());
            GlideUtils.displayImage(getActivity(), (ImageView) findViewById(R.id.share_heard), entity.getHeadUrl(), R.drawable.pro_default_img);
            ((TextView) findViewById(R.id.share_user_title)).setText(entity.getUserName());
            ((TextView) findViewById(R.id.share_user_com)).setText(entity.getCarrierName());

        }

    }

    @Override
    public void getStoreByKeyword(StoreSummaryResponse storeSummaryResponse) {
        mStoreDialog.setStoreData(storeSummaryResponse.getPageData());
    }

    @Override
    public void getProjectMenu(ProjectMenuInfo projectMenuInfo) {

    }

    @Override
    public void onComplete() {
        // mStoreDialog exists only after the project name was tapped once, hence the null check.
        if (mStoreDialog != null)
            mStoreDialog.onRefreshComplete();
    }


}
