/*
 * Static forwards to Kotlin's null checks, the Navigation and Hilt lookups, and a zero test for
 * argument counts.
 */
package runtime;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime helpers used by the decompiled attachment screens and models.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property, for a lateinit read
     * before it is set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Hilt wraps the given factory, so view models of the fragment's graph are built by Hilt and
     * other view models fall back to the delegate.
     */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** A count read from missing arguments is 0, which means no limit was given. */
    public static boolean isSpecified(int count) {
        return count != 0;
    }

    /**
     * The inverse of isSpecified: 0 means no limit was given.
     */
    public static boolean isUnspecified(int count) {
        return count == 0;
    }
}
