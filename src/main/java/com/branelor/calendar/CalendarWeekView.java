/*
 * Displays a calendar week by week in a ViewPager2 inside a card and acts as its own
 * LifecycleOwner. It walks the same attach and detach states as CalendarView: STARTED on first
 * attach, CREATED on detach and RESUMED on reattach. setViewModel pushes the view model into the
 * binding and installs the week adapter and a page change callback. It then observes months and
 * scrollIndex, so both deliver only while the view is attached.
 */
package com.branelor.calendar;

import calendaradapters.CalendarWeekAdapter;

import calendar3.CalendarViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.branelor.thrillshare.R;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import observers.ObserverFunction;

import calendarcallbacks.WeekViewCallback;

import app.ui.calendar.PagerBinding;
import app.ui.calendar.PagerBindingImpl;

public final class CalendarWeekView extends MaterialCardView implements LifecycleOwner {
    public CalendarViewModel viewModel;
    public CalendarWeekAdapter adapter;
    public final LifecycleRegistry lifecycleRegistry ;
    public final PagerBinding binding;
    public boolean detached;

    public CalendarWeekView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter (context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Must exist before setLifecycleOwner below, which registers with getLifecycle().
        this.lifecycleRegistry = new LifecycleRegistry(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        PagerBinding inflated = (PagerBinding) DataBindingUtil.inflate(inflater, R.layout.calendar_week_view, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        inflated.setLifecycleOwner(this);
        this.binding = inflated;
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.detached) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            this.detached = false;
        } else {
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void setViewModel(CalendarViewModel baseCalendarViewModel) {
        Intrinsics.checkNotNullParameter(baseCalendarViewModel, "baseCalendarViewModel");
        // The cast holds because the calendar mapper builds a PagerBindingImpl for the
        // calendar_week_view tag; a binding of another class would throw ClassCastException.
        PagerBindingImpl bindingImpl = (PagerBindingImpl) this.binding;
        bindingImpl.mViewModel = baseCalendarViewModel;
        // The flag update happens under the binding's monitor. The variable is then announced, and
        // invalidateAll schedules a full rebind so the layout's expressions read the new view
        // model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        this.viewModel = baseCalendarViewModel;
        // A fresh adapter and a fresh page callback are attached on every call, and callbacks from
        // earlier calls stay registered.
        this.adapter = new CalendarWeekAdapter(baseCalendarViewModel);
        binding.pager.setAdapter(this.adapter);
        ViewPager2 pager = binding.pager;
        androidx.viewpager2.adapter.c_2 pageCallback = new androidx.viewpager2.adapter.c_2(this, 2);
        // Registers the page change callback on the pager.
        pager.registerOnPageChangeCallback(pageCallback);
        CalendarViewModel currentViewModel = this.viewModel;
        // Cannot be null here, since viewModel was set from a non-null parameter a few lines
        // above.
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Both observers are tied to this view's lifecycle and stay inactive until it reaches
        // STARTED on attach.
        LiveData months = currentViewModel.months;
        WeekViewCallback callback = new WeekViewCallback(this,0);
        months.observe(this, new ObserverFunction(6, callback));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData scrollIndex = currentViewModel.scrollIndex;
        WeekViewCallback callback1 = new WeekViewCallback(this,1);
        scrollIndex.observe(this, new ObserverFunction(6, callback1));
    }

}
