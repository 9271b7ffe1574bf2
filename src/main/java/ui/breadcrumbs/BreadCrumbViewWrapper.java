/*
 * Holds one BreadCrumbView, which is passed to each adapter and view holder as their listener.
 */
package ui.breadcrumbs;

import com.branelor.core.ui.customviews.breadcrumbs.BreadCrumbView;

public final class BreadCrumbViewWrapper {

    public final BreadCrumbView view;

    public BreadCrumbViewWrapper(final BreadCrumbView view) {
        this.view = view;
    }
}
