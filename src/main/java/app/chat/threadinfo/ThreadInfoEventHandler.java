/*
 * Coroutine body that reacts to each command the view model sends the thread info screen. create
 * copies the handler with the command set, and invoke runs that copy straight through without
 * suspending. invokeSuspend navigates to the attachments screen when the command is
 * ShowAttachmentsEvent, taking the thread id from the view model's current state, and ignores
 * every other command.
 */
package app.chat.threadinfo;

import androidx.navigation.NavController;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ThreadInfoEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object command;
    public final ThreadInfoFragment fragment;

    /** The collector the thread info screen hands to collectFlow (no continuation yet). */
    public ThreadInfoEventHandler(ThreadInfoFragment threadInfoFragment) {
        this(threadInfoFragment, null);
    }

    public ThreadInfoEventHandler(ThreadInfoFragment threadInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = threadInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThreadInfoEventHandler threadInfoEventHandler = new ThreadInfoEventHandler(this.fragment, continuation);
        // Each command gets its own handler instance, so command is never shared between
        // invocations.
        threadInfoEventHandler.command = obj;
        return threadInfoEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadInfoEventHandler threadInfoEventHandler = (ThreadInfoEventHandler) create((ThreadInfoCommand) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is dropped and Unit is returned directly.
        threadInfoEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual((ThreadInfoCommand) this.command, ShowAttachmentsEvent.instance)) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            int i = ThreadInfoFragment.REQUEST_CODE;
            ThreadUI threadUI = ((ThreadInfoState) this.fragment.getViewModel().getInput().getValue()).threadUI;
            // If no thread is loaded yet, threadUI is null and the id becomes "", so navigation
            // still happens with an empty threadId.
            String threadId = threadUI != null ? threadUI.getId() : null;
            if (threadId == null) {
                threadId = "";
            }
            navController.navigate(new NavigateToAttachmentsAction(threadId));
        }
        return Unit.INSTANCE;
    }
}
