/*
 * Exposes the three text views of a small layout; titleView and dateView are each also reachable
 * under a second name.
 */
package app.attachments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class DateHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public DateHeaderBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView dateView, TextView timeView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.dateView = dateView;
    this.timeView = timeView;
    // The aliases share the instance: btnDeletePost is titleView and btnEditPost is dateView, so a
    // listener set through one name is on the other.
    this.btnDeletePost = titleView;
    this.btnEditPost = dateView;
  }

  /** The post options sheet's delete and edit buttons (post_options_bottom_sheet_dialog), under the names PostOptionsDialog reads. */
  public final TextView btnDeletePost;

  public final TextView btnEditPost;

  public final TextView titleView;

  public final TextView dateView;

  public final TextView timeView;

}
