/*
 * Builds data-binding objects for five calendar layouts: day item, month item, calendar view, week
 * item and week view, at local indexes 1 to 5. getDataBinder maps a layout resource id through
 * layoutIds and requires a tagged root view. It compares the tag with the one accepted for that
 * index and constructs the binding, throwing IllegalArgumentException on a mismatch. Indexes 3 and
 * 5 can also be built from an array of root views, and those are the bindings CalendarView and
 * CalendarWeekView receive when they inflate.
 */
package com.branelor.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.R;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.calendar.DateItemBindingImpl;
import app.ui.calendar.DayListBindingImpl;
import app.ui.calendar.RecyclerBindingImpl;
import app.ui.calendar.ListBindingImpl;
import app.ui.calendar.PagerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(2131558461, 1);
        layoutIds.put(2131558462, 2);
        layoutIds.put(2131558463, 3);
        layoutIds.put(2131558464, 4);
        layoutIds.put(2131558465, 5);
    }

    @Override
    public final List collectDependencies() {
        // Lists the base adapters mapper and the core UI mapper to be consulted alongside this
        // one.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.branelor.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // An id outside the table reads as 0 and returns null without the tag being read.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/calendar_day_item_0".equals(tag)) {
                    return new DateItemBindingImpl(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for calendar_day_item is invalid. Received: ", tag));
            } else if (localizedLayoutId == 2) {
                if ("layout/calendar_month_item_0".equals(tag)) {
                    return new DayListBindingImpl(view);
                }
                throw new IllegalArgumentException(W_2.p("The tag for calendar_month_item is invalid. Received: ", tag));
            } else if (localizedLayoutId == 3) {
                if ("layout/calendar_view_0".equals(tag)) {
                    // These two binding classes take a View array, so a single root is wrapped as
                    // a one-element array.
                    return new RecyclerBindingImpl(new View[]{view});
                }
                throw new IllegalArgumentException(W_2.p("The tag for calendar_view is invalid. Received: ", tag));
            } else if (localizedLayoutId == 4) {
                if ("layout/calendar_week_item_0".equals(tag)) {
                    // The week item binding is assembled here instead of through a single
                    // constructor. Root bindings are mapped and the RecyclerView at slot 0 is
                    // passed in. Setting dirtyFlags to -1 marks every bit dirty, and the
                    // RecyclerView's tag is cleared. The binding is stored on the root under a
                    // keyed tag, and invalidateAll requests the first bind.
                    Object[] mapBindings = ListBindingImpl.mapRootBindings(view);
                    ListBindingImpl bindingImpl = new ListBindingImpl(null, view, (RecyclerView) mapBindings[0]);
                    bindingImpl.dirtyFlags = -1L;
                    bindingImpl.recyclerView.setTag(null);
                    view.setTag(2131362340, bindingImpl);
                    bindingImpl.invalidateAll();
                    return bindingImpl;
                }
                throw new IllegalArgumentException(W_2.p("The tag for calendar_week_item is invalid. Received: ", tag));
            } else if (localizedLayoutId != 5) {
                return null;
            } else {
                if ("layout/calendar_week_view_0".equals(tag)) {
                    return new PagerBindingImpl(new View[]{view});
                }
                throw new IllegalArgumentException(W_2.p("The tag for calendar_week_view is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // An empty array returns null before viewArr[0] is read.
        if (viewArr.length != 0) {
            int localizedLayoutId = layoutIds.get(i);
            if (localizedLayoutId > 0) {
                Object tag = viewArr[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if (localizedLayoutId != 3) {
                    // Reached when the tag is present and the index is not 3: only index 5 is
                    // handled, and every other known id returns null. Example: 2131558465 maps to
                    // 5, and a first view tagged layout/calendar_week_view_0 yields a
                    // PagerBindingImpl over the whole array.
                    if (localizedLayoutId != 5) {
                        return null;
                    }
                    if ("layout/calendar_week_view_0".equals(tag)) {
                        return new PagerBindingImpl(viewArr);
                    }
                    throw new IllegalArgumentException(W_2.p("The tag for calendar_week_view is invalid. Received: ", tag));
                } else if ("layout/calendar_view_0".equals(tag)) {
                    return new RecyclerBindingImpl(viewArr);
                } else {
                    throw new IllegalArgumentException(W_2.p("The tag for calendar_view is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }
}
