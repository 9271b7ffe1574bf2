/*
 * Shows a loading placeholder list. The view inflates a layout holding a shimmer container and a
 * RecyclerView, then fills the list with a PlaceholderAdapter built from a row layout, a row count
 * and a shimmer flag. The count and flag come from XML attributes and default to 5 and true. Each
 * time an adapter is set, the list's layout is suppressed. setVisibility runs the shimmer only
 * while the view is visible and shimmer is enabled.
 */
package com.branelor.core.ui.customviews;

import app.ui.dialog.AttrIds;

import app.ui.widgets.PlaceholderAdapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class WaitListProgress extends ConstraintLayout {
    public int itemCount;
    public final ShimmerFrameLayout shimmerLayout;
    public boolean shimmerEnabled;

    public WaitListProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.itemCount = 5;
        this.shimmerEnabled = true;
        View.inflate(getContext(), 2131558665, this);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_I);
        try {
            this.shimmerLayout = (ShimmerFrameLayout) findViewById(2131363152);
            // Attribute index 1 sets how many placeholder rows the adapter gets. The default of 5
            // applies when it is absent.
            this.itemCount = obtainStyledAttributes.getInt(1, 5);
            boolean enabled = obtainStyledAttributes.getBoolean(2, true);
            this.shimmerEnabled = enabled;
            if (enabled) {
                ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    // The constructor leaves the shimmer stopped. It starts only when
                    // setVisibility is called with VISIBLE.
                    shimmerFrameLayout.stopShimmer();
                }
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(2131362977);
            if (recyclerView != null) {
                // Index 0 names the row layout. Without it, the platform's
                // simple_expandable_list_item_2 layout is used.
                recyclerView.setAdapter(new PlaceholderAdapter(obtainStyledAttributes.getResourceId(0, android.R.layout.simple_expandable_list_item_2), this.itemCount, this.shimmerEnabled));
                // suppressLayout(true) holds back layout requests on the list until it is lifted,
                // so the rows stay as first laid out.
                recyclerView.suppressLayout(true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Swaps in a new adapter with the given row layout. The row count and shimmer flag from
     * construction are kept.
     */
    public final void setAdapterView(int i) {
        RecyclerView recyclerView = (RecyclerView) findViewById(2131362977);
        if (recyclerView != null) {
            recyclerView.setAdapter(new PlaceholderAdapter(i, this.itemCount, this.shimmerEnabled));
            recyclerView.suppressLayout(true);
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        ShimmerFrameLayout shimmerFrameLayout;
        // 0 is View.VISIBLE. INVISIBLE and GONE both stop the shimmer before the visibility change
        // is applied.
        if (i == 0) {
            ShimmerFrameLayout shimmerFrameLayout2 = this.shimmerLayout;
            if (shimmerFrameLayout2 != null) {
                if (this.shimmerEnabled) {
                    shimmerFrameLayout2.startShimmer();
                } else {
                    shimmerFrameLayout2.stopShimmer();
                }
            }
        } else if ((shimmerFrameLayout = this.shimmerLayout) != null) {
            shimmerFrameLayout.stopShimmer();
        }
        super.setVisibility(i);
    }
}
