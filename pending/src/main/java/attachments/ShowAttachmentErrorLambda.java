/*
 * Runs, as a coroutine body, the reaction to a finished attachment download in one of three
 * fragments, chosen by the host's kind field. Where the fragment has an adapter, it marks the
 * URL's row complete there. It then passes the fragment's root view and a resource string to
 * y0_2.A0. create copies the host and URL into a fresh instance for a new completion, and invoke
 * builds one and runs invokeSuspend at once. invokeSuspend has no suspension point, so every path
 * ends by returning Unit.
 */
package attachments;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.y0_2;

import com.branelor.chat.ui.messages.thread.attachments.MessagesThreadAttachmentsFragment;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;

import databinding.FragmentMessagesThreadAttachmentsBinding;
import databinding.FragmentMessagesThreadBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ShowAttachmentErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * invokeSuspend casts host to FragmentSnackbarCallback, so any other implementation of
     * ThreadSnackbarCallback fails there with ClassCastException.
     */
    public final ThreadSnackbarCallback host;
    public final String url;

    public ShowAttachmentErrorLambda(ThreadSnackbarCallback host, String url, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; only the captured host and URL carry over, so each
        // created instance starts from the same inputs.
        return new ShowAttachmentErrorLambda(host, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is discarded and Unit is returned here; nothing is lost
        // because invokeSuspend never returns a suspension marker.
        ShowAttachmentErrorLambda lambda = (ShowAttachmentErrorLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any adapter or view
        // work happens.
        kotlin.ResultKt.throwOnFailure(result);
        FragmentSnackbarCallback callback = (FragmentSnackbarCallback) host;
        Fragment fragment = callback.fragment;

        // kind decides which fragment class the stored fragment is cast to: 0 is the attachments
        // screen, 1 is the message thread and any other value is thread info. If kind does not
        // match the fragment's real class, the cast throws ClassCastException.
        switch (callback.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(url, "url");
                MessagesThreadAttachmentsFragment messagesThreadAttachmentsFragment = (MessagesThreadAttachmentsFragment) fragment;
                // This sends payload 1 to the matching row, and the adapter's payload bind turns
                // that into the download button's success state.
                messagesThreadAttachmentsFragment.attachmentsAdapter.markDownloadComplete(url);
                View root = ((FragmentMessagesThreadAttachmentsBinding) messagesThreadAttachmentsFragment.requireBinding()).p;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // All three branches use the same string resource, so the text does not depend on
                // which screen is showing.
                String string = messagesThreadAttachmentsFragment.getResources().getString(2132017523);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                y0_2.A0(root, string, false, 14);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(url, "url");
                // The thread branch only shows the message; no adapter row is updated here.
                MessagesThreadFragment threadFragment = (MessagesThreadFragment) fragment;
                int noIndex = MessagesThreadFragment.NO_INDEX;

                View root = ((FragmentMessagesThreadBinding) threadFragment.requireBinding()).p;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                String string = threadFragment.getResources().getString(2132017523);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                y0_2.A0(root, string, false, 14);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(url, "url");
                ThreadInfoFragment threadInfoFragment = (ThreadInfoFragment) fragment;
                threadInfoFragment.attachmentsAdapter.markDownloadComplete(url);

                // This branch reads the binding field directly rather than through requireBinding,
                // and checkNotNull throws when that field is null instead of skipping the message.
                ViewDataBinding binding = threadInfoFragment.binding;
                Intrinsics.checkNotNull(binding);
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                String string = threadInfoFragment.getResources().getString(2132017523);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                y0_2.A0(root, string, false, 14);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }


}
