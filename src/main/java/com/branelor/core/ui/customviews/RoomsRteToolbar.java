/*
 * Inflates a button-grid layout into this toolbar through data binding and keeps the binding. The
 * constructor also registers a global-layout listener that is given this view.
 * onDetachedFromWindow removes that listener. setToolbarOptionsClickListener puts a new view model
 * on the kept binding and forces a rebind.
 */
package com.branelor.core.ui.customviews;

import app.ui.widgets.ActiveTarget;
import app.ui.widgets.ToolbarLayoutListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import com.branelor.thrillshare.R;
import androidx.databinding.DataBindingUtil;

import app.databinding5.ButtonGridBinding;

public final class RoomsRteToolbar extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;
    public final ButtonGridBinding binding;
    public boolean focused;
    public boolean hasFocusRequest;
    public final ToolbarLayoutListener layoutListener;

    public RoomsRteToolbar(Context context, AttributeSet attributeSet) {
        // DEFAULT_FLAGS goes in as the defStyleAttr argument, and 0 means no theme attribute
        // supplies default styling.
        super(context, attributeSet, DEFAULT_FLAGS);
        LayoutInflater from = LayoutInflater.from(context);
        int i = ButtonGridBinding.DEFAULT_STATE;
        // attachToParent is true, so the inflated layout becomes children of this toolbar rather
        // than a separate root.
        ButtonGridBinding buttonGridBinding = (ButtonGridBinding) DataBindingUtil.inflate(from, R.layout.rooms_rte_toolbar, this, true, null);
        this.binding = buttonGridBinding;
        // findViewById(getId()) looks the toolbar up by its own id, so the listener receives this
        // view as the ConstraintLayout to watch.
        ToolbarLayoutListener toolbarLayoutListener = new ToolbarLayoutListener((ConstraintLayout) findViewById(getId()), this);
        this.layoutListener = toolbarLayoutListener;
        getViewTreeObserver().addOnGlobalLayoutListener(toolbarLayoutListener);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the constructor registers the listener, so after a detach the toolbar gets no more
        // layout callbacks, even if it is attached again.
        getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    public final void setFocus(boolean focus) {
        this.focused = focus;
    }

    public final void setToolbarOptionsClickListener(ActiveTarget activeTarget) {
        ButtonGridBinding richTextToolbarBindingImpl = this.binding;
        richTextToolbarBindingImpl.viewModel = activeTarget;
        richTextToolbarBindingImpl.notifyPropertyChanged(22);
        // invalidateAll (RichTextToolbarBindingImpl's) marks the binding dirty and asks for the
        // rebind that applies the new view model.
        richTextToolbarBindingImpl.invalidateAll();
    }
}
