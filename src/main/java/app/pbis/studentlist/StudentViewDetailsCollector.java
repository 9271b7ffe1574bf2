/*
 * Collects two flows for StudentViewDetailsFragment, with kind choosing which one. Kind 0 receives
 * view states and applies them to the pager-and-toolbar binding. An error status installs the tabs
 * adapter and adds one tab per details tab, and a code status shows the progress text. Any other
 * kind receives student events; count and position events hide the progress view and pass a
 * resolved message to y0_2.A0. Each branch returns Unit directly, so emit never suspends.
 */
package app.pbis.studentlist;

import android.view.View;

import androidx.lifecycle.y0_2;

import app.databinding.PagerToolbarBinding;

import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import pbis.models.StudentDetailsTab;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class StudentViewDetailsCollector implements FlowCollector {
   /**
    * 0 selects the view-state branch of emit; every other value treats incoming values as student
    * events.
    */
   public final int kind;
   public final StudentViewDetailsFragment fragment;

   public StudentViewDetailsCollector(StudentViewDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      StudentViewDetailsFragment fragment = this.fragment;
      int stable;
      // The value is cast without a check, so this collector must be attached to the flow matching
      // its kind or the cast throws ClassCastException.
      if (kind == 0) {
         ViewState2 state = (ViewState2) value;
         ViewStatus status = state.viewStatus;
         if (status instanceof ErrorViewStatus) {
            stable = StudentViewDetailsFragment.stable;
            ErrorViewStatus content = (ErrorViewStatus) state.viewStatus;
            ((PagerToolbarBinding) fragment.getBinding()).pager.setAdapter(new StudentTabsAdapter(fragment, content.error));

            // Each tab's title is a string resource id, resolved through the resources of the
            // tab's parent view.
            for (StudentDetailsTab tab : (List<StudentDetailsTab>) content.error.tabs) {
               TabLayout.Tab tabItem = ((PagerToolbarBinding) fragment.getBinding()).tabs.newTab();
               int title = tab.title;
               View parent = tabItem.parent;
               // A tab whose parent view is null cannot resolve its title, so this throws
               // IllegalArgumentException.
               if (parent == null) {
                  throw new IllegalArgumentException("Tab not attached to a TabLayout");
               }

               tabItem.setText(parent.getResources().getText(title));
               TabLayout layout = ((PagerToolbarBinding) fragment.getBinding()).tabs;
               // Only the first tab is added as selected: getTabCount is 0 for it and positive for
               // every later tab. With three tabs, only the first is selected.
               layout.addTab(tabItem, layout.getTabCount() == 0);
            }
         } else if (status instanceof CodeViewStatus) {
            // The code is a string resource id; setting it as the progress text and making the
            // view visible (0) shows it. Statuses of other types leave the views untouched.
            int code = ((CodeViewStatus) status).code;
            stable = StudentViewDetailsFragment.stable;
            ((PagerToolbarBinding) fragment.getBinding()).progress.setText(code);
            ((PagerToolbarBinding) fragment.getBinding()).progress.setVisibility(0);
         }

         return unit;
      } else {
         StudentEvent event = (StudentEvent) value;
         if (event instanceof CountEvent) {
            stable = StudentViewDetailsFragment.stable;
            ((PagerToolbarBinding) fragment.getBinding()).progress.setVisibility(8);
            View root = ((PagerToolbarBinding) fragment.getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The count field is used as a string resource id. The resolved text goes to y0_2.A0
            // with false here and true in the position branch, and 12 in both.
            String message = fragment.getString(((CountEvent) event).count);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            y0_2.A0(root, message, false, 12);
         } else if (event instanceof PositionEvent) {
            stable = StudentViewDetailsFragment.stable;
            ((PagerToolbarBinding) fragment.getBinding()).progress.setVisibility(8);
            View root = ((PagerToolbarBinding) fragment.getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            String message = fragment.getString(((PositionEvent) event).position);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            y0_2.A0(root, message, true, 12);
         }

         return unit;
      }
   }
}
