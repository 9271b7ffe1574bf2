/*
 * Holds the stream list screen's view handles and its StreamViewModel, with four views also
 * published under a second name each. The constructor stores every resolved view in a final field,
 * then copies chip, recyclerView, listProgress and emptyText into the alias fields, so both names
 * always point at the same instance. The count of 2 passed to the base class reserves the two
 * observed local fields that the subclass uses for the empty-message flow and the tab visibility
 * live data.
 */
package app.attachments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.announcements.ui.StreamViewModel;

public abstract  class AttachmentListBinding extends ViewDataBinding {

  public AttachmentListBinding(Object _bindingComponent, View _root,
      Chip chip, FloatingActionButton fab,
      ImageView emptyIcon, WaitProgress progress,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TabLayout tabLayout, TextView emptyText, com.google.android.material.textview.MaterialTextView titleView,
      com.google.android.material.textview.MaterialTextView subtitleView,
      WaitListProgress listProgress) {
    super(_bindingComponent, _root, 2);
    this.chip = chip;
    this.fab = fab;
    this.emptyIcon = emptyIcon;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listProgress = listProgress;
    // The aliases come from the same constructor arguments as the primary fields, and all are
    // final, so neither name can later point elsewhere.
    this.badgePill = chip;
    this.rvStream = recyclerView;
    this.wlpProgressList = listProgress;
    this.tvStreamNoPosts = emptyText;
  }

  /** The empty list's text under its layout id name, which the stream visibility collector reads. */
  public final TextView tvStreamNoPosts;

  public final Chip chip;

  /** The same views under their layout id names, which the stream visibility collector reads (ids in name order). */
  public final Chip badgePill;
  public final RecyclerView rvStream;
  public final WaitListProgress wlpProgressList;

  public final WaitListProgress listProgress;

  public final FloatingActionButton fab;

  public final ImageView emptyIcon;

  public final TabLayout tabLayout;

  public final TextView emptyText;

  public final com.google.android.material.textview.MaterialTextView titleView;

  public final com.google.android.material.textview.MaterialTextView subtitleView;

  public final WaitProgress progress;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Read on each binding pass. Assigning it marks nothing dirty, so a new model shows only after
   * invalidateAll or an observed change.
   */
  public StreamViewModel viewModel;
}
