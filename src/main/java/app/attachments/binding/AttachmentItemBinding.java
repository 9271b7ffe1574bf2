/*
 * Holds the view handles for one stream row: buttons, chips, layouts, icons, an attachment list
 * and the name, time, size, status, type, description and link texts. All arrive resolved and are
 * kept in final fields. The static inflate creates the row through DataBindingUtil and casts the
 * result, so the binding for that layout must be this type or a subclass. statusView is exposed a
 * second time as scheduledView, typed as a plain View. viewModel is a plain field with no setter,
 * so assigning it schedules no rebind by itself.
 */
package app.attachments.binding;

import com.branelor.thrillshare.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.classroom.stream.StreamItemUi;

public abstract  class AttachmentItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    // Assigned in the static initializer, so the value is not a compile-time constant and is not
    // inlined into callers.
    DEFAULT_FLAG = 0;
  }

  /**
   * Inflates the stream row (layout stream_list_item, 2131558707 in the stream module's binder
   * mapper, which makes it an ArticleDetailBinding).
   */
  public static AttachmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the binding created for stream_list_item is some other
    // type. attachToRoot follows the LayoutInflater rule and adds the row to root only when true.
    return (AttachmentItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.stream_list_item, root, attachToRoot);
  }

  public AttachmentItemBinding(Object _bindingComponent, View _root,
      ExpandableAttachmentList attachments,
      RecyclerView recyclerView, LinearLayout container,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      Button actionButton, Chip chip, ChipGroup chipGroup,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView iconView, View divider, ImageView arrowView, TextView nameView,
      TimeAgo timeAgo, TextView sizeView, MaterialTextView statusView,
      TextView typeView, ExpandableTextView descriptionView,
      TextView linkView) {
    // 0 observed local fields: nothing this binding holds is watched for changes.
    super(_bindingComponent, _root, 0);
    this.attachments = attachments;
    this.recyclerView = recyclerView;
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.chip = chip;
    this.chipGroup = chipGroup;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.divider = divider;
    this.arrowView = arrowView;
    this.nameView = nameView;
    this.timeAgo = timeAgo;
    this.sizeView = sizeView;
    this.statusView = statusView;
    this.typeView = typeView;
    this.descriptionView = descriptionView;
    this.linkView = linkView;
    // The same object as statusView, so changes made through either name reach one view.
    this.scheduledView = statusView;
  }

  /** The scheduled-time text under the name the stream adapter shows it by (statusView). */
  public final View scheduledView;

  /**
   * Not watched and without a setter, so assigning it triggers no binding pass.
   */
  public StreamItemUi viewModel;

  public final Chip chip;

  public final MaterialButton primaryButton;

  public final ConstraintLayout footerLayout;

  public final ChipGroup chipGroup;

  public final View divider;

  public final Button actionButton;

  public final MaterialTextView statusView;

  public final ConstraintLayout contentLayout;

  public final TextView nameView;

  public final TextView typeView;

  public final ImageView iconView;

  public final MaterialButton secondaryButton;

  public final ExpandableTextView descriptionView;

  public final ExpandableAttachmentList attachments;

  public final TextView linkView;

  public final ImageView arrowView;

  public final TimeAgo timeAgo;

  public final LinearLayout container;

  public final TextView sizeView;

  public final RecyclerView recyclerView;

}
