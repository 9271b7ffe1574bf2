/*
 * Resolves layout ids from this module's three data-binding layouts to their binding classes, and
 * lists the mappers of the modules it depends on. getDataBinder looks the id up, checks the root
 * view's tag against the expected layout tag and builds the matching binding. Ids it does not know
 * return null.
 */
package com.branelor.thrillshare.news.list;

import app.ui.binding.DetailBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ScheduledItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a local case number from 1 to 3, which the switch in getDataBinder
   * uses.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.news_details_fragment, 1);
    layoutIds.put(R.layout.news_fragment, 2);
    layoutIds.put(R.layout.news_list_item, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    result.add(new com.branelor.news.create.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown key, so any layout outside this module skips
    // straight to the null result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be the exact layout tag for this file ending in _0; any other tag throws
          // rather than binding the wrong layout.
          if("layout/news_details_fragment_0".equals(tag)) {
            return new DetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for news_details_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/news_fragment_0".equals(tag)) {
            return new ListBinding(view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/news_list_item_0".equals(tag)) {
            return new ScheduledItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not handled here: after checking the first view's tag, every path
    // returns null.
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
