/*
 * Resolves views from this module's two layouts, a feed fragment and a feed list item, into their
 * binding classes after checking each view's tag. collectDependencies lists five other mappers,
 * including the commons and create mappers, for layouts this mapper does not own. The layout id is
 * first turned into a local index through the static table, and index 1 and index 2 each get their
 * own tag check and constructor.
 */
package com.branelor.livefeed.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import app.databinding.layouts.AttachmentListBindingImpl;
import app.databinding.layouts.PostCardBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in b()
   public static final SparseIntArray layoutIds;

   static {
      // Capacity 2 covers the two entries: 2131558561 becomes index 1 and 2131558562 becomes index
      // 2.
      SparseIntArray ids = new SparseIntArray(2);
      layoutIds = ids;
      ids.put(2131558561, 1);
      layoutIds.put(2131558562, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList mappers = new ArrayList(5);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.branelor.attachments.DataBinderMapperImpl());
      mappers.add(new com.branelor.core.ui.DataBinderMapperImpl());
      mappers.add(new com.branelor.livefeed.commons.DataBinderMapperImpl());
      mappers.add(new com.branelor.livefeed.create.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int id) {
      id = layoutIds.get(id);
      if (id > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Index 2 is handled inside this branch, and index 1 skips it and continues below. For
         // instance, a view from layout 2131558562 must carry the live_feed_list_item tag, or an
         // IllegalArgumentException is thrown.
         if (id != 1) {
            if (id != 2) {
               return null;
            }

            if (!"layout/live_feed_list_item_0".equals(tag)) {
               throw new IllegalArgumentException(W_2.p("The tag for live_feed_list_item is invalid. Received: ", tag));
            }

            return new PostCardBinding(view);
         }

         if (!"layout/live_feed_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for live_feed_fragment is invalid. Received: ", tag));
         }

         return new AttachmentListBindingImpl(view);
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int id) {
      // Only the first view's tag is checked, and every path ends in null or that exception.
      if (views.length != 0) {
         id = layoutIds.get(id);
         if (id > 0) {
            if (views[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }

            if (id != 1 && id != 2) {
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
