/*
 * Maps views from thirteen assignment and submission layouts to their generated binding classes.
 * Each call to getDataBinder turns the incoming layout resource id into a local index 1 to 13
 * using LAYOUT_IDS, which the static block fills once at class load. For a known layout the view
 * must carry a tag, and that tag must equal the single expected tag string; otherwise an exception
 * is thrown. Unknown ids give null, leaving the mappers returned by collectDependencies to handle
 * them. The array overload, convertBrIdToString and getLayoutId return fixed values.
 */
package com.branelor.thrillshare.submissions.list;

import app.submissions.binding.AssignmentDetailBindingImpl;
import app.submissions.binding.AssignmentDetailBindingImpl2;
import app.submissions.binding.AttachmentListBinding;
import app.submissions.binding.AttachmentChipCardBinding;
import app.submissions.binding.AvatarItemBindingImpl;
import app.submissions.binding.ButtonTextBinding;
import app.submissions.binding.CoordinatorRecyclerBinding;
import app.submissions.binding.SubmissionCardBindingImpl;
import app.submissions.binding.SubmissionHeaderBindingImpl;
import app.submissions.binding.SubmissionItemBindingImpl;
import app.submissions.binding.SubmissionItemDataBinding;
import app.submissions.binding.SubmissionNameItemBindingImpl;
import app.submissions.binding.SubmissionsFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder uses that 0 to mean the layout is not handled here.
   */
  static final int LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG = 1;

  static final int LAYOUT_ASSIGNMENTSTATSGRADEDLISTITEM = 2;

  static final int LAYOUT_ASSIGNMENTSTATSLISTITEM = 3;

  static final int LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM = 4;

  static final int LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT = 5;

  static final int LAYOUT_GRADEDSUBMISSIONLISTITEM = 6;

  static final int LAYOUT_GRADEDSUBMISSIONSFRAGMENT = 7;

  static final int LAYOUT_PREVIEWGOOGLECLASSROOMFRAGMENT = 8;

  static final int LAYOUT_SUBMISSIONHISTORYFRAGMENT = 9;

  static final int LAYOUT_SUBMISSIONHISTORYLISTITEM = 10;

  static final int LAYOUT_SUBMISSIONLISTITEM = 11;

  static final int LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT = 12;

  static final int LAYOUT_SUBMISSIONSFRAGMENT = 13;

  // Maps layout resource ids to the local layout indices above
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

  static {
    // Thirteen puts fill the thirteen slots the array was sized for, one per local index from 1 to
    // 13. An id missing here makes getDataBinder return null for its views.
    LAYOUT_IDS.put(2131558441, LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG);
    LAYOUT_IDS.put(2131558442, LAYOUT_ASSIGNMENTSTATSGRADEDLISTITEM);
    LAYOUT_IDS.put(2131558443, LAYOUT_ASSIGNMENTSTATSLISTITEM);
    LAYOUT_IDS.put(2131558531, LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM);
    LAYOUT_IDS.put(2131558532, LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT);
    LAYOUT_IDS.put(2131558533, LAYOUT_GRADEDSUBMISSIONLISTITEM);
    LAYOUT_IDS.put(2131558534, LAYOUT_GRADEDSUBMISSIONSFRAGMENT);
    LAYOUT_IDS.put(2131558663, LAYOUT_PREVIEWGOOGLECLASSROOMFRAGMENT);
    LAYOUT_IDS.put(2131558716, LAYOUT_SUBMISSIONHISTORYFRAGMENT);
    LAYOUT_IDS.put(2131558717, LAYOUT_SUBMISSIONHISTORYLISTITEM);
    LAYOUT_IDS.put(2131558718, LAYOUT_SUBMISSIONLISTITEM);
    LAYOUT_IDS.put(2131558719, LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT);
    LAYOUT_IDS.put(2131558720, LAYOUT_SUBMISSIONSFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for four and receives exactly four newly built mappers. Each call
    // allocates them again instead of reusing earlier instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branelor.attachments.DataBinderMapperImpl());
    result.add(new com.branelor.core.ui.DataBinderMapperImpl());
    result.add(new com.branelor.thrillshare.rooms.assignment.create.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A lookup miss yields 0, so the whole block is skipped and the method returns null without
    // reading the tag. That means untagged views of other modules' layouts pass through quietly.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known to be handled here, a missing tag is treated as an error and
      // throws RuntimeException before any tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because LAYOUT_IDS only holds the values 1 to 13 and each has
      // a case. A mapped id always returns a binding or throws here.
      switch(localizedLayoutId) {
        case  LAYOUT_ASSIGNMENTOPTIONSBOTTOMSHEETDIALOG: {
          // Each case accepts exactly one tag, the layout name with the _0 suffix. Any other
          // non-null tag throws IllegalArgumentException instead of returning null.
          if("layout/assignment_options_bottom_sheet_dialog_0".equals(tag)) {
            return new SubmissionHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for assignment_options_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSIGNMENTSTATSGRADEDLISTITEM: {
          if("layout/assignment_stats_graded_list_item_0".equals(tag)) {
            return new SubmissionNameItemBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for assignment_stats_graded_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSIGNMENTSTATSLISTITEM: {
          if("layout/assignment_stats_list_item_0".equals(tag)) {
            return new SubmissionCardBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for assignment_stats_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_GRADEDASSIGNMENTATTACHMENTLISTITEM: {
          if("layout/graded_assignment_attachment_list_item_0".equals(tag)) {
            return new AvatarItemBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for graded_assignment_attachment_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_GRADEDASSIGNMENTDETAILFRAGMENT: {
          if("layout/graded_assignment_detail_fragment_0".equals(tag)) {
            // graded_assignment_detail_fragment builds AssignmentDetailBindingImpl, while
            // graded_submissions_fragment builds the separate AssignmentDetailBindingImpl2. Each
            // layout maps to exactly one binding class, so keep the pairing as written.
            return new AssignmentDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for graded_assignment_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_GRADEDSUBMISSIONLISTITEM: {
          if("layout/graded_submission_list_item_0".equals(tag)) {
            return new SubmissionItemBindingImpl(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for graded_submission_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_GRADEDSUBMISSIONSFRAGMENT: {
          if("layout/graded_submissions_fragment_0".equals(tag)) {
            // Example: layoutId 2131558534 maps to 7, and only the tag
            // layout/graded_submissions_fragment_0 leads here to AssignmentDetailBindingImpl2.
            return new AssignmentDetailBindingImpl2(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for graded_submissions_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PREVIEWGOOGLECLASSROOMFRAGMENT: {
          if("layout/preview_google_classroom_fragment_0".equals(tag)) {
            return new AttachmentListBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for preview_google_classroom_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBMISSIONHISTORYFRAGMENT: {
          if("layout/submission_history_fragment_0".equals(tag)) {
            return new CoordinatorRecyclerBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for submission_history_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBMISSIONHISTORYLISTITEM: {
          if("layout/submission_history_list_item_0".equals(tag)) {
            return new AttachmentChipCardBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for submission_history_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBMISSIONLISTITEM: {
          if("layout/submission_list_item_0".equals(tag)) {
            return new SubmissionItemDataBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for submission_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBMISSIONOPTIONSDIALOGFRAGMENT: {
          if("layout/submission_options_dialog_fragment_0".equals(tag)) {
            return new ButtonTextBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for submission_options_dialog_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBMISSIONSFRAGMENT: {
          if("layout/submissions_fragment_0".equals(tag)) {
            return new SubmissionsFragmentBinding(view);
          }
          throw new IllegalArgumentException(W_2.p("The tag for submissions_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once, which keeps the later views[0] read in bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For a mapped id only the first view's tag is checked for null. Every path that does not
    // throw ends in null.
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
    // Gives null for every local id.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for every tag, the same value LAYOUT_IDS.get uses for an unknown key.
    return 0;
  }
}
