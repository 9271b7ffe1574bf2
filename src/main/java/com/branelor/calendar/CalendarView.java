/*
 * Displays a calendar in a RecyclerView and acts as its own LifecycleOwner, so the binding and the
 * view model's LiveData follow window attachment. The lifecycle starts INITIALIZED, becomes
 * STARTED on the first attach, drops to CREATED on each detach and goes to RESUMED on reattach.
 * Observers are therefore active only while the view is attached. setViewModel must be called
 * after construction to create the month adapter and start observing years and selectedDay.
 */
package com.branelor.calendar;

import calendaradapters.CalendarMonthAdapter;

import calendar3.CalendarViewModel;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.C_2;

import observers.ObserverFunction;

import calendarcallbacks.ViewCallback;

import app.ui.calendar.RecyclerBinding;

public final class CalendarView extends ConstraintLayout implements LifecycleOwner {
    public CalendarViewModel viewModel;
    public CalendarMonthAdapter adapter;
    public final LifecycleRegistry lifecycleRegistry;
    public final RecyclerBinding binding;
    public boolean detached;

    public CalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Created before inflation because setLifecycleOwner below registers an observer on
        // getLifecycle(), which would otherwise return null.
        this.lifecycleRegistry = new LifecycleRegistry(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerBinding inflated = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.calendar_view, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        inflated.setLifecycleOwner(this);
        this.binding = inflated;
        lifecycleRegistry .setCurrentState(Lifecycle.State.INITIALIZED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // detached is set only by onDetachedFromWindow, so the first attach stops at STARTED and
        // only later attaches move to RESUMED.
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
        this.viewModel = baseCalendarViewModel;
        // Each call builds a new adapter and adds another scroll listener and two more observers;
        // ones added by earlier calls are not removed.
        this.adapter = new CalendarMonthAdapter(baseCalendarViewModel);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.addOnScrollListener(new C_2(this, 1));
        CalendarViewModel currentViewModel = this.viewModel;
        // viewModel was assigned just above from a parameter checked for null, so this branch does
        // not run.
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LiveData years = currentViewModel.years;
        ViewCallback yearsCallback = new ViewCallback(this,0);
        // Both observers are bound to this view's lifecycle, so they receive values only while it
        // is STARTED or RESUMED.
        years.observe(this, new ObserverFunction(5, yearsCallback));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LiveData selectedDay = currentViewModel.selectedDay;
        ViewCallback selectedDayCallback = new ViewCallback(this,1);
        selectedDay.observe(this, new ObserverFunction(5, selectedDayCallback));
    }

}
