package app.behavior.events;

/**
 * Injector entry point of IncentiveDetailFragment's component; the dialog has nothing injected, so
 * HiltBindingDialog only casts to it.
 */
public interface DialogComponentEntryPoint {
}
