package androidx.databinding;

/**
 * DataBindingUtil's mapper (its static sMapper) as R8 moved it out: the adapters that inflate a binding
 * by hand (EventsAdapter, ImageEditAdapter, ThreadsAdapter) read it before ViewDataBinding.inflateInternal.
 */
public final class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private f_2() {
    }
}
