/*
 * Callbacks the home fragments implement so that click handlers can reach the hosting screen,
 * trigger loads by type, refresh data and get the activity for dialogs.
 */
package com.qualenor.mvvm.main.entity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface IMultiRoleEvent {
    void savePage(View view);
    void getContributeDistributionByType(int type);
    void getMerchantPoolByType(int type);
    FragmentActivity getActivity();
    void updateTrendAnalysisData();
    void showChioseProject(boolean showFoload);
    void againLoadData();
}
