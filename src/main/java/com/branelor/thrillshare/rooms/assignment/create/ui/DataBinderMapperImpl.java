/*
 * Maps this module's three assignment-creation layouts to their data bindings and names the
 * binding mappers of the modules it depends on. For two layouts, getDataBinder checks the root
 * view's tag and then constructs the binding class. For the instructions layout, it gathers the
 * views and assembles the binding itself. Unknown layout ids return null, and the multi-view
 * overload also returns null.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui;

import terms.databinding.AssignmentCreateBinding;
import terms.databinding.RoomsRteBindingImpl;
import terms.databinding.TermsOfUseBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.assignment_attachment_list_item, 1);
    layoutIds.put(R.layout.create_assignment_fragment, 2);
    layoutIds.put(R.layout.create_assignment_instructions_fragment, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.attachments.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero from the lookup means the id is not one of this module's layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/assignment_attachment_list_item_0".equals(tag)) {
            return new TermsOfUseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for assignment_attachment_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/create_assignment_fragment_0".equals(tag)) {
            return new AssignmentCreateBinding(view);
          }
          throw new IllegalArgumentException("The tag for create_assignment_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/create_assignment_instructions_fragment_0".equals(tag)) {
            // Binding is built inline: views are looked up, then the binding is attached to its root
            Object ids = RoomsRteBindingImpl.VIEW_IDS;
            // mapBindings walks the view tree from the root and fills an array of eight slots,
            // using VIEW_IDS to place views found by id. The casts below depend on each slot
            // holding exactly that view type.
            Object[] bindings = androidx.databinding.MapperViews.mapBindings(null, view, 8, null, RoomsRteBindingImpl.VIEW_IDS);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            MaterialCardView cardView = (MaterialCardView) bindings[4];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            RichEditor richEditor = (RichEditor) bindings[6];
            TextView textView = (TextView) bindings[5];
            RoomsRteToolbar rteToolbar = (RoomsRteToolbar) bindings[7];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            MaterialTextView titleView = (MaterialTextView) bindings[2];
            // Slot 0 is the root CoordinatorLayout, passed alongside the view that was bound.
            RoomsRteBindingImpl binding = new RoomsRteBindingImpl(null, view, coordinatorLayout, richEditor, rteToolbar, toolbar, titleView);
            // Setting all bits marks every binding expression dirty, so the first binding pass
            // evaluates them all.
            binding.dirtyFlags = -1L;
            // Clearing the layout-marker tags on these views leaves the tags free for other use
            // once the views are bound.
            binding.layout.setTag(null);
            binding.appToolbar.setTag(null);
            binding.titleText.setTag(null);
            // Stores the binding on the root view under a keyed tag, so getTag with the same key
            // returns it from that view later.
            view.setTag(2131362340, binding);
            // Schedules the first evaluation of the binding expressions.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for create_assignment_instructions_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Returns null whenever no view is given; otherwise it only checks the first view's tag and
    // still returns null.
    if(views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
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
