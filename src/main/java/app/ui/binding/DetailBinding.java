/*
 * Binds one news article onto the detail layout with AndroidX data binding. The constructor
 * locates the views, and executeBindings copies the article's channel name, cover image, avatar,
 * titles, HTML content, post type and channel list onto them. Setting the article goes through
 * invalidateAll, so each rebind refreshes every bound view at once. A null article binds nulls,
 * which blanks the texts and hides the cover image. The toolbar and recycler view are only located
 * here, never bound.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import app.news.NewsArticleUI2;
import com.branelor.thrillshare.R;
import posts.PostType;
import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

public final class DetailBinding extends DetailBindingBase {
    /**
     * Maps view ids to slots 10 to 14 of the binding array; mapBindings finds the other slots by
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362209, 10);
        sparseIntArray.put(2131361945, 11);
        sparseIntArray.put(2131363369, 12);
        sparseIntArray.put(2131363070, 13);
        sparseIntArray.put(2131362732, 14);
    }

    public DetailBinding(View view) {
        // mapBindings walks the view tree into a 15-slot array, and the private constructor casts
        // each slot to its view type.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private DetailBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[4], (ImageView) bindings[6], (ImageView) bindings[1], (WebView) bindings[9], (RecyclerView) bindings[13], (MaterialToolbar) bindings[12], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.postContent.setTag(null);
        this.channelName.setTag(null);
        this.createdBy.setTag(null);
        this.updatedBy.setTag(null);
        this.updatedOn.setTag(null);
        this.dateRange.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long j;
        Drawable drawable;
        String str;
        String str2;
        String str3;
        boolean z;
        String str4;
        String str5;
        boolean z2;
        String str6;
        String str7;
        String str8;
        // The flags are read and cleared under the lock, so a change during this pass sets them
        // again and schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsArticleUI2 newsArticleUI2 = this.post;
        // Mask 5 covers bit 4, which invalidateAll sets, and bit 1. With neither set, every local
        // stays null or false and no view is touched.
        long j2 = j & 5;
        if (j2 != 0) {
            List list2;
            PostType postType;
            if (newsArticleUI2 != null) {
                str = newsArticleUI2.channelName;
                str2 = newsArticleUI2.coverImage;
                str8 = newsArticleUI2.extendedTitle;
                str3 = newsArticleUI2.title;
                str6 = newsArticleUI2.alternativeText;
                str5 = newsArticleUI2.avatar;
                postType = newsArticleUI2.postType;
                str7 = newsArticleUI2.content;
                list2 = newsArticleUI2.channels;
            } else {
                list2 = null;
                str7 = null;
                str5 = null;
                postType = null;
                str = null;
                str2 = null;
                str8 = null;
                str3 = null;
                str6 = null;
            }
            boolean isEmpty = TextUtils.isEmpty(str2);
            boolean z3 = postType == PostType.Scheduled;
            if (j2 != 0) {
                j |= z3 ? 80L : 40L;
            }
            // A null channel list counts as not empty, so the card stays visible; only a present
            // but empty list hides it. For example, channels = [] gives isEmpty2 true, z false and
            // cardView hidden.
            boolean isEmpty2 = list2 != null ? list2.isEmpty() : false;
            // The cover image shows only when coverImage is neither null nor empty, since
            // TextUtils.isEmpty checks both.
            z2 = !isEmpty;
            // A scheduled post gets the scheduled icon at the start of updatedBy; for any other
            // post, null clears an icon left by an earlier article.
            drawable = z3 ? AppCompatResources.getDrawable(this.updatedBy.getContext(), R.drawable.ic_news_scheduled) : null;
            // the date label text depends on whether the post is scheduled
            Resources resources;
            int i;
            if (z3) {
                resources = this.dateRange.getResources();
                i = 2132018054;
            } else {
                resources = this.dateRange.getResources();
                i = 2132018053;
            }
            str4 = resources.getString(i);
            z = !isEmpty2;
        } else {
            drawable = null;
            str7 = null;
            str4 = null;
            z = false;
            str = null;
            str2 = null;
            str8 = null;
            str3 = null;
            str6 = null;
            z2 = false;
            str5 = null;
        }
        if ((j & 5) != 0) {
            ViewBindings.setVisibleIf(this.cardView, z);
            ViewBindings.loadImageOrInitials(this.avatarImage, str5, str, null, null, null, null);
            ViewBindings.loadImage(this.iconImage, str2);
            ViewBindings.setVisibleIf(this.iconImage, z2);
            ViewBindings.loadHtmlContent(this.postContent, str7);
            // createdBy carries the channel name and updatedBy the title; channelName gets no
            // text, only the content description set below.
            TextBindingAdapters.setText(this.createdBy, str);
            TextViewBindingAdapter.setDrawableStart(this.updatedBy, drawable);
            TextBindingAdapters.setText(this.updatedBy, str3);
            TextBindingAdapters.setText(this.updatedOn, str8);
            TextBindingAdapters.setText(this.dateRange, str4);
            // The content descriptions repeat the bound texts, so accessibility reads the same
            // values, but the cover image is described by alternativeText.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(str);
                this.iconImage.setContentDescription(str6);
                this.channelName.setContentDescription(str);
                this.createdBy.setContentDescription(str);
                this.updatedBy.setContentDescription(str3);
                this.updatedOn.setContentDescription(str8);
                this.dateRange.setContentDescription(str4);
            }
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit that executeBindings tests through its mask of 5, and requestRebind
            // then schedules the pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; the article arrives through setViewModel in the base class
        // instead.
        return false;
    }
}
