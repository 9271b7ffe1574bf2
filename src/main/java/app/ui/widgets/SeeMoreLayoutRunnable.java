/*
 * Reads the line count of an ExpandableTextView, reports it to the seeMore callback, and records
 * in expanded whether the text exceeds the collapsed line limit. When the text overflows and the
 * view is collapsible, it ellipsizes a collapsed view, installs ExpandToggleClickListener if
 * clickToExpand, and makes the view clickable. Otherwise, with clickToExpand set, it removes the
 * click handling.
 */
package app.ui.widgets;

import app.ui.widgets.ExpandToggleClickListener;
import com.branelor.core.ui.customviews.ExpandableTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SeeMoreLayoutRunnable implements Runnable {
    public final ExpandableTextView view;
    public final boolean clickToExpand;
    public final boolean collapsible;
    public final Function1 seeMore;

    public SeeMoreLayoutRunnable(Function1 seeMore,
            ExpandableTextView expandableTextView, boolean collapsible, boolean clickToExpand) {
        this.seeMore = seeMore;
        this.view = expandableTextView;
        this.collapsible = collapsible;
        this.clickToExpand = clickToExpand;
    }

    @Override
    public void run() {
        int DEFAULT_VALUE = ExpandableTextView.DEFAULT_VALUE;
        Function1 seeMore = this.seeMore;
        Intrinsics.checkNotNullParameter(seeMore, "$seeMore");
        ExpandableTextView expandableTextView = this.view;
        Intrinsics.checkNotNullParameter(expandableTextView, "this$0");
        seeMore.invoke(Integer.valueOf(expandableTextView.getLineCount()));
        // Here expanded means the text overflows the limit: 5 lines with collapsedMaxLines 3 gives
        // true, and 3 lines gives false.
        expandableTextView.expanded = expandableTextView.getLineCount() > expandableTextView.collapsedMaxLines;
        if (expandableTextView.expanded && this.collapsible) {
            if (expandableTextView.collapsed) {
                expandableTextView.appendEllipsis();
            }
            if (this.clickToExpand) {
                expandableTextView.setOnClickListener(new ExpandToggleClickListener(expandableTextView));
            }
            // Clickable is set even when clickToExpand is false.
            expandableTextView.setClickable(true);
        } else if (this.clickToExpand) {
            expandableTextView.setOnClickListener(null);
            expandableTextView.setClickable(false);
        }
    }
}
