package app.chat.thread;

import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.messages.chat.ChatLoadState;
import app.messages.model.Participant;
import app.messages.model.Participants;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector serves four flows, chosen by kind: room key, recipient list, participants and chat
 * load state.
 */
public final class ThreadStateCollector implements FlowCollector {
    public final int kind;
    public final ThreadViewModel owner;

    public ThreadStateCollector(ThreadViewModel threadViewModel, int kind) {
        this.kind = kind;

        this.owner = threadViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int firstCaseIndex = this.kind;
        ThreadViewModel owner = this.owner;
        switch (firstCaseIndex) {
            case 0:
                RoomKey roomKey = (RoomKey) obj;
                owner.mutableSelectedRecipient.emit(roomKey, continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                return unitValue;
            case 1:
                Function0 function0 = (Function0) obj;
                MutableStateFlow mutableStateFlow = owner.selectedFilters;
                // While loading is true, recipients with one role label are filtered out;
                // otherwise the list passes through unchanged.
                if (Ub.c_2.F0((Boolean) owner.getLoading().getValue())) {
                    Iterable iterable = (Iterable) function0.invoke();
                    List currentData = new ArrayList();
                    for (Object obj2 : iterable) {
                        // Leaves out recipients whose role label has this string resource id.
                        if (((RecipientUI) obj2).getRole() != 2132017727) {
                            currentData.add(obj2);
                        }
                    }
                    list = currentData;
                } else {
                    list = (List) function0.invoke();
                }
                mutableStateFlow.setValue(list);
                return unitValue;
            case 2:
                UiState uiState = (UiState) obj;
                // Any state other than success leaves the current filters unchanged.
                if (uiState instanceof SuccessState) {
                    Participants participants = (Participants) uiState.getData();
                    MutableStateFlow mutableStateFlow2 = owner.selectedFilters;
                    Iterable iterable2 = (Iterable) participants.participants;
                    List currentValue = new ArrayList();
                    for (Object obj3 : iterable2) {
                        // The signed-in user is removed so the user never appears among their own
                        // recipients.
                        if (!Intrinsics.areEqual(((Participant) obj3).userId, owner.roomInfo.userId)) {
                            currentValue.add(obj3);
                        }
                    }
                    Iterable iterable3 = currentValue;
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (Participant participant : (List<Participant>) iterable3) {
                        MessageThreadMapper messageThreadMapper = owner.getMessageThreadMapper();
                        messageThreadMapper.getClass();
                        arrayList.add(MessageThreadMapper.toRecipientUi(participant));
                    }
                    mutableStateFlow2.setValue(arrayList);
                }
                return unitValue;
            default:
                ChatLoadState chatLoadState = (ChatLoadState) obj;
                // A null state maps to -1 and, like any unmapped state, changes nothing.
                int iOrdinal = chatLoadState == null ? -1 : ThreadStateOrdinalMap.$SwitchMap$app$messages$chat$ChatLoadState[chatLoadState.ordinal()];
                // Mapped case 1 records a successful invite and case 2 a failed one.
                if (iOrdinal != 1) {
                    if (iOrdinal == 2) {
                        owner.mutableInviteResult.postValue(Boolean.FALSE);
                    }
                    return unitValue;
                }
                owner.mutableInviteResult.postValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
