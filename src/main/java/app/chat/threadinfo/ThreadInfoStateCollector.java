/*
 * Coroutine body that draws each state emitted by the thread info view model into the fragment's
 * views. create copies it with the new state, and invoke runs that copy to completion without
 * suspending. invokeSuspend reads the thread, which is null before the first load, and sets the
 * translation switch, the members card visibility, the participant list and count, and the title.
 * It checks the fragment's binding as non-null each time, so it may only run while the fragment's
 * view is bound.
 */
package app.chat.threadinfo;

import com.branelor.thrillshare.R;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding2.BaseSettingsBinding;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadInfoStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ThreadInfoFragment fragment;

    /** The collector the thread info screen hands to collectFlow (no continuation yet). */
    public ThreadInfoStateCollector(ThreadInfoFragment threadInfoFragment) {
        this(threadInfoFragment, null);
    }

    public ThreadInfoStateCollector(ThreadInfoFragment threadInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = threadInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThreadInfoStateCollector threadInfoStateCollector = new ThreadInfoStateCollector(this.fragment, continuation);
        threadInfoStateCollector.state = obj;
        return threadInfoStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadInfoStateCollector threadInfoStateCollector = (ThreadInfoStateCollector) create((ThreadInfoState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        threadInfoStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Each emission is handled by a fresh instance that holds only that state.
        ThreadInfoState threadInfoState = (ThreadInfoState) this.state;
        BaseSettingsBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ThreadUI threadUI = threadInfoState.threadUI;
        // The switch follows the thread's translate-messages setting; before a thread loads, null
        // is passed in its place.
        binding.notificationSwitch.setChecked(Ub.c_2.F0(threadUI != null ? Boolean.valueOf(threadUI.getTranslateMessages()) : null));
        BaseSettingsBinding membersBinding = this.fragment.binding;
        Intrinsics.checkNotNull(membersBinding);
        View view = membersBinding.cardMembers;
        Intrinsics.checkNotNullExpressionValue(view, "cardMembers");
        // 0 is View.VISIBLE and 8 is View.GONE, and the card follows the group-chat flag through
        // the same helper as the switch.
        view.setVisibility(Ub.c_2.F0(threadUI != null ? Boolean.valueOf(threadUI.isGroupChat()) : null) ? 0 : 8);
        // The list and count are only updated when participants are known; otherwise the previous
        // list and count stay on screen.
        if ((threadUI != null ? threadUI.getParticipants() : null) != null) {
            ListAdapter adapter = this.fragment.messageAdapter;
            List participants = threadUI != null ? threadUI.getParticipants() : null;
            if (participants == null) {
                participants = EmptyList.INSTANCE;
            }
            adapter.submitList(participants);
            BaseSettingsBinding countBinding = this.fragment.binding;
            Intrinsics.checkNotNull(countBinding);
            // The participant count is formatted into a string resource, with the list size as its
            // argument.
            String string = this.fragment.getString(2132018355, Integer.valueOf(Ub.c_2.C0(
                    (threadUI == null || threadUI.getParticipants() == null) ? null : Integer.valueOf(threadUI.getParticipants().size()))));
            countBinding.participantCountText.setText(string);
        }
        BaseSettingsBinding titleBinding = this.fragment.binding;
        Intrinsics.checkNotNull(titleBinding);
        // Only the exact thread type "THREAD_TYPE_BROADCAST" gets the broadcast title; any other
        // type, or no thread at all, gets the normal title.
        titleBinding.titleText.setText(Intrinsics.areEqual(threadUI != null ? threadUI.getThreadType() : null, "THREAD_TYPE_BROADCAST") ? this.fragment.getString(R.string.thread_info_broadcast_title) : this.fragment.getString(R.string.thread_info_title));
        return Unit.INSTANCE;
    }
}
