/*
 * Maps views from this module's two layouts, a login fragment and a terms-of-use fragment, to
 * their binding classes after verifying each view's tag. For any other layout the framework relies
 * on the two mappers listed in collectDependencies. The static table supplies the local index, and
 * index 1 and index 2 each pair one tag string with one binding constructor.
 */
package com.branelor.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding5.SignInBindingImpl;
import app.ui.binding5.WebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in b()
   public static final SparseIntArray layoutIds;

   static {
      SparseIntArray ids = new SparseIntArray(2);
      layoutIds = ids;
      ids.put(2131558565, 1);
      layoutIds.put(2131558726, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList mappers = new ArrayList(2);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.branelor.core.ui.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int id) {
      // SparseIntArray.get gives 0 for an id not in the table, so the id > 0 check sends unknown
      // layouts to null.
      id = layoutIds.get(id);
      if (id > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Index 2 must carry the terms_of_use_fragment tag, while index 1 skips this block and
         // must carry the login_fragment tag below.
         if (id != 1) {
            if (id != 2) {
               return null;
            }

            if (!"layout/terms_of_use_fragment_0".equals(tag)) {
               throw new IllegalArgumentException(W_2.p("The tag for terms_of_use_fragment is invalid. Received: ", tag));
            }

            return new WebBindingImpl(view);
         }

         if (!"layout/login_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for login_fragment is invalid. Received: ", tag));
         }

         return new SignInBindingImpl(view);
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int id) {
      // An empty array returns null at once; otherwise the first view must have a tag, and every
      // index still leads to null.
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
