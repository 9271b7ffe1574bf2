/*
 * A GridLayout that sets its column count from the width it is offered each time it is measured.
 * The constructor reads a column width from the custom attributes and a fallback count from the
 * platform columnCount attribute, then starts at one column. onMeasure divides the width inside
 * the padding by the column width, and falls back to the attribute count when either the offered
 * width or the column width is zero, before handing measurement to GridLayout.
 */
package com.branelor.core.ui.customviews;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridLayout;

public final class AutoGridLayout extends GridLayout {

    /**
     * Width of one column in pixels, from the first custom attribute; 0 when absent, which turns
     * the width-based count off.
     */
    public final int columnWidth;
    /**
     * Count used when no width-based count can be computed; 10 if the layout doesn't set
     * columnCount.
     */
    public final int defaultColumnCount;

    public AutoGridLayout(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet);
        Intrinsics.checkNotNullParameter(ctx, "context");
        TypedArray colWTypedArray = ctx.obtainStyledAttributes(attributeSet, AttrIds.ATTRS_A, 0, 0);

        Intrinsics.checkNotNullExpressionValue(colWTypedArray, "obtainStyledAttributes(...)");
        try {
            columnWidth = colWTypedArray.getDimensionPixelSize(0, 0);
            colWTypedArray.recycle();
            // android.R.attr.columnCount
            int[] columnCountAttr = {16843639};
            colWTypedArray = this.getContext().obtainStyledAttributes(attributeSet, columnCountAttr, 0, 0);
            Intrinsics.checkNotNullExpressionValue(colWTypedArray, "obtainStyledAttributes(...)");
            defaultColumnCount = colWTypedArray.getInt(0, 10);
        } finally {
            colWTypedArray.recycle();
        }

        this.setColumnCount(1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (columnWidth > 0 && availableWidth > 0) {
            // Example: 1080 px offered, 20 px padding on each side and columnWidth 200 give (1080
            // - 40) / 200 = 5 columns; a width narrower than one column still yields 1.
            int newColumns = Math.max(1, (availableWidth - this.getPaddingRight() - this.getPaddingLeft()) / columnWidth);
            if (newColumns != this.getColumnCount()) {
                this.setColumnCount(newColumns);
            }
        } else if (defaultColumnCount != this.getColumnCount()) {
            this.setColumnCount(defaultColumnCount);
        }
        // Runs after the count is updated, so the grid measures its children with the new number
        // of columns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
