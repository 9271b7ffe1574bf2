/*
 * View binding over a container and three child views, whose root is the container cast according
 * to a layout-type code. The static inflate builds one from the form response details layout with
 * type 0, so its root is read as a ConstraintLayout and divider stays null.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
    /**
     * Layout-type code: 1 means the container is a MaterialCardView, and any other value means a
     * ConstraintLayout.
     */
    public final int viewType;
    public final ViewGroup container;
    public final View header;
    public final View footer;
    public final View divider;

    public CardContainerBinding(ViewGroup container, View header, View footer, View divider, int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        ViewGroup container = this.container;
        // The cast throws ClassCastException when the container's real class does not match the
        // code; for example, type 1 with a ConstraintLayout container fails here.
        switch (this.viewType) {
            case 0:
                switch (this.viewType) {
                }
                return (ConstraintLayout) container;
            case 1:
                return (MaterialCardView) container;
            default:
                switch (this.viewType) {
                }
                return (ConstraintLayout) container;
        }
    }

    /**
     * FormIndividualResponseDetailsFragment's screen (layout fragment_form_individual_response_details):
     * header = the toolbar, footer = the answers list (the fragment reads them as detailBadge and recyclerBadge).
     */
    public static CardContainerBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.branelor.forms.R.layout.fragment_form_individual_response_details, parent, attachToParent);
        // findViewById returns null for an id that is missing from the inflated tree, so header or
        // footer can be null.
        return new CardContainerBinding((ConstraintLayout) root, root.findViewById(com.branelor.forms.R.id.responseDetailsToolbar),
                root.findViewById(com.branelor.forms.R.id.responseDetailsList), null, 0);
    }
}
