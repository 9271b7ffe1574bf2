package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's mapBindings for the modules' DataBinderMapperImpl classes: R8 inlined the bindings'
 * constructors into those mappers and opened the protected call to them; here it stays protected, so the
 * mappers reach it through this class of its package.
 */
public final class MapperViews {
    private MapperViews() {
    }

    /** The root's views: index 0 the root, then the tagged views, then those of {@code viewsWithIds}. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }
}
