/*
 * Resolves a view inflated from this module's one registered layout into its data binding object,
 * rejecting a view whose tag does not match that layout. collectDependencies hands the data
 * binding framework four other mappers, so layouts owned by those modules are resolved there. A
 * caller passes a layout resource id, the static table turns it into a local index, and only index
 * 1 produces a binding.
 */
package com.branelor.livefeed.commons;

import animation.ViewTransition;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in b()
   public static final SparseIntArray layoutIds;

   static {
      // Capacity 1 matches the single entry put below; any key not put here reads back as 0 from
      // SparseIntArray.get.
      SparseIntArray ids = new SparseIntArray(1);
      layoutIds = ids;
      ids.put(2131558559, 1);
   }

   @Override
   public final List collectDependencies() {
      ArrayList mappers = new ArrayList(4);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.branelor.attachments.DataBinderMapperImpl());
      mappers.add(new com.branelor.core.ui.DataBinderMapperImpl());
      mappers.add(new com.branelor.imageeditor.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int id) {
      // The parameter is reused to hold the local index, so an unregistered layout id becomes 0
      // and ends in the final null.
      id = layoutIds.get(id);
      if (id > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (id != 1) {
            return null;
         } else {
            if (!"layout/live_feed_channel_item_0".equals(tag)) {
               throw new IllegalArgumentException(W_2.p("The tag for live_feed_channel_item is invalid. Received: ", tag));
            }

            // mapBindings is asked for one bound view, and element 0, cast to ImageView, becomes
            // the binding's content view.
            ViewTransition binding = new ViewTransition(view, (ImageView)MapperViews.mapBindings(null, view, 1, null, null)[0], null);
            binding.activeState = -1L;
            ((ImageView)binding.contentView).setTag((Object)null);
            // Tags the root view with its binding
            view.setTag(2131362340, binding);
            binding.invalidateAll();
            return binding;
         }
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int id) {
      // Every path in this overload ends in null or an exception: an empty array returns null at
      // once, and a non-empty one only has its first view's tag checked.
      if (views.length != 0) {
         id = layoutIds.get(id);
         if (id > 0) {
            if (views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }

            if (id != 1) {
               return null;
            }
         }

         return null;
      } else {
         return null;
      }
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
