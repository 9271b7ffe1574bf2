/*
 * Binds an AnnouncementDetails view model to the detail screen. The stream's author name and
 * avatar, date, translation flag and class id drive text, content descriptions, an
 * image-or-initials icon and two visibility toggles, while the toolbar gets a subtitle and a
 * navigation click relay. Changes are tracked as bits in dirtyFlags: setViewModel sets bit 1 and
 * invalidateAll sets bit 8, and each request schedules executeBindings. That pass takes and clears
 * the bits under the lock and updates only the views whose mask matches.
 */
package app.attachments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import app.callback.ClickCallback;
import app.classroom.stream.AnnouncementDetails;
import app.classroom.stream.AuthorUi;
import app.classroom.stream.StreamAnnouncementUi;
import adapters.TextBindingAdapters;
import app.ui.clicks.AttachmentDetailClickRelay;
import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AttachmentDetailBindingImpl extends AttachmentDetailBinding implements ClickCallback {

  /**
   * Maps view ids to slots 7 to 15 of the 16-slot bindings array; slots 0 to 6 are filled from the
   * layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361945, 7);
    sViewsWithIds.put(2131361939, 8);
    sViewsWithIds.put(2131363435, 9);
    sViewsWithIds.put(2131361973, 10);
    sViewsWithIds.put(2131361971, 11);
    sViewsWithIds.put(2131361969, 12);
    sViewsWithIds.put(2131363163, 13);
    sViewsWithIds.put(2131362121, 14);
    sViewsWithIds.put(2131362974, 15);
  }

  public final AttachmentDetailClickRelay navigateListener;
  /**
   * All bits are set until the constructor's invalidateAll overwrites them with 8, so the first
   * pass runs as a full invalidation.
   */
  public long dirtyFlags = -1L;

  public AttachmentDetailBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
  }

  private AttachmentDetailBindingImpl(View root, Object[] bindings) {
    // Slot order differs from argument order: for example, toolbar comes from slot 1 and
    // scrollView from slot 8. Each cast throws ClassCastException if the layout puts another view
    // type in that slot.
    super(null, root, (NestedScrollView) bindings[8], (ExpandableAttachmentList) bindings[12],
        (RecyclerView) bindings[11], (LinearLayout) bindings[10], (Button) bindings[14], (ImageView) bindings[3],
        (WaitProgress) bindings[15], (ImageView) bindings[13], (MaterialToolbar) bindings[1],
        (ImageView) bindings[5], (TextView) bindings[9], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[6]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
    // Clears the tags these views were located by, once their slots are filled.
    this.iconView.setTag(null);
    ConstraintLayout cl = (ConstraintLayout) bindings[0];
    cl.setTag(null);
    this.toolbar.setTag(null);
    coverImage.setTag(null);
    this.dateView.setTag(null);
    this.authorView.setTag(null);
    this.sizeView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);

    // Built before invalidateAll so the first pass, which carries bit 8, installs a non-null
    // navigation listener.
    this.navigateListener = new AttachmentDetailClickRelay(this);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered for observation (local field count 0), so this callback never marks
    // the binding dirty.
    return false;
  }

  @Override
  public void setViewModel(AnnouncementDetails viewModel) {

    // The field is written before the bit is set, so the pass triggered by this bit reads the new
    // model.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so bits set while the views are being updated start a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AnnouncementDetails viewModel = this.viewModel;
    String subtitle = this.subtitle;

    boolean isTranslated = false;
    String authorName = null;
    boolean sizeViewBooleanViewModelGetStreamGetGoogleClassroomIdIsEmpty = false;
    String date = null;
    String avatar = null;
    StreamAnnouncementUi viewModelStream = null;
    AuthorUi author = null;

    // Mask 9 means bit 1 (new view model) or bit 8 (full invalidation). Every local starts as null
    // or false, so a null model or stream blanks the texts and hides coverImage.
    if ((dirtyFlags & 9L) != 0) {
      String viewModelStreamGetGoogleClassroomId = null;
      if (viewModel != null) {
        viewModelStream = viewModel.stream;
      }
      if (viewModelStream != null) {
        viewModelStreamGetGoogleClassroomId = viewModelStream.googleClassroomId;
        date = viewModelStream.date;
        isTranslated = viewModelStream.isTranslated;
        author = viewModelStream.author;
      }
      // A null id leaves the flag false, and the negation below turns that into true, so sizeView
      // is shown. An empty id hides sizeView; any other id shows it.
      if (viewModelStreamGetGoogleClassroomId != null) {
        sizeViewBooleanViewModelGetStreamGetGoogleClassroomIdIsEmpty = viewModelStreamGetGoogleClassroomId.isEmpty();
      }
      if (author != null) {
        authorName = author.authorName;
        avatar = author.avatar;
      }

      sizeViewBooleanViewModelGetStreamGetGoogleClassroomIdIsEmpty = !sizeViewBooleanViewModelGetStreamGetGoogleClassroomIdIsEmpty;
    }

    if ((dirtyFlags & 9L) != 0) {
      // Content descriptions are set only on API level 4 and up. iconView and dateView are
      // described by the author name, authorView by the date.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.iconView.setContentDescription(authorName);
        this.dateView.setContentDescription(authorName);
        this.authorView.setContentDescription(date);
      }
      ViewBindings.loadImageOrInitials(iconView, avatar, authorName, null, null, null, null);
      ViewBindings.setVisibleIf(coverImage, isTranslated);
      // dateView shows the author name and authorView shows the date, matching the content
      // descriptions set above.
      TextBindingAdapters.bindText(dateView, authorName);
      TextBindingAdapters.bindText(authorView, date);
      ViewBindings.setVisibleIf(sizeView, sizeViewBooleanViewModelGetStreamGetGoogleClassroomIdIsEmpty);
    }

    // Mask 0xA is bit 2 or bit 8; setViewModel sets neither, so replacing the model leaves the
    // subtitle alone. Example: flags 1 give 1 & 9 = 1, so the author views rebind, while 1 & 0xA =
    // 0 and 1 & 8 = 0 leave the toolbar untouched.
    if ((dirtyFlags & 0xAL) != 0) {
      this.toolbar.setSubtitle(subtitle);
    }
    // Only a full invalidation (bit 8) reinstalls the relay, which never changes after
    // construction.
    if ((dirtyFlags & 8) != 0) {
      this.toolbar.setNavigationOnClickListener(this.navigateListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 8 is already part of every mask in executeBindings, so
      // earlier bits add nothing.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so the model can be set only through setViewModel; the false return
    // reports the variable as unhandled.
    return false;
  }
}
