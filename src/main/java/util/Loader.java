package util;

/**
 * Refresh target that DeferredTask runs (its default kind); AssignmentDetailBindingImpl2 refreshes
 * its view model, doing nothing when none is bound.
 */
public interface Loader {
    kotlin.Unit load();
}
