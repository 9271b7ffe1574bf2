/*
 * Resolves view bindings for sixteen layouts in the data binding framework. The static table turns
 * a layout resource id into a local index from 1 to 16. getDataBinder switches on that index,
 * checks that the root view's tag equals the layout's expected "layout/<name>_0" string, and
 * builds the matching binding class. An unknown layout id gives null, a null tag throws
 * RuntimeException and a wrong tag throws IllegalArgumentException. The View[] overload serves
 * only the rooms_rte_toolbar layout, and collectDependencies hands the framework one further
 * mapper to consult.
 */
package com.branelor.core.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.ToolbarWebBindingImpl;
import app.databinding5.LoadingButtonBindingImpl;
import app.databinding5.FormSectionBindingImpl;
import app.databinding5.EmailFormBindingImpl;
import app.databinding5.CompactFormBindingImpl;
import app.databinding5.FrameButtonsBindingImpl;
import app.databinding5.TimePickerBindingImpl;
import app.databinding5.TextPairBindingImpl;
import app.databinding5.BadgeBindingImpl;
import app.databinding5.WaitProgressBindingImpl;
import app.databinding5.RichTextToolbarBindingImpl;
import app.databinding5.SearchResultsBindingImpl;
import app.databinding5.SelectableItemBindingImpl;
import app.databinding5.HighlightedElementBindingImpl;
import app.databinding5.ButtonPairBindingImpl;
import app.databinding5.ToggleableView;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index; SparseIntArray.get returns 0 for an absent key,
     * and both getDataBinder overloads treat any value of 0 or less as a layout this mapper does
     * not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 16 matches the sixteen entries, so filling the table does not grow it; each
        // index put here needs a matching switch case.
        SparseIntArray sparseIntArray = new SparseIntArray(16);
        layoutIds = sparseIntArray;
        sparseIntArray.put(2131558506, 1);
        sparseIntArray.put(2131558515, 2);
        sparseIntArray.put(2131558523, 3);
        sparseIntArray.put(2131558524, 4);
        sparseIntArray.put(2131558550, 5);
        sparseIntArray.put(2131558551, 6);
        sparseIntArray.put(2131558552, 7);
        sparseIntArray.put(2131558600, 8);
        sparseIntArray.put(2131558666, 9);
        sparseIntArray.put(2131558677, 10);
        sparseIntArray.put(2131558681, 11);
        sparseIntArray.put(2131558682, 12);
        sparseIntArray.put(2131558683, 13);
        sparseIntArray.put(2131558688, 14);
        sparseIntArray.put(2131558695, 15);
        sparseIntArray.put(2131558733, 16);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The list holds one mapper, the data binding library's base adapters mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // For example, the id mapped to 10 reaches the rooms_rte_toolbar case, while an id missing
        // from the table yields 0 and returns null before the tag is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known, so an unknown layout returns null even when
        // its view has no tag.
        Object tag = view.getTag();
        if (tag != null) {
            // Most cases pass the view straight to a binding constructor; cases 10, 11 and 15
            // build their bindings differently.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/download_progress_button_0".equals(tag)) {
                        return new LoadingButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for download_progress_button is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_add_document_dialog_0".equals(tag)) {
                        return new FormSectionBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_add_document_dialog is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_insert_link_dialog_0".equals(tag)) {
                        return new EmailFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_insert_link_dialog is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_insert_url_dialog_0".equals(tag)) {
                        return new CompactFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for fragment_insert_url_dialog is invalid. Received: ", tag));
                case 5:
                    if ("layout/instructions_dialog_0".equals(tag)) {
                        return new FrameButtonsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for instructions_dialog is invalid. Received: ", tag));
                case 6:
                    if ("layout/intervals_time_picker_dialog_0".equals(tag)) {
                        return new TimePickerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for intervals_time_picker_dialog is invalid. Received: ", tag));
                case 7:
                    if ("layout/item_bread_crumb_0".equals(tag)) {
                        return new TextPairBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for item_bread_crumb is invalid. Received: ", tag));
                case 8:
                    if ("layout/modal_menu_section_element_0".equals(tag)) {
                        return new BadgeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for modal_menu_section_element is invalid. Received: ", tag));
                case 9:
                    if ("layout/progress_indicator_dialog_0".equals(tag)) {
                        return new WaitProgressBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for progress_indicator_dialog is invalid. Received: ", tag));
                case 10:
                    if ("layout/rooms_rte_toolbar_0".equals(tag)) {
                        // The single view is wrapped in a one-element array, the same shape the
                        // View[] overload passes for this layout.
                        return new RichTextToolbarBindingImpl(new View[]{view});
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for rooms_rte_toolbar is invalid. Received: ", tag));
                case 11: {
                    if ("layout/select_bottom_dialog_fragment_0".equals(tag)) {
                        // mapBindings fills a seven-slot view array, and the casts below depend on
                        // slot positions: slot 0 is a ConstraintLayout, 4 a RecyclerView, 2 a
                        // SearchView, 3 an AppCompatTextView and 1, 5 and 6 TextViews. A layout
                        // change that moves a view into another slot makes its cast throw
                        // ClassCastException.
                        Object[] boundViews = MapperViews.mapBindings(null, view, 7, null, SearchResultsBindingImpl.viewsWithIds);
                        SearchResultsBindingImpl binding = new SearchResultsBindingImpl(null, view, (AppCompatTextView) boundViews[3],
                                (ConstraintLayout) boundViews[0], (RecyclerView) boundViews[4], (SearchView) boundViews[2],
                                (TextView) boundViews[6], (TextView) boundViews[5], (TextView) boundViews[1]);
                        binding.dirtyFlags = -1L;
                        // The plain tags on container, footerTextView and titleView are set to
                        // null; the binding is kept on the view under a separate keyed tag, which
                        // does not touch the plain tag.
                        binding.container.setTag(null);
                        binding.footerTextView.setTag(null);
                        binding.titleView.setTag(null);
                        view.setTag(2131362340, binding);
                        // With dirtyFlags all ones (-1L) and the tags in place, invalidateAll
                        // requests a rebind of every bound expression.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for select_bottom_dialog_fragment is invalid. Received: ", tag));
                }
                case 12:
                    if ("layout/select_bottom_dialog_multiple_selection_item_0".equals(tag)) {
                        return new SelectableItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for select_bottom_dialog_multiple_selection_item is invalid. Received: ", tag));
                case 13:
                    if ("layout/select_bottom_dialog_single_selection_item_0".equals(tag)) {
                        return new HighlightedElementBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for select_bottom_dialog_single_selection_item is invalid. Received: ", tag));
                case 14:
                    if ("layout/selection_dialog_buttons_0".equals(tag)) {
                        return new ButtonPairBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for selection_dialog_buttons is invalid. Received: ", tag));
                case 15: {
                    if ("layout/social_media_channel_item_0".equals(tag)) {
                        // Case 15 maps a single bound view, casts it to ImageView as contentView,
                        // then follows the same steps as case 11: state set to -1L, plain tag
                        // cleared, binding stored under the keyed tag, then invalidateAll.
                        ToggleableView binding = new ToggleableView(view, (ImageView) MapperViews.mapBindings(null, view, 1, null, null)[0], null);
                        binding.state = -1L;
                        ((ImageView) binding.contentView).setTag(null);
                        view.setTag(2131362340, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for social_media_channel_item is invalid. Received: ", tag));
                }
                case 16:
                    if ("layout/webview_fragment_0".equals(tag)) {
                        return new ToolbarWebBindingImpl(view);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for webview_fragment is invalid. Received: ", tag));
                // Every index the table yields is 1 to 16 and has its own case, and 0 has already
                // returned, so this default is reached only if the table gains an index that has
                // no case.
                default:
                    return null;
            }
        } else {
            // A view with no tag at all is rejected here, after its layout id has been found in
            // the table.
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int layoutId) {
        // An empty array returns null before the table lookup, so viewArr[0] below is always
        // present.
        if (viewArr.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the other views in the array are passed to the
        // binding unchecked.
        Object tag = viewArr[0].getTag();
        if (tag != null) {
            if (localizedLayoutId == 10) {
                if ("layout/rooms_rte_toolbar_0".equals(tag)) {
                    return new RichTextToolbarBindingImpl(viewArr);
                }
                throw new IllegalArgumentException(W_2.p("The tag for rooms_rte_toolbar is invalid. Received: ", tag));
            }
            // Known layouts other than rooms_rte_toolbar return null here instead of throwing,
            // unlike the single-view overload.
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper translates no id into a name.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for every tag string, so this mapper resolves no layout by tag.
        return 0;
    }
}
