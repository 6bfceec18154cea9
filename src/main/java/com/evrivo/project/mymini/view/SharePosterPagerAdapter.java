/*
 * Supplies one ViewPager page per TempLateInfo in templateList, each page a
 * SharePosterItemFragment. Fragments are cached per position in soft references, and an empty
 * destroyItem skips the base adapter's page removal.
 */
package com.evrivo.project.mymini.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evrivo.project.mymini.SharePosterItemFragment;
import com.quavanor.mobile.entities.TempLateInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePosterPagerAdapter extends FragmentStatePagerAdapter {

    private List<TempLateInfo> templateList;

    public List<TempLateInfo> getTemplateList() {
        return templateList;
    }

    /**
     * posterKind is stored together with the list and reaches only fragments created afterwards.
     * Pages already cached keep the earlier value.
     */
    public void setTemplateList(int posterKind, List<TempLateInfo> templateList) {
        this.templateList = templateList;
        this.posterKind = posterKind;
    }

    /**
     * Keyed by page position. Entries are never removed or replaced here, so setting a new
     * template list does not rebuild pages that were already created.
     */
    private Map<Integer, SoftReference<SharePosterItemFragment>> mapFragment = new HashMap<>();
    private  int posterKind =0;
    public SharePosterPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * For a known position, the fragment comes from its soft reference alone; a fragment is built
     * only the first time a position is requested.
     */
    @Override
    public SharePosterItemFragment getItem(int i) {

        SharePosterItemFragment fragment;
        if (mapFragment.containsKey(i)) {
            SoftReference<SharePosterItemFragment> fragmentSoftReference = mapFragment.get(i);
            fragment = null;
            if (fragmentSoftReference != null) {
                fragment = fragmentSoftReference.get();
            }
        } else {
            // Each page gets its position, the template's H5 URL and the poster kind.
            fragment = SharePosterItemFragment.newInstance(i, templateList.get(i).getTemplateH5Url(),posterKind);
            mapFragment.put(i, new SoftReference<>(fragment));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // If no list has been set yet, there are no pages.
        return templateList == null ? 0 : templateList.size();
    }


    /**
     * The empty body keeps the base class from removing the fragment and saving its state when its
     * page moves away.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
