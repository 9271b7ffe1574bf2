package viewmodels;

/**
 * Entry point implemented by the fragment component: Hilt's fragment view model factory reads it.
 */
public interface FragmentViewModelEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
