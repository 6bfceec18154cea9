/*
 * Builds the preview screen in code: a full-screen ViewPager with one MediaPreviewFragment per
 * selected media and a top bar holding the page counter. The list comes from the base class, and
 * updateImageMedia replaces entries by position when a page reports a change. Subclasses extend it
 * through the protected views and adapter; the delete variant adds a button to topBar and relies
 * on the adapter rebuilding pages.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.media.model.ImageMedia;
import com.quavanor.media.ui.BaseFddMediaPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen swipeable preview of the media passed through FddMedia.preview, starting at the
 * given position; "n/total" shows the current page and a tap on the picture closes the preview.
 */
public class ImageDataPreviewActivity extends BaseFddMediaPreviewActivity
        implements PhotoViewAttacher.OnPhotoTapListener, IUpdateImageMedia {

    protected ViewPager viewPager;
    protected TextView tvIndex;
    protected LinearLayout topBar;
    protected PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty list keeps the adapter and the counter working when no media was passed.
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topBar = new LinearLayout(this);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        topBar.setPadding(pad, pad, pad, pad);
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        topBar.addView(tvIndex, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(topBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // Only the visible page fragment is resumed; pages off screen are created but stay
        // started.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MediaPreviewFragment.newInstance(selectedImages.get(position), position);
            }

            @Override
            public int getCount() {
                return selectedImages.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes the pager rebuild every page on
                // notifyDataSetChanged, so removing an entry does not leave a stale fragment at
                // its old index.
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        // Position 0 is where the pager starts anyway; values out of range are ignored rather than
        // passed to the pager.
        if (startPos > 0 && startPos < selectedImages.size()) {
            viewPager.setCurrentItem(startPos, false);
        }
        // onPageSelected does not fire for the first page shown, so the counter is set here once.
        updateIndex();
    }

    protected void updateIndex() {
        // Shows the one-based page, for example "2/5" on the second of five; blank when the list
        // is empty.
        tvIndex.setText(selectedImages.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + selectedImages.size());
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void showMedia(List<ImageMedia> medias) {
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void updateImageMedia(int pos, ImageMedia media) {
        // Positions outside the list are ignored, so a report from a page that no longer exists
        // changes nothing.
        if (pos >= 0 && pos < selectedImages.size()) {
            selectedImages.set(pos, media);
        }
    }
}
