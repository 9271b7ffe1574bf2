/*
 * Drives the chat-thread screen: it locates its views, watches the view model's selected-thread
 * and thread-state LiveData, and turns clicks on the toolbar navigation icon and two chips into
 * view-model actions. Change sources (LiveData callbacks in onFieldChange, the two tab-index
 * setters and invalidateAll) only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads those bits, re-registers the observers and updates the header thread, the header
 * text appearance and the footer visibility. Each ThreadClickRelay is built with an action number
 * and this binding as handler, and onClick switches on those numbers.
 */
package app.ui.binding2;

import app.binding.ViewBindings;
import app.threading.ThreadClickHandler;
import app.ui.clicks.ThreadClickRelay;
import app.chat.thread.BroadcastUI;
import app.chat.thread.NewBroadcastMessage;
import app.chat.thread.NewThread;
import app.chat.thread.ParticipantsReachedFromBroadcastToMessagesObject;
import app.chat.thread.ThreadViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.header.ChatHeaderTextView;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public final class ChatThreadBindingImpl extends ChatThreadBinding implements ThreadClickHandler {

    /**
     * Ids for slots 6 to 30 of the array mapBindings fills; slots 1 to 5 and the root slot 0 come
     * from layout tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bits: 0x1 selected-thread value changed, 0x2 thread-state value changed, 0x4 tab index set,
     * 0x8 sub-tab index set, 0x20 full rebind; it is -1 only until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Relays carry action 1 for navigation, 3 for the first chip and 2 for the second chip.
     */
    public final ThreadClickRelay navigationClickListener;
    public final ThreadClickRelay menuClickListener;
    public final ThreadClickRelay pinClickListener;

    static {
        viewIdIndex.put(2131361945, 6);
        viewIdIndex.put(2131362563, 7);
        viewIdIndex.put(2131363388, 8);
        viewIdIndex.put(2131362628, 9);
        viewIdIndex.put(2131362791, 10);
        viewIdIndex.put(2131362793, 11);
        viewIdIndex.put(2131362792, 12);
        viewIdIndex.put(2131363366, 13);
        viewIdIndex.put(2131363117, 14);
        viewIdIndex.put(2131362176, 15);
        viewIdIndex.put(2131362999, 16);
        viewIdIndex.put(2131363375, 17);
        viewIdIndex.put(2131362036, 18);
        viewIdIndex.put(2131363130, 19);
        viewIdIndex.put(2131363466, 20);
        viewIdIndex.put(2131363605, 21);
        viewIdIndex.put(2131363056, 22);
        viewIdIndex.put(2131363053, 23);
        viewIdIndex.put(2131362723, 24);
        viewIdIndex.put(2131362044, 25);
        viewIdIndex.put(2131362614, 26);
        viewIdIndex.put(2131362045, 27);
        viewIdIndex.put(2131362725, 28);
        viewIdIndex.put(2131362250, 29);
        viewIdIndex.put(2131363142, 30);
    }

    public ChatThreadBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 31, null, viewIdIndex));
    }

    private ChatThreadBindingImpl(View root, Object[] bindings) {
        // Views are passed by position, so each slot index must match the parameter's view of the
        // same type.
        super(null, root
                , (TextView) bindings[27]
                , (LinearLayout) bindings[25]
                , (Chip) bindings[4]
                , (ChipGroup) bindings[15]
                , (Chip) bindings[3]
                , (SenderCenterBox) bindings[29]
                , (TextView) bindings[7]
                , (ChatHeaderTextView) bindings[2]
                , (ImageView) bindings[9]
                , (View) bindings[24]
                , (View) bindings[28]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[16]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[22]
                , (ScrollView) bindings[14]
                , (SearchView) bindings[19]
                , (FloatingActionButton) bindings[30]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
        );
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.headerTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.navigationClickListener = new ThreadClickRelay(1, this);
        this.menuClickListener = new ThreadClickRelay(3, this);
        this.pinClickListener = new ThreadClickRelay(2, this);
        // invalidateAll runs after the relays exist because the full-rebind bit 0x20 is what
        // attaches them to the chips and toolbar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x3d, 0x32, 0x31, 0x20), so
                // all views rebind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 the selected
        // thread, 1 the thread state. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData currentThread = (MutableLiveData) object;
                return onChangeCurrentThread(fieldId);
            }
            case 1 : {
                androidx.lifecycle.LiveData threadState = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1, which falls in masks 0x3d and 0x31, so the header thread and text appearance
     * are recomputed.
     */
    public final boolean onChangeCurrentThread(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectedTabIndex() {
        // Stores a fixed value rather than a caller's, then flags bit 0x4 and notifies property 41
        // before asking for a rebind.
        this.selectedTabIndex = 2132083170;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setSelectedSubTabIndex() {
        // Same as setSelectedTabIndex with its own fixed value, bit 0x8 and property 40.
        this.selectedSubTabIndex = 2132083162;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving mid-pass sets new bits and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer selectedTabIndex = this.selectedTabIndex;
        Integer selectedSubTabIndex = this.selectedSubTabIndex;
        ThreadViewModel viewModel = this.viewModel;
        int selectedTabIndexViewGetTextAppearance = 0;
        Boolean viewModelThreadStateGet = null;
        ThreadUI currentThreadGroupChat = null;
        boolean currentThreadIsGroupChat;

        // 0x3f covers every input bit; with none set the reads are skipped and the defaults apply.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Mask 0x3d includes the tab bits 0x4 and 0x8 because the chosen text appearance
            // depends on whether the thread is a group chat. Example: setSelectedTabIndex gives
            // 0x4, and 0x4 & 0x3d = 0x4, so the thread is read again.
            long currentThreadDirty = dirtyFlags & 0x3dL;
            if (currentThreadDirty != 0L) {
                MutableLiveData currentThread;
                if (viewModel != null) {
                    currentThread = viewModel.selectedThread;
                } else {
                    currentThread = null;
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when the view model
                // is null, so later value changes arrive as localFieldId 0.
                updateLiveDataRegistration(0, currentThread);

                if (currentThread != null) {
                    currentThreadGroupChat = (ThreadUI) currentThread.getValue();
                } else {
                    currentThreadGroupChat = null;
                }

                // A null thread counts as not a group chat.
                if (currentThreadGroupChat != null) {
                    currentThreadIsGroupChat = currentThreadGroupChat.isGroupChat();
                } else {
                    currentThreadIsGroupChat = false;
                }
                if (currentThreadDirty != 0L) {
                    if (currentThreadIsGroupChat) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                currentThreadIsGroupChat = false;
                currentThreadGroupChat = null;
            }
            // Mask 0x32 is the thread-state bit 0x2 plus 0x10 and the full-rebind bit.
            if ((dirtyFlags & 0x32L) != 0L) {
                MediatorLiveData threadState;
                if (viewModel != null) {
                    threadState = viewModel.threadState;
                } else {
                    threadState = null;
                }
                // Observer slot 1; its changes come back through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, threadState);

                if (threadState != null) {
                    viewModelThreadStateGet = (Boolean) threadState.getValue();
                }
            }
        } else {
            currentThreadIsGroupChat = false;
            viewModelThreadStateGet = null;
        }
        long textAppearanceDirty = dirtyFlags & 0x3dL;
        // Example: a group chat takes selectedSubTabIndex, any other thread selectedTabIndex; a
        // null index unboxes to 0.
        if (textAppearanceDirty != 0L) {
                // Group chats use the sub-tab text appearance
                selectedTabIndexViewGetTextAppearance = ViewDataBinding.safeUnbox(currentThreadIsGroupChat ? selectedSubTabIndex : selectedTabIndex);
        }
        // Listeners are attached only on a full rebind; the relays are final, so later passes have
        // nothing to change.
        if ((dirtyFlags & 0x20L) != 0L) {
                this.chipFirst.setOnClickListener(menuClickListener);
                this.chipSecond.setOnClickListener(pinClickListener);
                this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        // The header gets the thread object itself, which may be null.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.headerTextView.thread = currentThreadGroupChat;
        }
        // The one-argument setTextAppearance exists from API 23; older builds keep the current
        // appearance.
        if (textAppearanceDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.headerTextView.setTextAppearance(selectedTabIndexViewGetTextAppearance);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
                // Footer visibility follows the thread-state value, passed through even when null.
                ViewBindings.setVisibleIf(this.footerLayout, viewModelThreadStateGet);
        }
    }

    /**
     * Each case reads viewModel at click time and does nothing when it is null.
     */
    @Override
    public final void onClick(int action) {
        switch(action) {
            case 1: {
                ThreadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Passes a fresh Object into backClicks as the back signal.
                    viewModel.backClicks.k(new Object());
                }
                break;
            }

            // Example: 12 selected recipients against a maximum of 10 in broadcast mode sends the
            // participant-limit action; 10 against 10, or any count outside broadcast mode, hands
            // NewThread to composeActions.
            case 2: {
                ThreadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Too many recipients while composing a broadcast
                    if (((List) viewModel.selectedRecipients.getValue()).size() > ((Number) viewModel.maxParticipants.getValue()).intValue()
                            && viewModel.composeMode instanceof BroadcastUI) {
                        viewModel.handleAction(ParticipantsReachedFromBroadcastToMessagesObject.INSTANCE);
                    }
                    else {
                        viewModel.composeActions.j(NewThread.INSTANCE);
                    }
                }
                break;
            }

            case 3: {
                ThreadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Hands NewBroadcastMessage to composeActions.
                    viewModel.composeActions.j(NewBroadcastMessage.INSTANCE);
                }
            }
            default: {
            }
        }
    }

    /** The layout's variables are set through the binding's fields, so no id is handled here. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
