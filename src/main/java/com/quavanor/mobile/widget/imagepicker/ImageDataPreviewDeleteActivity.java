/*
 * Adds deletion to the preview: a button in the top bar removes the current entry, refreshes the
 * pager and updates the result intent at once. The result is set in onCreate and again after every
 * delete, so however the screen is left the caller receives the current list. A tap on the picture
 * no longer closes this screen.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavanor.media.FddMedia;

/**
 * Preview with a 删除 button that removes the current picture. Leaving returns the remaining
 * pictures as FddMedia.EXTRA_SELECTED_MEDIAS; deleting the last one leaves at once.
 */
public class ImageDataPreviewDeleteActivity extends ImageDataPreviewActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvDelete = new TextView(this);
        tvDelete.setText("删除");
        tvDelete.setTextColor(Color.WHITE);
        tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        topBar.addView(tvDelete);
        // Setting the result now means leaving without deleting still returns the full list.
        setResultMedias();
    }

    protected void deleteCurrent() {
        if (selectedImages.isEmpty()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        // The result is updated before the pager refresh and before a possible finish, so the
        // caller always gets the list without the removed entry.
        selectedImages.remove(current);
        setResultMedias();
        pagerAdapter.notifyDataSetChanged();
        if (selectedImages.isEmpty()) {
            finish();
            return;
        }
        // Deleting the last page moves back one: at index 2 of 3, the list drops to 2 and min(2,
        // 1) selects index 1. When the index stays the same, as when deleting page 0,
        // onPageSelected is not called, so the counter is refreshed directly.
        viewPager.setCurrentItem(Math.min(current, selectedImages.size() - 1), false);
        updateIndex();
    }

    private void setResultMedias() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(FddMedia.EXTRA_SELECTED_MEDIAS, selectedImages);
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
    }
}
