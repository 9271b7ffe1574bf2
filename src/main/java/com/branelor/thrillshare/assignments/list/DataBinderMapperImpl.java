/*
 * Maps three layouts to their binding classes and lists five other modules' mappers for the data
 * binding library to try when a layout id is not one of these. getDataBinder uses the static table
 * to get case 1 to 3 from the layout id and requires a tag on the root view. A nested if chain
 * then compares that tag with the case's expected marker. A match builds the binding from the
 * view, a mismatch throws, and an unknown id returns null.
 */
package com.branelor.thrillshare.assignments.list;

import app.databinding2.AttachmentCardBinding;
import app.databinding2.AttachmentListBinding;
import app.databinding2.TabbedRefreshBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds;

   // Maps layout resource ids to the cases handled in b()
   static {
      SparseIntArray ids = new SparseIntArray(3);
      layoutIds = ids;
      ids.put(2131558437, 1);
      layoutIds.put(2131558439, 2);
      layoutIds.put(2131558444, 3);
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(5);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.branelor.attachments.DataBinderMapperImpl());
      list.add(new com.branelor.core.ui.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.rooms.assignment.create.ui.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.submissions.list.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // For example, 2131558439 maps to 2, so a view tagged "layout/assignment_list_item_0" yields
      // an AttachmentListBinding. An unlisted id reads as 0 and returns null.
      int index = layoutIds.get(layoutId);
      if (index <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  return null;
               } else if ("layout/assignments_fragment_0".equals(tag)) {
                  return new TabbedRefreshBinding(view);
               } else {
                  throw new IllegalArgumentException(W_2.p("The tag for assignments_fragment is invalid. Received: ", tag));
               }
            } else if ("layout/assignment_list_item_0".equals(tag)) {
               return new AttachmentListBinding(view);
            } else {
               throw new IllegalArgumentException(W_2.p("The tag for assignment_list_item is invalid. Received: ", tag));
            }
         } else if ("layout/assessment_list_item_0".equals(tag)) {
            return new AttachmentCardBinding(view);
         } else {
            throw new IllegalArgumentException(W_2.p("The tag for assessment_list_item is invalid. Received: ", tag));
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // Every branch returns null; the only exception is for a known layout whose first view has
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
