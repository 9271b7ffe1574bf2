/*
 * View binding over a ConstraintLayout and four child views; getRoot and getContainer both return
 * the container whatever the type code is. inflate fills header, footer and divider from the form
 * detail layout, leaves badge null and passes type 0.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    /**
     * Stored but never read: the switch in getRoot has no cases.
     */
    public final int viewType;
    public final ConstraintLayout container;
    public final View header;
    public final View footer;
    public final View divider;
    public final View badge;

    public FooterBinding(ConstraintLayout container, View header, View footer, View divider, View badge, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.badge = badge;
    }

    public final ConstraintLayout getContainer() {
        return this.container;
    }

    @Override
    public final View getRoot() {
        switch (this.viewType) {
        }
        return this.container;
    }

    /**
     * FormDetailFragment's screen (layout fragment_form_detail): header = the toolbar, footer = the tabs,
     * divider = the pager (the fragment reads them as detailBadge, tabBadge and viewPager).
     */
    public static FooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent instead of the layout's
        // root, so the cast and the lookups then act on the parent.
        View root = inflater.inflate(com.branelor.forms.R.layout.fragment_form_detail, parent, attachToParent);
        // Each lookup yields null for an id that is not in that layout.
        return new FooterBinding((ConstraintLayout) root, root.findViewById(com.branelor.forms.R.id.formDetailToolbar),
                root.findViewById(com.branelor.forms.R.id.formDetailTabs), root.findViewById(com.branelor.forms.R.id.formDetailPager), null, 0);
    }
}
