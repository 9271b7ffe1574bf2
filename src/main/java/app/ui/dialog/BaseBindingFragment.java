/*
 * Adds to the binding fragment base an observer for the subclass view model's events, registered
 * once the activity is created.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

public abstract class BaseBindingFragment<LayoutBinding extends androidx.databinding.ViewDataBinding> extends ContentBindingFragment<LayoutBinding> {
    public abstract BaseViewModel getBaseViewModel();

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveData events = getBaseViewModel().events;
        // Observing with the view's lifecycle owner ties the observer to the view, so it is
        // removed when that view is destroyed.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        androidx.fragment.app.k_2 collector = new androidx.fragment.app.k_2(this, 22);
        events.observe(viewLifecycleOwner, new p0.l_2(12, collector));
    }
}
