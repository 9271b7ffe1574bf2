package androidx.databinding;

import android.view.View;

import app.databinding6.DocumentsDetailFragmentBinding;

import com.branelor.thrillshare.R;

/**
 * The documents screens' data binding layouts that res holds (as the documents mapper,
 * com.branelor.documents.DataBinderMapperImpl, pairs them): documents_detail_fragment.
 */
final class DocumentsLayouts extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.documents_detail_fragment) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/documents_detail_fragment_0".equals(tag)) {
            return new DocumentsDetailFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for documents_detail_fragment is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/documents_detail_fragment_0".equals(tag) ? R.layout.documents_detail_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
