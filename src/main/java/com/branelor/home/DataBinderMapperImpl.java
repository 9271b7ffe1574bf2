/*
 * Maps this module's layout resource ids to the binding classes that wrap an inflated view. A
 * resource id is first turned into a small local index through layoutIdMap. getDataBinder then
 * checks the root view's tag against the one tag string expected for that layout, and either
 * builds the binding or throws. Most layouts go straight to a binding constructor that takes the
 * view. Four cases instead collect child views into an array, clear their tags, store the binding
 * on the root view and invalidate it. collectDependencies names two other mappers for layouts this
 * table does not hold.
 */
package com.branelor.home;

import app.ui.binding4.BadgeItemBindingImpl;
import app.ui.binding4.CheckableItemBindingImpl;
import app.ui.binding4.ContactSearchBindingImpl;
import app.ui.binding4.CoordinatorTextBinding;
import app.ui.binding4.HomeCardsBinding;
import app.ui.binding4.HomeSectionsBinding;
import app.ui.binding4.ProductCheckBindingImpl;
import app.ui.binding4.ProductItemAltBindingImpl;
import app.ui.binding4.ProductSelectionBindingImpl;
import app.ui.binding4.SettingsToolbarBindingImpl;
import app.ui.binding4.SwitchSettingsBinding;
import app.ui.binding4.ToolbarSwitchBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.BadgeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong to this table.
   */
  private static final int LAYOUT_ACCOUNTCENTERFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTCENTERFRAGMENTCOPY = 2;

  private static final int LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT = 3;

  private static final int LAYOUT_HOMEFRAGMENT = 4;

  private static final int LAYOUT_HOMEMENUSECTIONELEMENT = 5;

  private static final int LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT = 6;

  private static final int LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT = 7;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 8;

  private static final int LAYOUT_ROOMSHEADERVIEW = 9;

  private static final int LAYOUT_STAFFROOMSHEADERVIEW = 10;

  private static final int LAYOUT_TIMEZONELISTFRAGMENT = 11;

  private static final int LAYOUT_TIMEZONELISTITEM = 12;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants; the static block below adds
   * all twelve entries once, when the class loads.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  // layout resource id -> local layout index
  static {
    layoutIdMap.put(2131558428, LAYOUT_ACCOUNTCENTERFRAGMENT);
    layoutIdMap.put(2131558429, LAYOUT_ACCOUNTCENTERFRAGMENTCOPY);
    layoutIdMap.put(2131558436, LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT);
    layoutIdMap.put(2131558536, LAYOUT_HOMEFRAGMENT);
    layoutIdMap.put(2131558537, LAYOUT_HOMEMENUSECTIONELEMENT);
    layoutIdMap.put(2131558596, LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT);
    layoutIdMap.put(2131558601, LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT);
    layoutIdMap.put(2131558651, LAYOUT_NOTIFICATIONSFRAGMENT);
    layoutIdMap.put(2131558675, LAYOUT_ROOMSHEADERVIEW);
    layoutIdMap.put(2131558699, LAYOUT_STAFFROOMSHEADERVIEW);
    layoutIdMap.put(2131558728, LAYOUT_TIMEZONELISTFRAGMENT);
    layoutIdMap.put(2131558729, LAYOUT_TIMEZONELISTITEM);
  }

  /**
   * Builds a fresh list of two mapper instances on each call; they resolve layouts that
   * layoutIdMap does not contain.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view to its binding. An id missing from layoutIdMap returns null rather than
   * throwing. A known id with an untagged view throws RuntimeException, and a tagged view whose
   * tag differs from the expected string throws IllegalArgumentException. For example, layoutId
   * 2131558536 maps to index 4, and a view tagged "layout/home_fragment_0" yields a new
   * HomeSectionsBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCENTERFRAGMENT: {
          // Only this exact tag string matches; any other tag, including the same layout name with
          // another numeric suffix, falls through to the throw.
          if ("layout/account_center_fragment_0".equals(tag)) {
            return new HomeCardsBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for account_center_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACCOUNTCENTERFRAGMENTCOPY: {
          // This case and the home_menu_section_element, rooms_header_view and
          // staff_rooms_header_view cases test for a mismatch first and throw early, then build
          // the binding inline rather than calling a one-argument constructor.
          if (!"layout/account_center_fragment_copy_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for account_center_fragment_copy is invalid. Received: ", tag));
          }
          Object viewsWithIds = CoordinatorTextBinding.VIEW_IDS;
          // The array has 17 slots, and the casts below read slots 0 through 16 by index. Slot 0
          // is read as the CoordinatorLayout, so the slot numbers must change together with the
          // view order of this layout.
          Object[] bindings = MapperViews.mapBindings(null, view, 17, null, CoordinatorTextBinding.VIEW_IDS);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          MaterialButton materialButton = (MaterialButton) bindings[16];
          Button firstButton = (Button) bindings[13];
          Button secondButton = (Button) bindings[14];
          CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
          FloatingActionButton fab = (FloatingActionButton) bindings[15];
          ImageView firstImage = (ImageView) bindings[12];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
          ImageView secondImage = (ImageView) bindings[10];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
          ImageView thirdImage = (ImageView) bindings[9];
          ImageView fourthImage = (ImageView) bindings[7];
          TextView firstText = (TextView) bindings[11];
          TextView contentText = (TextView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[6];
          TextView secondText = (TextView) bindings[8];
          TextView headerText = (TextView) bindings[2];
          // The constructor takes the view plus five of the collected views, in the order root,
          // content layout, header layout, content text, header text.
          CoordinatorTextBinding binding = new CoordinatorTextBinding(null, view, rootLayout, contentLayout,
              headerLayout, contentText, headerText);
          // -1L sets all 64 bits of the pending mask, so no bound field counts as clean before the
          // first bind.
          binding.pendingFlags = -1L;
          // Each view the binding keeps as a field has its plain tag set to null. The binding
          // itself is attached below under a separate tag key, which this does not touch.
          binding.rootLayout.setTag(null);
          binding.contentLayout.setTag(null);
          binding.footerLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          // register the binding on the root view under the data binding tag id
          view.setTag(2131362340, binding);
          // Called last, once the binding is stored on the view and its mask is fully set.
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_ANNOUNCEMENTSNOTIFICATIONSFRAGMENT: {
          if ("layout/announcements_notifications_fragment_0".equals(tag)) {
            return new SwitchSettingsBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for announcements_notifications_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeSectionsBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEMENUSECTIONELEMENT: {
          if (!"layout/home_menu_section_element_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for home_menu_section_element is invalid. Received: ", tag));
          }
          // Passes null where the other inline cases pass a VIEW_IDS table. The array has four
          // slots, and each slot is cast and handed to the constructor, so the count 4 must match
          // the casts.
          Object[] bindings = MapperViews.mapBindings(null, view, 4, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView iconView = (AppCompatImageView) bindings[1];
          AppCompatTextView titleView = (AppCompatTextView) bindings[2];
          BadgeView badgeView = (BadgeView) bindings[3];
          BadgeItemBindingImpl binding = new BadgeItemBindingImpl(null, view, rootLayout, iconView, titleView,
              badgeView);
          // This binding names its mask mDirtyFlags, while the other inline cases use pendingFlags
          // or dirtyFlags; each is set to -1L the same way.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.iconView.setTag(null);
          binding.titleView.setTag(null);
          binding.badgeView.setTag(null);
          // Uses the same tag key as the other inline cases, so a binding stored on a root view is
          // found under one key whatever its layout.
          view.setTag(2131362340, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_MESSAGESNOTIFICATIONSFRAGMENT: {
          if ("layout/messages_notifications_fragment_0".equals(tag)) {
            return new SettingsToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for messages_notifications_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MODERATEDPOSTSNOTIFICATIONSFRAGMENT: {
          if ("layout/moderated_posts_notifications_fragment_0".equals(tag)) {
            return new ToolbarSwitchBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for moderated_posts_notifications_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new ProductSelectionBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for notifications_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMSHEADERVIEW: {
          if (!"layout/rooms_header_view_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for rooms_header_view is invalid. Received: ", tag));
          }
          Object viewsWithIds = ProductCheckBindingImpl.VIEW_IDS;
          // Three slots are read here. Slot 1 is cast to MaterialCheckBox, while the
          // staff_rooms_header_view case below casts its slot 1 to a plain CheckBox.
          Object[] bindings = MapperViews.mapBindings(null, view, 3, null, ProductCheckBindingImpl.VIEW_IDS);
          TextView titleText = (TextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          MaterialCheckBox checkBox = (MaterialCheckBox) bindings[1];
          // Argument order is rootLayout then checkBox, the reverse of the staff_rooms_header_view
          // case.
          ProductCheckBindingImpl binding = new ProductCheckBindingImpl(null, view, rootLayout, checkBox);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.checkBox.setTag(null);
          view.setTag(2131362340, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_STAFFROOMSHEADERVIEW: {
          if (!"layout/staff_rooms_header_view_0".equals(tag)) {
            throw new IllegalArgumentException(W_2.p("The tag for staff_rooms_header_view is invalid. Received: ", tag));
          }
          Object viewsWithIds = ProductItemAltBindingImpl.VIEW_IDS;
          Object[] bindings = MapperViews.mapBindings(null, view, 3, null, ProductItemAltBindingImpl.VIEW_IDS);
          TextView titleText = (TextView) bindings[2];
          CheckBox checkBox = (CheckBox) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Argument order is checkBox then rootLayout, the reverse of the rooms_header_view case
          // above.
          ProductItemAltBindingImpl binding = new ProductItemAltBindingImpl(null, view, checkBox, rootLayout);
          binding.dirtyFlags = -1L;
          binding.checkBox.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(2131362340, binding);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_TIMEZONELISTFRAGMENT: {
          if ("layout/timezone_list_fragment_0".equals(tag)) {
            return new ContactSearchBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for timezone_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TIMEZONELISTITEM: {
          if ("layout/timezone_list_item_0".equals(tag)) {
            return new CheckableItemBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for timezone_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids not in layoutIdMap. Each index 1 to 12 has its own case, and each case
    // either returns or throws.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. An empty array returns null before any
   * lookup. For a known id, only the tag of views[0] is checked, and it throws if that tag is
   * null. No case builds a binding here, so each path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for every id, whatever its value.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns 0 for every tag string, including null.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }
}
