/*
 * Resolves the event-creation module's two data-binding layouts to binding classes. The layout
 * resource id is mapped to index 1 or 2, and the root view's tag must match the expected string
 * exactly before a binding is built. A missing tag raises a RuntimeException and a mismatched tag
 * an IllegalArgumentException. Unknown layouts return null, which leaves them to the mappers
 * listed by collectDependencies.
 */
package com.branelor.events.create;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.composemessage.RichEditorToolbarBindingImpl;
import app.ui.composemessage.ComposeMessageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps the two layout resource ids to the switch cases 1 and 2.
     */
    public static final SparseIntArray createEventLayoutIds = new SparseIntArray(2);

    static {
        createEventLayoutIds.put(2131558476, 1);
        createEventLayoutIds.put(2131558477, 2);
    }

    @Override
    public List collectDependencies() {
        // Three delegates are listed, the autocompleteplaces mapper among them, so layouts from
        // those modules can be resolved alongside these.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.branelor.autocompleteplaces.DataBinderMapperImpl());
        result.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // Any layoutId not put in the static block reads as 0, so the method returns null without
        // touching the tag.
        int localizedLayoutId = createEventLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/create_event_content_text_fragment_0".equals(tag)) {
                        return new RichEditorToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for create_event_content_text_fragment is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/create_event_fragment_0".equals(tag)) {
                        return new ComposeMessageBinding(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for create_event_fragment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null; otherwise only the first view's tag is checked, and the
        // method returns null in every case.
        if (views.length == 0) {
            return null;
        }
        int tagSet = createEventLayoutIds.get(layoutId);
        if (tagSet > 0) {
            if (views[0].getTag() == null) {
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
