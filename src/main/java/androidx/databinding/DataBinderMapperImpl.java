package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.branelor.thrillshare.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings2.ConstraintLayoutBindingImpl;
import databinding.ActivityMainBindingImpl;

/**
 * The mapper that DataBindingUtil creates, as databinding's generated code writes it: it merges the
 * application's mapper and, through it, the mappers of the libraries. The application's own mapper
 * (com.branelor.thrillshare.DataBinderMapperImpl) still waits with its module mappers, so the data
 * binding layouts that res holds are mapped by AppLayouts below.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new AppLayouts());
    }

    /**
     * The data binding layouts of res (root tag "layout/<name>_0") and their bindings.
     */
    static final class AppLayouts extends DataBinderMapper {
        private static final int LAYOUT_MAINACTIVITY = 1;
        private static final int LAYOUT_SPLASHSCREENFRAGMENT = 2;

        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

        static {
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch (localizedLayoutId) {
                    case LAYOUT_MAINACTIVITY: {
                        if ("layout/main_activity_0".equals(tag)) {
                            return new ActivityMainBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_SPLASHSCREENFRAGMENT: {
                        if ("layout/splash_screen_fragment_0".equals(tag)) {
                            return new ConstraintLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
                    }
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // None of these layouts is a merge layout with several roots.
            if (views == null || views.length == 0) {
                return null;
            }
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null) {
                return 0;
            }
            switch (tag) {
                case "layout/main_activity_0":
                    return R.layout.main_activity;
                case "layout/splash_screen_fragment_0":
                    return R.layout.splash_screen_fragment;
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            // No variables of their own: the ids are the libraries' (BR._all).
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
    }
}
