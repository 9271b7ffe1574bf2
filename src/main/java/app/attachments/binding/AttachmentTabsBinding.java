/*
 * Describes the insights bottom sheet's views: four constraint groups, a tab layout, a list, a
 * title and a count text, an action button and a container, each stored once in a final field. The
 * static inflate hands the layout to DataBindingUtil with the default binding component, and the
 * library picks the binding class to create. With an observed field count of 0 and no variables,
 * the binding only locates views, and their content is set on them directly.
 */
package app.attachments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.branelor.thrillshare.R;

public abstract  class AttachmentTabsBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public AttachmentTabsBinding(Object _bindingComponent, View _root,
      Group groupHeader,
      Button actionButton, Group groupList, LinearLayout container,
      Group groupEmpty, Group groupFooter, RecyclerView recyclerView,
      TabLayout tabLayout, TextView titleView, TextView countView) {
    // 0 local fields: the base class watches nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.groupHeader = groupHeader;
    this.actionButton = actionButton;
    this.groupList = groupList;
    this.container = container;
    this.groupEmpty = groupEmpty;
    this.groupFooter = groupFooter;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.countView = countView;
  }

  public final TextView titleView;

  public final TabLayout tabLayout;

  public final RecyclerView recyclerView;

  public final Group groupEmpty;

  public final Group groupFooter;

  public final Group groupList;

  public final Group groupHeader;

  public final Button actionButton;

  public final TextView countView;

  public final LinearLayout container;

  /**
   * Inflates the announcements_insights_bottom_sheet_dialog layout, as the generated binding does
   * (the mapper creates its {@link AttachmentTabsBindingImpl}).
   */
  public static AttachmentTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing the default component explicitly matches the three-argument overload, and
    // attachToRoot decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.announcements_insights_bottom_sheet_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
