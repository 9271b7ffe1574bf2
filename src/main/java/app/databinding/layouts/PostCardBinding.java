/*
 * Binds one post card in a feed list. executeBindings reads the bound post (item, copied into
 * listener) and three view-model LiveData values, then sets the card's texts, icons, visibility
 * and click listeners. Changes are recorded as bits in dirtyFlags: onFieldChange,
 * onSelectedIndexChanged and invalidateAll set bits under the object's lock, and executeBindings
 * takes those bits and clears them. It then updates only the view groups whose mask matches. The
 * LiveData sources are registered as slots 0 to 2 during binding, so their later changes come back
 * through onFieldChange.
 */
package app.databinding.layouts;

import com.branelor.thrillshare.R;
import app.uri.PostListBinder;
import app.approval.LiveFeedViewModel;
import app.binding.ViewBindings;
import app.ui.clicks.PostCardClickRelay;
import app.livefeed.ChannelGridItem;
import app.livefeed.LiveFeedUI;
import app.model2.PostType;
import posts.PostBindable;
import androidx.appcompat.content.res.AppCompatResources;
import app.session.Profile;
import app.session.User;
import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PostCardBinding extends ExpandableAttachmentBinding implements PostBindable {
    /**
     * Keys are the view ids that mapBindings looks up, and values are the slot indexes 13 to 21 in
     * the bindings array that the private constructor unpacks.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * One bit per change source. Bit 1 is local field 0, bit 2 is local field 1, bit 4 is local
     * field 2, bit 8 is the selected index, bit 16 is item, and bit 64 is a full invalidate.
     * Higher bits are added only inside executeBindings.
     */
    public long dirtyFlags;
    /** The bound post under the generated variable name PostListAdapter sets; executeBindings takes it in. */
    public LiveFeedUI item;
    /**
     * Attached to shareFab only when executeBindings sees bit 64.
     */
    public final PostCardClickRelay clickCallback2;
    /**
     * Attached to expandButton whenever the approval group (mask 98) is rebound.
     */
    public final PostCardClickRelay clickCallback1;
    static {
        sViewIdIndexes.put(2131362934, 13);
        sViewIdIndexes.put(2131361973, 14);
        sViewIdIndexes.put(2131361971, 15);
        sViewIdIndexes.put(2131361969, 16);
        sViewIdIndexes.put(2131363163, 17);
        sViewIdIndexes.put(2131362214, 18);
        sViewIdIndexes.put(2131363070, 19);
        sViewIdIndexes.put(2131361997, 20);
        sViewIdIndexes.put(2131362549, 21);
    }

    public PostCardBinding(View rootView) {
        // mapBindings fills 22 slots. Slot 0 is the root container, slots 1 to 12 are the tagged
        // views, and slots 13 to 21 come from sViewIdIndexes.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 22, null, sViewIdIndexes));
    }

    private PostCardBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ExpandableAttachmentList) bindings[16], (RecyclerView) bindings[15],
                (LinearLayout) bindings[14], (MaterialButton) bindings[9], (MaterialButton) bindings[20],
                (ImageView) bindings[6], (MaterialButton) bindings[8], (ConstraintLayout) bindings[18],
                (SwipeableCardView) bindings[1], (FloatingActionButton) bindings[12],
                (FloatingActionButton) bindings[11], (Group) bindings[21], (Group) bindings[10],
                (ImageView) bindings[2], (View) bindings[7], (View) bindings[13], (RecyclerView) bindings[19],
                (ImageView) bindings[17], (TextView) bindings[3], (TextView) bindings[4],
                (ExpandableTextView) bindings[5]);
        // invalidateAll at the end of the constructor replaces this with 64.
        this.dirtyFlags = -1L;
        // Clearing the tags keeps the binding tags from staying on the views once they have been
        // mapped.
        this.expandButton.setTag(null);
        this.chevronIcon.setTag(null);
        this.actionButton.setTag(null);
        this.card.setTag(null);
        this.secondaryFab.setTag(null);
        this.shareFab.setTag(null);
        this.collapsedGroup.setTag(null);
        this.thumbnail.setTag(null);
        this.dividerView.setTag(null);
        ConstraintLayout childContainer = (ConstraintLayout) bindings[0];
        childContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(rootView);
        // The ids 1 and 2 tell the two relays apart when they call back into this binding.
        this.clickCallback2 = new PostCardClickRelay(2, this);
        this.clickCallback1 = new PostCardClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPostChanged(fieldId);
            case 1 :
                return onHasPostChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4l;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void onSelectedIndexChanged(Integer postIndex) {
        // The index is stored before the bit is set, so the next executeBindings pass sees the new
        // value.
        this.selectedIndex = postIndex;
        synchronized (this) {
            this.dirtyFlags |= 8l;
        }
        notifyPropertyChanged(31);

        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    public final boolean onHasPostChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.dirtyFlags |= 2l;
                }
                return true;
            }
            default :
                break;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean onPostChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.dirtyFlags |= 1l;
                }
                return true;
            }
            default :
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so any change that arrives during
            // the binding pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            // PostListAdapter sets the bound post as item (dirty bit 0x10); it is the base's post
            // variable (listener), which the click cases read too.
            if (this.item != null) {
                this.listener = this.item;
            }
        }
        LiveFeedUI post = this.listener;
        LiveFeedViewModel viewModel = this.viewModel;
        PostType postType;
        boolean postTypePending;
        boolean postTypeNotPending;
        Drawable postTypeScheduledValue;
        List channels;
        boolean cardVisible;
        boolean showChevron;
        String avatar;
        boolean hidden;
        String author;
        int postAuthorVisibility;
        String body;
        long authorId;
        boolean postTypeNotification;

        // Mask 117 is 64+32+16+4+1, which covers item, the User and profile LiveData, a full
        // invalidate, and bit 32.
        if ((117l & dirtyFlags) != 0) {
            if (post != null) {
                // read post.postType
                postType = post.postType;
                // read post.authorId
                authorId = post.authorId;
            } else {
                authorId = 0;
                postType = null;
            }
            // Mask 80 is 64+16, so post texts are read again only on a full invalidate or a new
            // item.
            if ((80l & dirtyFlags) != 0) {
                PostType pending = PostType.Pending;
                postTypePending = postType == pending;
                boolean postTypeScheduled = postType == PostType.Scheduled;
                postTypeNotPending = postType != pending;
                // mark which branch of each condition has to be read below
                if ((80l & dirtyFlags) != 0) {
                    // These bits go only into the local copy and choose the branches later in this
                    // pass. A non-pending post sets 8192, which makes the date be read from
                    // post.dateTime. A not-pending post also sets 4096, which allows all caps.
                    dirtyFlags |= postTypePending ? 16640l : 8320l;
                }
                if ((80l & dirtyFlags) != 0) {
                    dirtyFlags |= postTypeScheduled ? 1024l : 512l;
                }
                if ((80l & dirtyFlags) != 0) {
                    dirtyFlags |= postTypeNotPending ? 4096l : 2048l;
                }
                postAuthorVisibility = postTypePending ? View.VISIBLE : View.GONE;
                // A null drawable removes any scheduled icon left over from a previously bound
                // post.
                postTypeScheduledValue = postTypeScheduled
                        ? AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.ic_news_scheduled)
                        : null;
            } else {
                postTypeScheduledValue = null;
                postTypeNotPending = false;
                postAuthorVisibility = 0;
                postTypePending = false;
            }
            // read postType == PostType.Notifications
            postTypeNotification = postType == PostType.Notifications;
            if ((80l & dirtyFlags) != 0) {
                if (post != null) {
                    author = post.author;
                    avatar = post.avatar;
                    body = post.status;
                    hidden = post.showPlaceholder;
                    channels = post.channels;
                } else {
                    body = null;
                    channels = null;
                    author = null;
                    avatar = null;
                    hidden = false;
                }
                cardVisible = !hidden;
                // The chevron shows only for more than two channels. For example, 3 channels show
                // it and 2 channels do not.
                showChevron = channels != null && channels.size() > 2;
            } else {
                body = null;
                author = null;
                channels = null;
                showChevron = false;
                hidden = false;
                cardVisible = false;
                avatar = null;
            }
        } else {
            body = null;
            author = null;
            postType = null;
            channels = null;
            postTypeScheduledValue = null;
            avatar = null;
            showChevron = false;
            hidden = false;
            postTypeNotPending = false;
            postAuthorVisibility = 0;
            authorId = 0;
            postTypeNotification = false;
            postTypePending = false;
            cardVisible = false;
        }

        boolean expandClickable;
        User user;
        List profiles;
        if ((119l & dirtyFlags) != 0) {
            if ((117l & dirtyFlags) != 0) {
                LiveData userLive;
                LiveData profilesLive;
                if (viewModel != null) {
                    userLive = viewModel.mediaInfoLive;
                    profilesLive = viewModel.mediaInfoStatusLive;
                } else {
                    userLive = null;
                    profilesLive = null;
                }
                // Registering ties each slot to the current LiveData, so value changes come back
                // through onFieldChange with the same local id.
                updateLiveDataRegistration(0, userLive);
                updateLiveDataRegistration(2, profilesLive);
                if (userLive != null) {
                    user = (User) userLive.getValue();
                } else {
                    user = null;
                }
                if (profilesLive != null) {
                    profiles = (List) profilesLive.getValue();
                } else {
                    profiles = null;
                }
            } else {
                user = null;
                profiles = null;
            }
            if ((98l & dirtyFlags) != 0) {
                LiveData approvalLive;
                if (viewModel != null) {
                    approvalLive = viewModel.approvalLive;
                } else {
                    approvalLive = null;
                }
                updateLiveDataRegistration(1, approvalLive);
                // safeUnbox turns a null or missing value into false, so the expand button is not
                // clickable until approvalLive holds true.
                expandClickable = ViewDataBinding.safeUnbox(approvalLive != null ? (Boolean) approvalLive.getValue() : null);
            } else {
                expandClickable = false;
            }
        } else {
            user = null;
            profiles = null;
            expandClickable = false;
        }

        String dateText;
        if ((8192l & dirtyFlags) != 0 && post != null) {
            // read post.dateTime
            dateText = post.dateTime;
        } else {
            dateText = null;
        }
        boolean dateAllCaps;
        // Example: a Scheduled post is not pending and is not Notifications, so its date is shown
        // in all caps next to the scheduled icon.
        if ((4096l & dirtyFlags) != 0 && postType != PostType.Notifications) {
            dateAllCaps = true;
        } else {
            dateAllCaps = false;
        }
        // Outside a mask-80 pass, the date text and caps are reset here, and they are applied to
        // views only inside the matching mask-80 block below.
        if ((80l & dirtyFlags) != 0) {
            if (!postTypeNotPending) {
                dateAllCaps = false;
            }
            if (postTypePending) {
                // A pending post shows this fixed string in place of its dateTime.
                dateText = subtitleText.getResources().getString(2132018028);
            }
        } else {
            dateText = null;
            dateAllCaps = false;
        }

        // batch finished
        if ((98l & dirtyFlags) != 0) {
            View view = this.expandButton;
            view.setOnClickListener(this.clickCallback1);
            view.setClickable(expandClickable);
        }
        if ((80l & dirtyFlags) != 0) {
            ViewBindings.visibility(this.chevronIcon, showChevron);
            ViewBindings.visibility(this.card, cardVisible);
            // This visibility is overwritten by the mask-113 block at the end, which also runs on
            // every mask-80 pass. The approval rule therefore decides the group's final
            // visibility.
            this.collapsedGroup.setVisibility(postAuthorVisibility);
            ViewBindings.loadImageOrInitials(this.thumbnail, avatar, author, null, null, null, null);
            View view = this.dividerView;
            // The description starts with a fixed string passed through W_2.q with a space. Each
            // channel's label, built the same way, is then appended in list order. Ordinals 5 and
            // 7 use the same label, and any ordinal above 8 throws NoWhenBranchMatchedException.
            String contentDescription = W_2.q(view.getContext().getString(2132018053), " ");
            if (channels != null) {
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    String channelName;
                    switch (((ChannelGridItem) iterator.next()).ordinal()) {
                        case 0:
                            channelName = W_2.q(view.getContext().getString(2132018408), " ");
                            break;
                        case 1:
                            channelName = W_2.q(view.getContext().getString(2132017620), " ");
                            break;
                        case 2:
                            channelName = W_2.q(view.getContext().getString(2132017810), " ");
                            break;
                        case 3:
                            channelName = W_2.q(view.getContext().getString(2132018002), " ");
                            break;
                        case 4:
                            channelName = W_2.q(view.getContext().getString(2132018331), " ");
                            break;
                        case 5:
                            channelName = W_2.q(view.getContext().getString(2132018451), " ");
                            break;
                        case 6:
                            channelName = W_2.q(view.getContext().getString(2132017777), " ");
                            break;
                        case 7:
                            channelName = W_2.q(view.getContext().getString(2132018451), " ");
                            break;
                        case 8:
                            channelName = W_2.q(view.getContext().getString(2132017557), " ");
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    contentDescription = contentDescription + channelName;
                }
            }
            view.setContentDescription(contentDescription);
            // spacerView takes the raw placeholder flag, while card takes its inverse, so only one
            // of the two shows.
            ViewBindings.visibility(this.spacerView, hidden);
            TextBindingAdapters.setText(this.titleText, author);
            TextViewBindingAdapter.setDrawableStart(this.subtitleText, postTypeScheduledValue);
            TextBindingAdapters.setText(this.subtitleText, dateText);
            // The content descriptions and all caps are applied only when the build SDK level
            // reaches 4 and 14 respectively.
            int sdkInt = ViewDataBinding.getBuildSdkInt();
            if (sdkInt >= 4) {
                this.titleText.setContentDescription(author);
                this.subtitleText.setContentDescription(dateText);
                this.descriptionText.setContentDescription(body);
            }
            if (sdkInt >= 14) {
                this.subtitleText.setAllCaps(dateAllCaps);
            }
        }
        if ((117l & dirtyFlags) != 0) {
            // The same author id, user, profiles and Notifications flag go to three views, so all
            // three are updated on the same passes.
            PostListBinder.bindPostActions(this.actionButton, authorId, user, profiles, postTypeNotification);
            PostListBinder.bindPostActions(this.card, authorId, user, profiles, postTypeNotification);
            PostListBinder.bindPostActions(this.secondaryFab, authorId, user, profiles, postTypeNotification);
            FloatingActionButton button = this.shareFab;
            boolean shouldShow;
            if (user != null) {
                // The non-short-circuit operators evaluate every role flag. Any single true flag
                // is enough to make the user privileged.
                boolean isPrivileged = user.isSuperAdmin | user.isAdmin | user.isUserManager;
                // a plain user qualifies only when one of the profiles is the post's author
                boolean isAuthor = false;
                if (user.isUser) {
                    Iterable iterable = (Iterable) profiles;
                    // An empty profile collection skips the loop, and isAuthor stays false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (((Profile) iterator.next()).id == authorId) {
                                isAuthor = true;
                                break;
                            }
                        }
                    }
                }
                // Example: a user with only isUser set, whose profiles include id 7, sees the
                // share button on a post with authorId 7 but not on a post with authorId 8.
                shouldShow = isPrivileged | isAuthor;
            } else {
                shouldShow = false;
            }
            // A SwipeableCardView has its swiping toggled and stays visible. Any other view is
            // shown or hidden instead.
            if ((Object) button instanceof SwipeableCardView) {
                ((SwipeableCardView) (Object) button).setIsSwipeable(shouldShow);
            } else {
                button.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        }
        if ((64l & dirtyFlags) != 0) {
            // The listener is set only on a full invalidate, because the relay object never
            // changes.
            this.shareFab.setOnClickListener(this.clickCallback2);
        }
        // Mask 113 leaves out bit 4, so profile list changes do not re-run this rule.
        if ((113l & dirtyFlags) != 0) {
            Group group = this.collapsedGroup;
            int groupVisibility;
            if (user != null) {
                boolean notApproved = !post.approved;
                boolean isSuperAdmin = user.isSuperAdmin;
                boolean isAdmin = user.isAdmin;
                boolean manageable = post.manageable;
                // The group shows only for a post that is not approved, and only if the user is a
                // super admin, or an admin or user manager on a manageable post. For example, an
                // admin viewing an unapproved post that is not manageable gets GONE.
                if (notApproved & (isSuperAdmin | (isAdmin && manageable) | (user.isUserManager && manageable))) {
                    groupVisibility = View.VISIBLE;
                } else {
                    groupVisibility = View.GONE;
                }
            } else {
                groupVisibility = View.GONE;
            }
            group.setVisibility(groupVisibility);
        }
    }

    /** The layout's variables are set through the binding's fields, so no id is handled here. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means nothing is bound through this path.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that no mask in executeBindings reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 64, so this makes the next pass rebind
            // each view group.
            dirtyFlags = 64;
        }
        requestRebind();
    }
}
