/*
 * Declares the views of the chat thread screen for data binding, taking each once in the
 * constructor. Most views are stored under two names, a descriptive one and the layout id name,
 * and both names hold the same object, so a change made through one is seen through the other; the
 * search view is held three times. Two toolbar texts are looked up by id from the root instead of
 * being passed in. A subclass supplies the two tab index setters, which O and N forward to.
 */
package app.ui.binding2;

import app.chat.thread.ThreadViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.header.ChatHeaderTextView;
import com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ChatThreadBinding extends androidx.databinding.ViewDataBinding {
    /** The contact search view under the names the thread renderer reads. */
    public final SearchView searchViewContacts;
    public final SearchView searchInput;
    public final ImageView avatarImage;
    public final RecyclerView messagesList;
    public final View dividerBottom;
    public final FloatingActionButton sendButton;
    public final ChatHeaderTextView headerTextView;
    public final LinearLayout headerLayout;
    public final ScrollView scrollContainer;
    public final MaterialToolbar toolbar;
    public final TextView senderLabel;
    public final SearchView searchView;
    public final Chip chipFirst;
    public final ChipGroup chipGroup;
    public final RecyclerView recipientsList;
    public final ConstraintLayout footerLayout;
    public final View dividerTop;
    public final SenderCenterBox senderBox;
    public final AppCompatTextView searchLabel;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final TextView errorText;
    public final TextView emptyText;
    public final TextView counterText;
    public final Chip chipSecond;
    /**
     * The same views under their layout id names, which the thread renderer, callback and fragment
     * read (ids sort as these names: broadcastBannerContainer 2131362044, containerForm 2131362250,
     * ivGoogleAttribution 2131362628, lineUp 2131362723, linedown 2131362725, rvMessages 2131363053,
     * rvRecipient 2131363056, sendMessageActionButton 2131363142).
     */
    public final LinearLayout broadcastBannerContainer;
    public final SenderCenterBox containerForm;
    public final ImageView ivGoogleAttribution;
    public final View lineUp;
    public final View linedown;
    public final RecyclerView rvMessages;
    public final RecyclerView rvRecipient;
    public final FloatingActionButton sendMessageActionButton;
    /** More views under their layout id names, which the thread renderer reads. */
    public final TextView translationAtribution;
    public final TextView tvClearSelection;
    public final TextView tvSelectAllGuardians;
    public final TextView tvBroadcastBanner;
    /** The thread's title and subtitle in the toolbar, found by id. */
    public final TextView tvThreadTitle;
    public final TextView tvThreadSubtitle;
    /**
     * Not set by this class; the constructor leaves it null, as it does both index fields below.
     */
    public ThreadViewModel viewModel;
    public Integer selectedSubTabIndex;
    public Integer selectedTabIndex;

    /**
     * Each view is assigned by position, so swapping two parameters of one type, such as the five
     * TextViews, still compiles but binds the wrong views.
     */
    public ChatThreadBinding(Object bindingComponent, View view, TextView textView, LinearLayout linearLayout, Chip chip, ChipGroup chipGroup2, Chip chip2, SenderCenterBox senderCenterBox, TextView textView2, ChatHeaderTextView chatHeaderTextView, ImageView imageView, View view2, View view3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, RecyclerView recyclerView, RecyclerView recyclerView2, ScrollView scrollView, SearchView searchView2, FloatingActionButton floatingActionButton, MaterialToolbar materialToolbar, TextView textView3, TextView textView4, TextView textView5) {
        // 2 is passed to ViewDataBinding as the number of observable local fields this binding
        // tracks.
        super(bindingComponent, view, 2);
        // searchView2 fills three fields: searchViewContacts, searchInput and searchView.
        this.searchViewContacts = searchView2;
        this.searchInput = searchView2;
        this.titleView = textView;
        this.headerLayout = linearLayout;
        this.chipFirst = chip;
        this.chipGroup = chipGroup2;
        this.chipSecond = chip2;
        this.senderBox = senderCenterBox;
        this.senderLabel = textView2;
        this.headerTextView = chatHeaderTextView;
        this.avatarImage = imageView;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.searchLabel = appCompatTextView;
        this.messagesList = recyclerView;
        this.recipientsList = recyclerView2;
        this.scrollContainer = scrollView;
        this.searchView = searchView2;
        this.sendButton = floatingActionButton;
        this.toolbar = materialToolbar;
        this.emptyText = textView3;
        this.errorText = textView4;
        this.counterText = textView5;
        // From here the same arguments are stored again under their layout id names; textView, for
        // example, backs both titleView and tvBroadcastBanner.
        this.broadcastBannerContainer = linearLayout;
        this.containerForm = senderCenterBox;
        this.ivGoogleAttribution = imageView;
        this.lineUp = view2;
        this.linedown = view3;
        this.rvMessages = recyclerView;
        this.rvRecipient = recyclerView2;
        this.sendMessageActionButton = floatingActionButton;
        // textView3, textView4 and textView5 are the same objects as emptyText, errorText and
        // counterText above.
        this.translationAtribution = textView3;
        this.tvClearSelection = textView4;
        this.tvSelectAllGuardians = textView5;
        this.tvBroadcastBanner = textView;
        // These two are not constructor arguments: findViewById searches the root's hierarchy each
        // time a binding is built and yields null if the layout has no such id.
        this.tvThreadTitle = view.findViewById(com.branelor.thrillshare.R.id.tvThreadTitle);
        this.tvThreadSubtitle = view.findViewById(com.branelor.thrillshare.R.id.tvThreadSubtitle);
    }

    public abstract void setSelectedTabIndex();

    public abstract void setSelectedSubTabIndex();

    /** setSelectedTabIndex under the short name the thread fragment calls. */
    public final void O() {
        setSelectedTabIndex();
    }

    /** setSelectedSubTabIndex under the short name the thread fragment calls. */
    public final void N() {
        setSelectedSubTabIndex();
    }
}
