package androidx.databinding;

/**
 * ViewDataBinding's link from an included layout's binding to the binding that includes it, for the
 * app's DataBinderMapperImpl: R8 opened the private field to that mapper; here it stays private, and
 * the protected setContainedBinding sets it from this class of its package.
 */
public final class IncludedBindings {
    private IncludedBindings() {
    }

    /** Changes inside {@code included} reach {@code containing} from now on. */
    public static void link(ViewDataBinding included, ViewDataBinding containing) {
        containing.setContainedBinding(included);
    }
}
