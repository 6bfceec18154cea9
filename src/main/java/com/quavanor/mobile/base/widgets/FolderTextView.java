/*
 * Keeps the folded line count in foldLines apart from the view's live max lines, so unfolding can
 * lift the limit and folding can restore it.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to its max lines; a tap unfolds or folds it again while expanding is allowed.
 */
public class FolderTextView extends AppCompatTextView {
    private boolean canExpand = true;
    private boolean expanded = false;
    private int foldLines = Integer.MAX_VALUE;

    public FolderTextView(Context context) {
        super(context);
        // Field initializers run after the superclass constructor and overwrite any count set
        // during it; getMaxLines restores that count, and negative values are skipped.
        if (getMaxLines() >= 0) foldLines = getMaxLines();
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxLines() >= 0) foldLines = getMaxLines();
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
        if (!canExpand && expanded) {
            expanded = false;
            super.setMaxLines(foldLines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Recorded even while expanded, so a new count takes effect at the next fold.
        foldLines = maxLines;
        super.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
    }

    @Override
    public boolean performClick() {
        if (canExpand) {
            expanded = !expanded;
            super.setMaxLines(expanded ? Integer.MAX_VALUE : foldLines);
        }
        return super.performClick();
    }
}
