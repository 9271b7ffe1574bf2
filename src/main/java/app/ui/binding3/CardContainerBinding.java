package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class shared by layouts whose root differs; viewType picks which cast getRoot
 * applies.
 */
public final class CardContainerBinding implements ViewBinding {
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

    /**
     * Type 1 roots are card views; type 0 and any other value are constraint layouts. A container
     * of the wrong class for its type throws ClassCastException here.
     */
    @Override
    public final View getRoot() {
        ViewGroup container = this.container;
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
}
