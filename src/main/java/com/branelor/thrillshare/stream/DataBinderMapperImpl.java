/*
 * Chooses the binding class for views inflated from six stream and announcement layouts. A layout
 * resource id is first translated to a local index 1 to 6 through LAYOUT_IDS. Only then is the
 * view's tag read and compared with one exact tag string per layout. An id this class does not map
 * yields null. collectDependencies returns new mappers for other modules, so the data binding
 * runtime can resolve their layouts through them.
 */
package com.branelor.thrillshare.stream;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import app.attachments.binding.ArticleDetailBinding;
import app.attachments.binding.AttachmentListBindingImpl;
import app.attachments.binding.AttachmentTabsBindingImpl;
import app.attachments.binding.DateHeaderBindingImpl;
import app.attachments.binding.AttachmentDetailBindingImpl;
import app.attachments.binding.SummaryItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices begin at 1 because SparseIntArray.get answers 0 for missing keys, and the > 0 test in
   * getDataBinder relies on that to reject unknown layouts.
   */
  static final int LAYOUT_ANNOUNCEMENTDETAILFRAGMENT = 1;

  static final int LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM = 2;

  static final int LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG = 3;

  static final int LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG = 4;

  static final int LAYOUT_STREAMFRAGMENT = 5;

  static final int LAYOUT_STREAMLISTITEM = 6;

  // Maps layout resource ids to the local layout indices above
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    // Resource ids are the keys and the indices 1 to 6 are the values. A layout id absent here can
    // never reach the switch in getDataBinder.
    LAYOUT_IDS.put(2131558433, LAYOUT_ANNOUNCEMENTDETAILFRAGMENT);
    LAYOUT_IDS.put(2131558434, LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM);
    LAYOUT_IDS.put(2131558435, LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG);
    LAYOUT_IDS.put(2131558662, LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG);
    LAYOUT_IDS.put(2131558706, LAYOUT_STREAMFRAGMENT);
    LAYOUT_IDS.put(2131558707, LAYOUT_STREAMLISTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns six freshly built mappers from the modules this one depends on. Nothing is cached,
    // so each call allocates the list and the mappers again.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.announcement.create.ui.DataBinderMapperImpl());
    result.add(new com.branelor.attachments.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    result.add(new com.branelor.thrillshare.rooms.assignment.create.ui.DataBinderMapperImpl());
    result.add(new com.branelor.thrillshare.submissions.list.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Example: 2131558707 maps to 6, LAYOUT_STREAMLISTITEM, and a view tagged
    // layout/stream_list_item_0 then yields an ArticleDetailBinding.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs only after the id is known to belong to this class, so untagged
      // views of other layouts just get null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but each value put in LAYOUT_IDS, 1 through 6, has a case. A
      // mapped id therefore always returns or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ANNOUNCEMENTDETAILFRAGMENT: {
          // Tags match by exact string equality, including the _0 suffix. A mismatch in any case
          // throws IllegalArgumentException and never falls through to null.
          if("layout/announcement_detail_fragment_0".equals(tag)) {
            return new AttachmentDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for announcement_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ANNOUNCEMENTINSIGHTLISTITEM: {
          if("layout/announcement_insight_list_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for announcement_insight_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ANNOUNCEMENTSINSIGHTSBOTTOMSHEETDIALOG: {
          if("layout/announcements_insights_bottom_sheet_dialog_0".equals(tag)) {
            return new AttachmentTabsBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for announcements_insights_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_POSTOPTIONSBOTTOMSHEETDIALOG: {
          if("layout/post_options_bottom_sheet_dialog_0".equals(tag)) {
            return new DateHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for post_options_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_STREAMFRAGMENT: {
          if("layout/stream_fragment_0".equals(tag)) {
            return new AttachmentListBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for stream_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_STREAMLISTITEM: {
          if("layout/stream_list_item_0".equals(tag)) {
            return new ArticleDetailBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for stream_list_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] is only read when it exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For a mapped id this overload checks only that the first view has a tag. Every path that
    // does not throw returns null.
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
    // Returns null for every id passed in.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }
}
