/*
 * Binds two layouts to their generated classes and returns the mappers of four other modules, so
 * the data binding library can resolve layouts these two ids don't cover. The static table gives
 * case 1 or 2. getDataBinder requires a tagged root view and compares its tag with the case's
 * marker. It builds the binding on a match and throws on a mismatch, while an id absent from the
 * table returns null.
 */
package com.branelor.thrillshare.events.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import ui.databinding.CalendarBindingImpl;
import ui.databinding.SwipeCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds;

   // Maps layout resource ids to the cases handled in b()
   static {
      SparseIntArray ids = new SparseIntArray(2);
      layoutIds = ids;
      ids.put(2131558509, 1);
      layoutIds.put(2131558510, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.branelor.calendar.DataBinderMapperImpl());
      list.add(new com.branelor.core.ui.DataBinderMapperImpl());
      list.add(new com.branelor.events.create.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // For example, 2131558509 gives 1, so a view tagged "layout/events_fragment_0" becomes a
      // CalendarBindingImpl. 2131558510 gives 2 and expects the "layout/events_list_item_0"
      // marker.
      int index = layoutIds.get(layoutId);
      if (index <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else if (index != 1) {
            if (index != 2) {
               return null;
            } else if ("layout/events_list_item_0".equals(tag)) {
               return new SwipeCardBindingImpl(view);
            } else {
               throw new IllegalArgumentException(W_2.p("The tag for events_list_item is invalid. Received: ", tag));
            }
         } else if ("layout/events_fragment_0".equals(tag)) {
            return new CalendarBindingImpl(view);
         } else {
            throw new IllegalArgumentException(W_2.p("The tag for events_fragment is invalid. Received: ", tag));
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // Every path returns null, apart from the exception for a known layout whose first view has
      // no tag.
      if (views.length == 0) {
         return null;
      }
      if (layoutIds.get(layoutId) > 0) {
         if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }

         return null;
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
