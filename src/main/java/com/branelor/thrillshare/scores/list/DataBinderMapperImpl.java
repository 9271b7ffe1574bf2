/*
 * Picks the data-binding class for a view inflated from one of four layouts. getDataBinder turns
 * the incoming layout resource id into a small local index through LAYOUT_IDS, which the static
 * block fills once at class load. It then requires the view's tag to equal one exact layout tag
 * string before it builds the binding. Ids missing from the map give null, and collectDependencies
 * supplies fresh mappers from other modules that the data binding runtime can ask instead.
 */
package com.branelor.thrillshare.scores.list;

import app.databinding4.AssignmentCardBindingImpl;
import app.databinding4.CalendarFragmentBinding2;
import app.databinding4.ExpandableCardBindingImpl;
import app.databinding4.SwipeableCardBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key that was never put,
   * and getDataBinder treats 0 as a layout this class does not handle.
   */
  static final int LAYOUT_MULTIPLEOUTCOMELISTITEM = 1;

  static final int LAYOUT_NAMEDTOURNAMENTLISTITEM = 2;

  static final int LAYOUT_SCORESFRAGMENT = 3;

  static final int LAYOUT_SINGLEOUTCOMELISTITEM = 4;

  // Maps layout resource ids to the local layout indices above
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    // A new layout needs its own constant, a put here and a case in getDataBinder. With the put
    // but no case, the lookup passes the tag check and still returns null.
    LAYOUT_IDS.put(2131558634, LAYOUT_MULTIPLEOUTCOMELISTITEM);
    LAYOUT_IDS.put(2131558635, LAYOUT_NAMEDTOURNAMENTLISTITEM);
    LAYOUT_IDS.put(2131558680, LAYOUT_SCORESFRAGMENT);
    LAYOUT_IDS.put(2131558694, LAYOUT_SINGLEOUTCOMELISTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.calendar.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    result.add(new com.branelor.thrillshare.scores.create.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId 2131558680 gives 3, so the tag must read layout/scores_fragment_0 to build
    // CalendarFragmentBinding2. An unmapped id gives 0, and the method returns null without
    // reading the tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MULTIPLEOUTCOMELISTITEM: {
          // Only this one tag string matches. Any other non-null tag for this layout throws
          // IllegalArgumentException instead of returning null, and the other three cases follow
          // the same pattern.
          if("layout/multiple_outcome_list_item_0".equals(tag)) {
            return new AssignmentCardBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for multiple_outcome_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NAMEDTOURNAMENTLISTITEM: {
          if("layout/named_tournament_list_item_0".equals(tag)) {
            return new ExpandableCardBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for named_tournament_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SCORESFRAGMENT: {
          if("layout/scores_fragment_0".equals(tag)) {
            return new CalendarFragmentBinding2(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for scores_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEOUTCOMELISTITEM: {
          if("layout/single_outcome_list_item_0".equals(tag)) {
            return new SwipeableCardBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for single_outcome_list_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null early, which keeps views[0] below in bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For a mapped id this overload only checks the first view for a tag. Each path that does not
    // throw ends at null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
