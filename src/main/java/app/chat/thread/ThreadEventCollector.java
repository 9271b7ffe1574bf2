/*
 * Collects flow values for a thread view model in one of three modes chosen by kind. Kind 0 treats
 * each value as an int trigger; when the view model holds a current message, it launches two
 * coroutines in the view model's scope that sync the thread and the message. Kind 1 stores each
 * list in items, and any other kind stores it in secondaryItems. emit returns Unit at once without
 * suspending.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThreadEventCollector implements FlowCollector {

    public final int kind;
    public final ThreadViewModel2 viewModel;

    public ThreadEventCollector(ThreadViewModel2 threadViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = threadViewModel2;
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ThreadViewModel2 threadViewModel2 = this.viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((Number) obj).intValue();
                MessageUI messageUI = (MessageUI) threadViewModel2.message.getValue();
                // With no current message the trigger is dropped and nothing is launched.
                if (messageUI != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(threadViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadSyncCoroutine(threadViewModel2, messageUI, null));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(threadViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSyncCoroutine(threadViewModel2, messageUI, null));
                }
                return unit;
            case 1:
                List list = (List) obj;
                // Within case 1 the inner switch always takes its case 1, so this path writes only
                // items.
                switch (kind) {
                    case 1:
                        threadViewModel2.items.setValue(list);
                        break;
                    default:
                        threadViewModel2.secondaryItems.setValue(list);
                        break;
                }
                return unit;
            default:
                List list2 = (List) obj;
                // Here kind is never 1, so the inner switch always writes secondaryItems.
                switch (kind) {
                    case 1:
                        threadViewModel2.items.setValue(list2);
                        break;
                    default:
                        threadViewModel2.secondaryItems.setValue(list2);
                        break;
                }
                return unit;
        }
    }
}
