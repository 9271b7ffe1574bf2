/*
 * Binds a news card that may be a scheduled post: executeBindings copies the card view model's
 * avatar, cover image, names, date and title into the card, swaps the card and the placeholder by
 * showPlaceholder, and adds a drawable beside the date for scheduled posts. The presenter's
 * hasLoaded LiveData is observed, and its value decides whether the primary button is clickable.
 * Bit 1 marks a hasLoaded change, bits 2 and 8 belong to the card and presenter masks, and bit 16
 * is the full refresh from invalidateAll; each setter or field change requests a rebind, so only
 * the groups whose bits are set are redone.
 */
package app.ui.binding;

import app.news.NewsArticleUI2;
import app.ui.binding.ScheduledItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.branelor.thrillshare.R;
import listeners.CardSelectionListener;
import app.news.ui.NewsViewModel;
import posts.PostType;
import textadapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScheduledItemBindingImpl extends CardBindingBase implements CardSelectionListener {
    /**
     * Maps layout view ids to slots 9 through 19 of the mapped array; the lower slots come from
     * binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ScheduledItemClickListener clickCallback;
    public final ScheduledItemClickListener retryCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362934, 9);
        sparseIntArray.put(2131362224, 10);
        sparseIntArray.put(2131362214, 11);
        sparseIntArray.put(2131363070, 12);
        sparseIntArray.put(2131362732, 13);
        sparseIntArray.put(2131362008, 14);
        sparseIntArray.put(2131361997, 15);
        sparseIntArray.put(2131362555, 16);
        sparseIntArray.put(2131362494, 17);
        sparseIntArray.put(2131362492, 18);
        sparseIntArray.put(2131362502, 19);
    }

    public ScheduledItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdMap));
    }

    private ScheduledItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[7], (MaterialButton) objArr[15], (MaterialButton) objArr[14],
                (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[10], (SwipeableCardView) objArr[1],
                (FloatingActionButton) objArr[18], (FloatingActionButton) objArr[17], (FloatingActionButton) objArr[8],
                (FloatingActionButton) objArr[19], (Group) objArr[16], (ImageView) objArr[3], (ImageView) objArr[2],
                (View) objArr[9], (RecyclerView) objArr[12], (TextView) objArr[4], (TextView) objArr[5],
                (TextView) objArr[6]);
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.swipeCardView.setTag(null);
        this.tertiaryFabButton.setTag(null);
        this.typeImage.setTag(null);
        this.typeImageBackground.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.typeTitle.setTag(null);
        this.typeTitleSecondary.setTag(null);
        this.typeTitleTertiary.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 tell the two listeners apart; clickCallback goes on the tertiary FAB and
        // retryCallback on the primary button.
        this.clickCallback = new ScheduledItemClickListener(2, this);
        this.retryCallback = new ScheduledItemClickListener(1, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsArticleUI2 cardViewModel = this.cardViewModel;
        NewsViewModel presenter = this.presenter;
        // 0x12 is bit 16 from invalidateAll plus bit 2, so the card fields are reread on a full
        // refresh or when that bit is set.
        long cardDirty = dirtyFlags & 0x12L;
        boolean showPlaceholder;
        boolean hidePlaceholder;
        Drawable scheduledDrawable;
        String profileName;
        String title;
        String profileAvatar;
        boolean hasCoverImage;
        String coverImage;
        String imageDescription;
        String dateTime;
        if (cardDirty != 0L) {
            PostType postType;
            if (cardViewModel != null) {
                coverImage = cardViewModel.coverImage;
                dateTime = cardViewModel.dateTime;
                imageDescription = cardViewModel.imageDescription;
                profileAvatar = cardViewModel.profileAvatar;
                postType = cardViewModel.postType;
                profileName = cardViewModel.profileName;
                title = cardViewModel.title;
                showPlaceholder = cardViewModel.showPlaceholder;
            } else {
                showPlaceholder = false;
                profileName = null;
                title = null;
                postType = null;
                coverImage = null;
                dateTime = null;
                imageDescription = null;
                profileAvatar = null;
            }
            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // cover image.
            boolean empty = TextUtils.isEmpty(coverImage);
            boolean scheduled = postType == PostType.Scheduled;
            hidePlaceholder = !showPlaceholder;
            if (cardDirty != 0L) {
                // These two bits are set on the local copy only and are not stored back into the
                // field.
                dirtyFlags |= scheduled ? 64L : 32L;
            }
            hasCoverImage = !empty;
            // Scheduled posts get an icon beside the date text
            scheduledDrawable = scheduled
                    ? AppCompatResources.getDrawable(this.typeTitleSecondary.getContext(), R.drawable.ic_news_scheduled)
                    : null;
        } else {
            showPlaceholder = false;
            scheduledDrawable = null;
            profileName = null;
            profileAvatar = null;
            imageDescription = null;
            hidePlaceholder = false;
            dateTime = null;
            coverImage = null;
            title = null;
            hasCoverImage = false;
        }
        // 0x19 combines bit 1 (a hasLoaded change), bit 8 and the full-refresh bit 16.
        long refreshDirty = dirtyFlags & 0x19L;
        boolean refreshDone;
        if (refreshDirty != 0L) {
            MutableLiveData refreshState;
            if (presenter != null) {
                refreshState = presenter.hasLoaded;
            } else {
                refreshState = null;
            }
            // Registers this binding on hasLoaded as local field 0, replacing the previous
            // registration, and a null LiveData drops it; later value changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, refreshState);
            // A null LiveData or a null value unboxes to false, so the primary button is not
            // clickable until hasLoaded holds true.
            refreshDone = ViewDataBinding.safeUnbox(refreshState != null ? (Boolean) refreshState.getValue() : null);
        } else {
            refreshDone = false;
        }
        if (refreshDirty != 0L) {
            View view = this.primaryButton;
            view.setOnClickListener(this.retryCallback);
            // Example: hasLoaded becomes true, onFieldChange sets bit 1, the next pass reads true
            // and the button turns clickable; the retry listener is reattached each time as well.
            view.setClickable(refreshDone);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            // The card and placeholderView always get opposite visibility conditions from
            // showPlaceholder.
            ViewBindings.setVisibleIf(this.swipeCardView, hidePlaceholder);
            ViewBindings.loadImageOrInitials(this.typeImage, profileAvatar, profileName, null, null, null, null);
            ViewBindings.loadImage(this.typeImageBackground, coverImage);
            ViewBindings.setVisibleIf(this.typeImageBackground, hasCoverImage);
            ViewBindings.setVisibleIf(this.placeholderView, showPlaceholder);
            TextBindingAdapters.setTextOrGone(this.typeTitle, profileName);
            TextViewBindingAdapter.setDrawableStart(this.typeTitleSecondary, scheduledDrawable);
            TextBindingAdapters.setTextOrGone(this.typeTitleSecondary, dateTime);
            TextBindingAdapters.setTextOrGone(this.typeTitleTertiary, title);
            // Content descriptions are set only on API level 4 and later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.typeImageBackground.setContentDescription(imageDescription);
                this.typeTitle.setContentDescription(profileName);
                this.typeTitleSecondary.setContentDescription(dateTime);
                this.typeTitleTertiary.setContentDescription(title);
            }
        }
        // The FAB listener is attached only on a full refresh, since nothing in this class but
        // invalidateAll sets bit 16.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.tertiaryFabButton.setOnClickListener(this.clickCallback);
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
            // Replaces pending bits with 16, which every mask in executeBindings includes, so all
            // groups refresh and both listeners are reattached.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local field 0, the hasLoaded LiveData, is observed; other local fields report no
        // change.
        if (i != 0) {
            return false;
        }
        // Only fieldId 0 marks bit 1; a change reported under any other field id is ignored.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSelectedPosition(Integer num) {
        this.selectedPosition = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
