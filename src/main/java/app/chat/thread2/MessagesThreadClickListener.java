/*
 * Handles the clicks on the thread composing screen: toolbar, clearing and filtering recipients,
 * search, and send. Every branch works through the fragment's ThreadViewModel, reading its
 * selectedRecipients and selectedFilters state flows and writing to its screenState, muted, typing
 * and search fields. The send branch checks the fragment's selectedIndex against a minimum count,
 * then collects the recipients' ids and starts thread creation in a coroutine on the view model's
 * scope.
 */
package app.chat.thread2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.chat.thread.BroadcastUI;
import app.chat.thread.ThreadViewModel;
import app.chat.thread.CreatingThread;
import app.chat.thread.SearchingRecipients;
import app.chat.thread.SendResultHandler;
import app.chat.thread.ToolbarClickedObject;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.binding2.ChatThreadBinding;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesThreadClickListener implements View.OnClickListener {
    public final int actionId;
    public final MessagesThreadFragment fragment;

    public MessagesThreadClickListener(MessagesThreadFragment messagesThreadFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = messagesThreadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        MessagesThreadFragment messagesThreadFragment = this.fragment;
        // Ids 0 to 3 are fixed branches; any other value runs the send branch.
        switch (actionId) {
            case 0:
                int toolbarNoIndex = MessagesThreadFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(messagesThreadFragment, "this$0");
                messagesThreadFragment.getViewModel().handleAction(ToolbarClickedObject.INSTANCE);
                return;
            case 1:
                int clearNoIndex = MessagesThreadFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(messagesThreadFragment, "this$0");
                ((ChatThreadBinding) messagesThreadFragment.getBinding()).chipGroup.removeAllViews();
                MutableStateFlow selectedRecipients = messagesThreadFragment.getViewModel().selectedRecipients;
                Iterator it = ((Iterable) selectedRecipients.getValue()).iterator();
                while (it.hasNext()) {
                    ((RecipientUI) it.next()).isSelected().set(false);
                }
                // An empty list is set rather than the old one being modified, so collectors of
                // the state flow see a new value.
                selectedRecipients.setValue(CollectionsKt.emptyList());
                return;
            case 2:
                int filterNoIndex = MessagesThreadFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(messagesThreadFragment, "this$0");
                ThreadViewModel viewModel = messagesThreadFragment.getViewModel();
                Object value = viewModel.selectedFilters.getValue();
                Iterable iterable = (Iterable) value;
                Collection mutableList = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Only filter recipients whose role equals this constant are kept.
                    if (((RecipientUI) next).getRole() == 2132017733) {
                        mutableList.add(next);
                    }
                }
                // The local state flow only carries the filtered list to the next loop; nothing
                // observes it.
                MutableStateFlow attachments = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                attachments.setValue(mutableList);
                Iterable iterable2 = (Iterable) attachments.getValue();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    // Each kept recipient goes through selectRecipient one at a time, so its
                    // selection rules apply to every entry.
                    viewModel.selectRecipient((RecipientUI) it3.next());
                    arrayList.add(Unit.INSTANCE);
                }
                return;
            case 3:
                int searchNoIndex = MessagesThreadFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(messagesThreadFragment, "this$0");
                ThreadViewModel viewModel2 = messagesThreadFragment.getViewModel();
                SearchingRecipients searchingRecipients = SearchingRecipients.INSTANCE;
                // Switching the screen state to searching lets observers of screenState show the
                // recipient search.
                viewModel2.screenState.setValue(searchingRecipients);
                return;
            default:
                int sendNoIndex = MessagesThreadFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(messagesThreadFragment, "this$0");
                ThreadViewModel viewModel3 = messagesThreadFragment.getViewModel();
                // The count check uses the fragment's selectedIndex, not the size of
                // selectedRecipients.
                int selectedIndex = messagesThreadFragment.selectedIndex;
                // Broadcasts need at least two selected recipients, other threads one
                Integer num = 2;
                if (!(viewModel3.composeMode instanceof BroadcastUI)) {
                    num = null;
                }
                int intValue = num != null ? num.intValue() : 1;
                MutableLiveData mutedLiveData = viewModel3.mutableMuted;
                // Example: in broadcast mode with selectedIndex 1, 1 < 2 sets muted to true and
                // nothing is sent; selectedIndex 2 goes on.
                if (selectedIndex < intValue) {
                    mutedLiveData.setValue(Boolean.TRUE);
                    return;
                }
                Boolean bool = Boolean.FALSE;
                // Both flags are cleared before the send starts so the screen leaves its muted and
                // typing states.
                mutedLiveData.setValue(bool);
                viewModel3.mutableTyping.setValue(bool);
                Object value2 = viewModel3.selectedRecipients.getValue();
                Iterable iterable3 = (Iterable) value2;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it4 = iterable3.iterator();
                while (it4.hasNext()) {
                    // Ids of every selected recipient, in selection order.
                    arrayList2.add(((RecipientUI) it4.next()).getUserId());
                }
                Object value3 = viewModel3.selectedRecipients.getValue();
                Iterable iterable4 = (Iterable) value3;
                Collection mutableList2 = new ArrayList();
                Iterator it5 = iterable4.iterator();
                while (it5.hasNext()) {
                    Object next2 = it5.next();
                    // A second list holds the ids of only those selected recipients with this
                    // role; both lists go to SendResultHandler.
                    if (((RecipientUI) next2).getRole() == 2132017727) {
                        mutableList2.add(next2);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList2, 10));
                Iterator it6 = ((ArrayList) mutableList2).iterator();
                while (it6.hasNext()) {
                    arrayList3.add(((RecipientUI) it6.next()).getUserId());
                }
                // Search text is cleared and the state set to creating before launch, so the
                // screen changes even while the coroutine is still running.
                viewModel3.searchText.setValue("");
                CreatingThread creatingThread = CreatingThread.INSTANCE;
                viewModel3.screenState.setValue(creatingThread);
                // Launched on the view model's scope, so the send outlives the fragment's view and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendResultHandler(viewModel3, arrayList2, arrayList3, null));
                return;
        }
    }
}
