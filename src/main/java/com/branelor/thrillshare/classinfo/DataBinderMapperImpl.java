/*
 * Resolves two layouts to their binding classes and lists the base adapters and core UI mappers
 * for the data binding library to consult for other layouts. The static table turns the layout id
 * into case 1 or 2. The root view must carry a tag equal to that case's expected marker, or an
 * exception is thrown, while unknown ids return null.
 */
package com.branelor.thrillshare.classinfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import quavetra.WaitListDetailBinding;
import quavetra.ProfileCardContentBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds;

   // Maps layout resource ids to the cases handled in b()
   static {
      SparseIntArray ids = new SparseIntArray(2);
      layoutIds = ids;
      ids.put(2131558469, 1);
      layoutIds.put(2131558722, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(2);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.branelor.core.ui.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // For example, 2131558722 gives 2, and a view tagged "layout/teacher_list_item_0" becomes a
      // ProfileCardContentBinding; any other tag for that id throws.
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
            } else if ("layout/teacher_list_item_0".equals(tag)) {
               return new ProfileCardContentBinding(view);
            } else {
               throw new IllegalArgumentException(W_2.p("The tag for teacher_list_item is invalid. Received: ", tag));
            }
         } else if ("layout/class_info_fragment_0".equals(tag)) {
            return new WaitListDetailBinding(view);
         } else {
            throw new IllegalArgumentException(W_2.p("The tag for class_info_fragment is invalid. Received: ", tag));
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // An empty array or any other input gives null; only a known layout with an untagged first
      // view throws.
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
