package util;

/**
 * Click target of the data-bound rows: DispatchingClickListener kind 21 hands the clicked view's
 * id (1, 2, ...) to onProgress, and the binding routes it to its listener or view model.
 */
public interface Callback {
    void onProgress(int i);
}
