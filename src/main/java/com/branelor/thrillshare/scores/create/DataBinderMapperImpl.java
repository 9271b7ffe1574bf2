/*
 * Maps the two score-creation layouts to their binding classes after verifying that the root view
 * carries the matching layout tag. It also lists three dependency mappers, whose layouts it does
 * not handle itself.
 */
package com.branelor.thrillshare.scores.create;

import app.databinding.form.FormScreenBinding;
import app.databinding.form.TextFieldBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A capacity of two matches the two layouts registered below, numbered 1 and 2 for the switch.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.create_score_fragment, 1);
    layoutIds.put(R.layout.scoreline_list_item, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.autocompleteplaces.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, an id from another module gives 0 here, skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A view inflated from a different layout file, or a tag variant other than _0, fails
          // this equality and throws IllegalArgumentException.
          if("layout/create_score_fragment_0".equals(tag)) {
            return new FormScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for create_score_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/scoreline_list_item_0".equals(tag)) {
            return new TextFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for scoreline_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Every path through this overload ends in null; the tag check throws only for an untagged
    // first view of a known layout.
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
    // Always null, and getLayoutId always 0: this mapper resolves neither binding-resource names
    // nor layout tags.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }
}
