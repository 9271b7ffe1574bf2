/*
 * Binds one attachment row: executeBindings copies the selected attachment's MIME type, URL and
 * file name into the icon, the label and their content descriptions, and a click on the row's
 * container reaches onProgress, which writes the stored avatar id into the view model's
 * selectedAvatar LiveData. Dirty bit 1 marks a new avatar id, bit 4 is tested together with bit 8,
 * and bit 8 is the full refresh that invalidateAll sets and that also reattaches the click
 * listener.
 */
package app.submissions.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import textadapters.TextBindingAdapters;
import app.submissions.SubmissionPagerViewModel;
import app.ui.attachments.AttachmentUi;
import app.ui.clicks.ProgressClickRelay;
import util.Callback;

public final class AvatarItemBindingImpl extends AvatarItemBinding implements Callback {
    public final ConstraintLayout containerLayout;
    public final ProgressClickRelay clickCallback;
    public long dirtyFlags = -1;

    public AvatarItemBindingImpl(View view) {
        // With a null id map, all three slots are found through binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private AvatarItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2]);
        this.imageView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(view);
        this.clickCallback = new ProgressClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    
    public final void onProgress(int i) {
        Integer num = this.mAvatarId;
        SubmissionPagerViewModel avatarViewModel = this.presenter;
        if (avatarViewModel != null) {
            // getClass() on a null avatar id throws NullPointerException, so a click with a view
            // model but no id fails here instead of storing null.
            num.getClass();
            avatarViewModel.selectedAvatar.setValue(num);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttachmentUi attachmentUI = this.selectedItem;
        // Example: with j = 8 and no selected attachment, all three strings stay null and the
        // views are bound with nulls.
        if ((j & 12) != 0 && attachmentUI != null) {
            str3 = attachmentUI.mimeType;
            str2 = attachmentUI.url;
            str = attachmentUI.fileName;
        } else {
            str3 = null;
            str = null;
            str2 = null;
        }
        if ((j & 12) != 0) {
            // Content descriptions are set only on API level 4 and later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(str);
                this.labelView.setContentDescription(str);
            }
            ViewBindings.setFileTypeIcon(this.imageView, str3, str2);
            TextBindingAdapters.setTextOrGone(this.labelView, str);
        }
        if ((j & 8) != 0) {
            this.containerLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Bit 1 is in neither mask that executeBindings tests, so the rebind requested here changes no
     * view; the new id only matters on the next click.
     */
    @Override
    public final void setAvatarId(Integer num) {
        this.mAvatarId = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
