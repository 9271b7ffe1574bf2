/*
 * Resolves this module's data-binding layouts to generated binding classes. A static table maps
 * each known layout resource id to an index from 1 to 6. getDataBinder looks up that index and
 * checks the root view's tag against one exact expected string. A match returns a new binding for
 * that view; a wrong tag throws, and a null tag throws before the switch. Layouts outside the
 * table return null, and collectDependencies names the other mappers to consult for them.
 */
package com.branelor.documents;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding6.DocumentsDetailFragmentBinding;
import app.databinding6.DocumentsFileItemBinding;
import app.databinding6.ItemStatusBinding;
import app.databinding6.DocumentsFragmentBinding;
import app.databinding6.DocumentPreviewViewBinding;
import app.databinding6.DocumentDetailViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the switch cases in getDataBinder; the initial
     * capacity equals the six entries put below.
     */
    public static final SparseIntArray documentsLayoutIds = new SparseIntArray(6);

    static {
        documentsLayoutIds.put(2131558500, 1);
        documentsLayoutIds.put(2131558501, 2);
        documentsLayoutIds.put(2131558502, 3);
        documentsLayoutIds.put(2131558503, 4);
        documentsLayoutIds.put(2131558504, 5);
        documentsLayoutIds.put(2131558505, 6);
    }

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View viewStub, int localizedLayoutResID) {
        // SparseIntArray.get returns 0 for a key that was never put, so an id from another module
        // fails the idX > 0 test and the method returns null.
        int idX = documentsLayoutIds.get(localizedLayoutResID);
        if (idX > 0) {
            // The tag must equal the expected "layout/..._0" string exactly. For example, a view
            // tagged "layout/documents_fragment_0" under index 4 yields DocumentsFragmentBinding,
            // and any other tag throws an IllegalArgumentException that includes the received tag.
            final Object layoutId = viewStub.getTag();
            if (layoutId == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (idX) {
                case 1: {
                    if ("layout/documents_detail_fragment_0".equals(layoutId)) {
                        return new DocumentsDetailFragmentBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_detail_fragment is invalid. Received: ", layoutId));
                }
                case 2: {
                    if ("layout/documents_file_item_0".equals(layoutId)) {
                        return new DocumentsFileItemBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_file_item is invalid. Received: ", layoutId));
                }
                case 3: {
                    if ("layout/documents_folder_item_0".equals(layoutId)) {
                        return new ItemStatusBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_folder_item is invalid. Received: ", layoutId));
                }
                case 4: {
                    if ("layout/documents_fragment_0".equals(layoutId)) {
                        return new DocumentsFragmentBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_fragment is invalid. Received: ", layoutId));
                }
                case 5: {
                    if ("layout/documents_fragment_viewer_0".equals(layoutId)) {
                        return new DocumentPreviewViewBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_fragment_viewer is invalid. Received: ", layoutId));
                }
                case 6: {
                    if ("layout/documents_options_dialog_fragment_0".equals(layoutId)) {
                        return new DocumentDetailViewBinding(viewStub);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for documents_options_dialog_fragment is invalid. Received: ", layoutId));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewStubs, int localizedLayoutResID) {
        // An empty array returns null. For a known layout only the first view's tag is checked for
        // null, and every path returns null.
        if (viewStubs.length == 0) {
            return null;
        }
        int tagPtr = documentsLayoutIds.get(localizedLayoutResID);
        if (tagPtr > 0) {
            if (viewStubs[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
