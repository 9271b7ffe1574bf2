/*
 * Wraps one inflated swipe-card binding, gives it the shared events view model, and wires the edit
 * button and the description view to BindingClickListener actions 0 and 1.
 */
package app.events.ui;

import ui.databinding.SwipeCardBinding;
import ui.databinding.SwipeCardBindingImpl;

import app.recycler.LifecycleViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EventViewHolder extends LifecycleViewHolder {
    public final SwipeCardBinding binding;
    public final EventsViewModel viewModel;

    public EventViewHolder(SwipeCardBinding swipeCardBinding, EventsViewModel eventsViewModel) {
        super(swipeCardBinding);
        Intrinsics.checkNotNullParameter(eventsViewModel, "viewModel");
        this.binding = swipeCardBinding;
        this.viewModel = eventsViewModel;
        // The view model is written straight into the binding implementation. The dirty flag, the
        // property notification and invalidateAll are what make the layout re-evaluate the
        // expressions that read it.
        SwipeCardBindingImpl swipeCardBindingImpl = (SwipeCardBindingImpl) swipeCardBinding;
        swipeCardBindingImpl.viewModel = eventsViewModel;
        synchronized (swipeCardBindingImpl) {
            swipeCardBindingImpl.dirtyFlags |= 16;
        }
        swipeCardBindingImpl.notifyPropertyChanged(45);
        swipeCardBindingImpl.invalidateAll();
        final int editAction = 0;
        swipeCardBinding.editButton.setOnClickListener(new BindingClickListener(this, editAction));
        swipeCardBinding.descriptionView.setOnClickListener(new BindingClickListener(this, 1));
    }
}
