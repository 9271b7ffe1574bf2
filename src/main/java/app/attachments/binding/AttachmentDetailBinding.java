/*
 * Declares the view handles and bindable state for the announcement detail screen, which a
 * concrete subclass fills from an inflated layout and renders in its binding pass. The constructor
 * takes every child view already resolved and stores each one in a final field, so the views stay
 * fixed for the binding's lifetime, while subtitle, viewModel and handler stay writable.
 * setViewModel is abstract so the subclass can mark its own dirty bits and schedule a rebind. The
 * subtitle and handler fields have no setter, so writing them schedules nothing by itself.
 */
package app.attachments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classroom.stream.AnnouncementDetails;
import app.detail.DetailHandler;
import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;

public abstract  class AttachmentDetailBinding extends ViewDataBinding {

  public AttachmentDetailBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView,
      ExpandableAttachmentList attachmentList, RecyclerView recyclerView,
      LinearLayout container, Button actionButton, ImageView iconView,
      WaitProgress progress, ImageView avatarView, MaterialToolbar toolbar,
      ImageView coverImage, TextView titleView, TextView dateView,
      TextView authorView, TextView sizeView) {
    // The 0 tells ViewDataBinding there are no observed local fields, so no observable value can
    // dirty this binding on its own.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.attachmentList = attachmentList;
    this.recyclerView = recyclerView;
    this.container = container;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.progress = progress;
    this.avatarView = avatarView;
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.sizeView = sizeView;
  }

  public abstract void setViewModel(
      AnnouncementDetails viewModel);

  /**
   * Read by the subclass's binding pass and pushed to the toolbar subtitle, null included;
   * assigning it does not set any dirty bit.
   */
  public String subtitle;

  public final Button actionButton;

  public final NestedScrollView scrollView;

  public final LinearLayout container;

  public final ExpandableAttachmentList attachmentList;

  public final WaitProgress progress;

  public final MaterialToolbar toolbar;

  public final ImageView coverImage;

  public final ImageView iconView;

  public final ImageView avatarView;

  public final TextView sizeView;

  public final TextView dateView;

  public final TextView titleView;

  public final TextView authorView;

  public final RecyclerView recyclerView;

  public AnnouncementDetails viewModel;

  public DetailHandler handler;

  /** The handler, under the name the merged click listener (kind 20) reads. */
  public final DetailHandler getListener() {
    return handler;
  }
}
