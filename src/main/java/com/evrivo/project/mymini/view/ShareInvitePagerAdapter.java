/*
 * Supplies one ViewPager page per entry of templateList, each page a SharInvitetemFragment built
 * from its position and that entry's integer value. Fragments are cached per position in soft
 * references. destroyItem is overridden with an empty body, so the base adapter does not remove
 * pages that leave the screen.
 */
package com.evrivo.project.mymini.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evrivo.project.mymini.SharInvitetemFragment;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享邀请模板的pagerAdatper
 */
public class ShareInvitePagerAdapter extends FragmentStatePagerAdapter {

    private List<Integer> templateList;

    public List<Integer> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Integer> templateList) {
        this.templateList = templateList;
    }

    private Map<Integer, SoftReference<SharInvitetemFragment>> mapFragment = new HashMap<>();

    public ShareInvitePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only the first request for a position builds a fragment; later requests return whatever the
     * soft reference still holds.
     */
    @Override
    public SharInvitetemFragment getItem(int i) {
        SharInvitetemFragment fragment;
        if (mapFragment.containsKey(i)) {
            SoftReference<SharInvitetemFragment> fragmentSoftReference = mapFragment.get(i);
            fragment = null;
            if (fragmentSoftReference != null) {
                fragment = fragmentSoftReference.get();
            }
        } else {
            fragment = SharInvitetemFragment.newInstance(i, templateList.get(i));
            mapFragment.put(i, new SoftReference<>(fragment));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return templateList == null ? 0 : templateList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
