/*
 * Resolves inflated views to their generated binding objects for this module's six layouts, and
 * lists other modules' mappers so the data binding library can try them for layouts missing from
 * this table. The static table turns a layout resource id into a case number. getDataBinder then
 * compares the root view's tag with that layout's expected "layout/<name>_0" marker. On a match it
 * builds the binding; it throws if the tag is missing or different. Two cases wire child views
 * here, mark every field dirty, store the binding on the root view and request a full rebind,
 * while the others pass the view to a binding constructor.
 */
package com.branelor.thrillshare;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.IncludedBindings;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import app.ui.bindings2.SectionsMenuBindingImpl;
import app.ui.bindings2.MaterialButtonBindingImpl;
import app.ui.bindings2.FabRecyclerBindingImpl;
import app.ui.bindings2.RoomsBindingImpl;
import app.ui.bindings2.BadgeBinding;
import app.ui.bindings2.BadgeBindingImpl;
import app.ui.bindings2.ConstraintLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Filled once by the static initializer before any method can run; an id absent from it reads
    * back as 0.
    */
   public static final SparseIntArray layoutIds;

   // Maps layout resource ids to the cases handled in b()
   static {
      // Capacity 6 matches the six entries put below. The local and the field are the same object,
      // so ids.put and layoutIds.put fill one table.
      SparseIntArray ids = new SparseIntArray(6);
      layoutIds = ids;
      ids.put(2131558456, 1);
      layoutIds.put(2131558474, 2);
      layoutIds.put(2131558475, 3);
      layoutIds.put(2131558571, 4);
      layoutIds.put(2131558676, 5);
      layoutIds.put(2131558696, 6);
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(24);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.branelor.announcement.create.ui.DataBinderMapperImpl());
      list.add(new com.branelor.attachments.DataBinderMapperImpl());
      list.add(new com.branelor.autocompleteplaces.DataBinderMapperImpl());
      list.add(new com.branelor.chat.ui.DataBinderMapperImpl());
      list.add(new com.branelor.core.ui.DataBinderMapperImpl());
      list.add(new com.branelor.documents.DataBinderMapperImpl());
      list.add(new com.branelor.events.create.DataBinderMapperImpl());
      list.add(new com.branelor.home.DataBinderMapperImpl());
      list.add(new com.branelor.imageeditor.DataBinderMapperImpl());
      list.add(new com.branelor.livefeed.create.DataBinderMapperImpl());
      list.add(new com.branelor.livefeed.list.DataBinderMapperImpl());
      list.add(new com.branelor.login.DataBinderMapperImpl());
      list.add(new com.branelor.news.create.DataBinderMapperImpl());
      list.add(new com.branelor.pbis.DataBinderMapperImpl());
      list.add(new com.branelor.staff.info.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.assignments.list.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.classinfo.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.events.list.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.news.list.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.rooms.assignment.create.ui.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.scores.create.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.scores.list.DataBinderMapperImpl());
      list.add(new com.branelor.thrillshare.stream.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get yields 0 for a missing key, so an unlisted layout returns null and is
      // left to another mapper. For example, 2131558474 gives case 2, while an unlisted id gives
      // 0.
      int index = layoutIds.get(layoutId);
      if (index <= 0) {
         return null;
      } else {
         // A null tag is an error rather than a null result, because without the marker no case
         // can be confirmed.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(index) {
            case 1:
               if ("layout/bottom_menu_layout_0".equals(tag)) {
                  // Gathers the layout's 3 views into an array using the binding class's table of
                  // views with ids; slots 0 to 2 feed the constructor below.
                  Object[] bindings = MapperViews.mapBindings(null, view, 3, null, SectionsMenuBindingImpl.sViewsWithIds);
                  SectionsMenuBindingImpl binding = new SectionsMenuBindingImpl(null, view, (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[2], (SectionsMenu) bindings[1]);
                  // -1L sets every dirty bit, so the first pass after invalidateAll evaluates
                  // every bound expression.
                  binding.mDirtyFlags = -1L;
                  binding.constraintLayout.setTag(null);
                  // Stores the binding on its root view
                  view.setTag(2131362340, binding);
                  binding.invalidateAll();
                  return binding;
               }

               // A known layout id whose view carries a different marker throws instead of falling
               // back to another mapper.
               throw new IllegalArgumentException(W_2.p("The tag for bottom_menu_layout is invalid. Received: ", tag));
            case 2:
               if ("layout/create_content_element_0".equals(tag)) {
                  // This layout needs no extra wiring here; the binding's constructor takes the
                  // view alone.
                  return new MaterialButtonBindingImpl(view);
               }

               throw new IllegalArgumentException(W_2.p("The tag for create_content_element is invalid. Received: ", tag));
            case 3:
               if ("layout/create_content_layout_0".equals(tag)) {
                  return new FabRecyclerBindingImpl(view);
               }

               throw new IllegalArgumentException(W_2.p("The tag for create_content_layout is invalid. Received: ", tag));
            case 4:
               if ("layout/main_activity_0".equals(tag)) {
                  // Same steps as case 1, but over 6 views and with the table of included layouts,
                  // so slot 2 holds the included layout's binding rather than a plain view.
                  Object[] bindings = MapperViews.mapBindings(null, view, 6, RoomsBindingImpl.includedLayouts, RoomsBindingImpl.sViewsWithIds);
                  RoomsBindingImpl binding = new RoomsBindingImpl(null, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4], (BadgeBinding) bindings[2], (ProgressBar) bindings[3]);
                  binding.mDirtyFlags = -1L;
                  binding.topLayout.setTag(null);
                  binding.bottomLayout.setTag(null);
                  // Links the included layout's binding to its container
                  ViewDataBinding included = binding.roomsDrawer;
                  // Only a non-null included binding is linked, so a missing include leaves the
                  // container unlinked.
                  if (included != null) {
                     IncludedBindings.link(included, binding);
                  }
                  // Uses the same tag key as case 1, so code that reads that key finds the binding
                  // for either layout.
                  view.setTag(2131362340, binding);
                  binding.invalidateAll();
                  return binding;
               }

               throw new IllegalArgumentException(W_2.p("The tag for main_activity is invalid. Received: ", tag));
            case 5:
               if ("layout/rooms_menu_0".equals(tag)) {
                  return new BadgeBindingImpl(view);
               }

               throw new IllegalArgumentException(W_2.p("The tag for rooms_menu is invalid. Received: ", tag));
            case 6:
               if ("layout/splash_screen_0".equals(tag)) {
                  return new ConstraintLayoutBindingImpl(view);
               }

               throw new IllegalArgumentException(W_2.p("The tag for splash_screen is invalid. Received: ", tag));
            default:
               // The table holds only the values 1 to 6, so this branch just covers any value not
               // handled above.
               return null;
            }
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // An empty array has no root view to inspect, so it returns null before any lookup.
      if (views.length == 0) {
         return null;
      }
      // For a known layout only the first view's tag is checked. A tagged first view still gets
      // null, because nothing here builds a binding from several roots.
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
      // Returns null for every id and supplies no names.
      return null;
   }

   @Override
   public final int getLayoutId(String tag) {
      // Returns 0 for every tag, so no tag resolves to a layout id here.
      return 0;
   }
}
