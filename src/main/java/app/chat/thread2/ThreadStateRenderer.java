/*
 * Renders each ThreadState emission onto the chat thread screen's binding, choosing which lists,
 * form, search view, banner, selection controls and toolbar items are shown. It handles an
 * existing thread, a new thread, a new broadcast, a thread being created and a recipient search; a
 * LoadingThread state, or any other state, leaves the views as they are. For an existing thread it
 * restarts the message collector, fills the title and subtitle, and seeds selectedIndex. The
 * new-thread and new-broadcast branches set the view model's compose mode, which the
 * creating-thread branch later reads to decide whether to show the broadcast banner. The static
 * collector map is shared by every instance, and each fragment holds at most one job in it.
 */
package app.chat.thread2;

import app.chat.thread.BroadcastUI;
import app.chat.thread.CreatingThread;
import app.chat.thread.ExistingThread;
import app.chat.thread.LoadingThread;
import app.chat.thread.NewBroadcastMessage;
import app.chat.thread.NewThread;
import app.chat.thread.RegularUI;
import app.chat.thread.SearchingRecipients;
import app.chat.thread.ThreadState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import app.featureflags.FeatureFlags;
import app.menu.ThreadMenuClickListener;
import kotlin.text.StringsKt;
import app.ui.binding2.ChatThreadBinding;
import app.util.NumberExtensions;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.Job;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Weak keys let a fragment's entry disappear once the fragment itself is garbage-collected.
     * The stored Job is the collector started for that fragment's latest ExistingThread state,
     * kept so the next such emission can cancel it.
     */
    private static final Map<MessagesThreadFragment, Job> messageCollectors = new WeakHashMap<>();
    /**
     * The ThreadState passed to create; invokeSuspend casts it back and dispatches on its type.
     */
    public Object state;
    public final MessagesThreadFragment fragment;

    public ThreadStateRenderer(MessagesThreadFragment messagesThreadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = messagesThreadFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThreadStateRenderer threadStateRenderer = new ThreadStateRenderer(this.fragment, continuation);
        threadStateRenderer.state = value;
        return threadStateRenderer;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Builds a fresh instance bound to the new state and runs its body at once. The body never
        // suspends, so every view change is finished when invoke returns.
        ThreadStateRenderer threadStateRenderer = (ThreadStateRenderer) create((ThreadState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        threadStateRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String wards;
        Object recipientCount;
        String participantsLabel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ThreadState threadState = (ThreadState) this.state;
        // ExistingThread is matched by type because it carries thread data. The other states are
        // matched with equals against their INSTANCE singletons.
        boolean isExistingThread = threadState instanceof ExistingThread;
        MessagesThreadFragment messagesThreadFragment = this.fragment;
        if (isExistingThread) {
            LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
            Intrinsics.checkNotNullExpressionValue(applicationLocales, "getApplicationLocales(...)");
            // Starts a collector in the view lifecycle scope with the locales current at this
            // moment. Each ExistingThread emission cancels the previous one and launches another.
            Job previousCollector = messageCollectors.get(messagesThreadFragment);
            // Cancelling before the map entry is overwritten means a replaced collector is not
            // left running untracked. The null cause gives the default CancellationException.
            if (previousCollector != null) {
                previousCollector.cancel((java.util.concurrent.CancellationException) null);
            }
            // The collector runs in the view lifecycle scope, so it is also cancelled when the
            // fragment's view is destroyed, independent of the map. getViewLifecycleOwner throws
            // IllegalStateException when no view exists, so this state must arrive while the view
            // is alive.
            messageCollectors.put(messagesThreadFragment, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messagesThreadFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThreadMessagesCollector(messagesThreadFragment, applicationLocales, null)));
            int noIndex = MessagesThreadFragment.NO_INDEX;
            View recipientList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvRecipient;
            Intrinsics.checkNotNullExpressionValue(recipientList, "rvRecipient");
            // Throughout, 8 is View.GONE and 0 is View.VISIBLE. The existing-thread layout hides
            // the recipient picker and the floating send button, and shows the message list and
            // compose form.
            recipientList.setVisibility(8);
            FloatingActionButton sendButton = ((ChatThreadBinding) messagesThreadFragment.getBinding()).sendMessageActionButton;
            Intrinsics.checkNotNullExpressionValue(sendButton, "sendMessageActionButton");
            sendButton.setVisibility(8);
            View messagesList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvMessages;
            Intrinsics.checkNotNullExpressionValue(messagesList, "rvMessages");
            messagesList.setVisibility(0);
            View form = ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm;
            Intrinsics.checkNotNullExpressionValue(form, "containerForm");
            form.setVisibility(0);
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvThreadTitle.setText(((ExistingThread) threadState).threadUI.threadName());
            TextView textView = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvThreadSubtitle;
            Intrinsics.checkNotNull(textView);
            // Reading the flags fails fast with UninitializedPropertyAccessException if the
            // fragment's flag field was never set.
            FeatureFlags featureFlags = messagesThreadFragment.featureFlags;
            if (featureFlags == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flagManager");
                throw null;
            }
            // The subtitle view is hidden when the translations flag is on or the thread is a
            // group chat. Its text is still computed and set below in both cases.
            textView.setVisibility((featureFlags.isEnabled("rooms-messages-translations") || ((ExistingThread) threadState).threadUI.isGroupChat()) ? 8 : 0);
            ThreadUI threadUI = ((ExistingThread) threadState).threadUI;
            // A thread with an empty group name gets no participant label. A non-empty group name
            // produces a label from the total participant count, and that label later replaces any
            // role or ward subtitle.
            if (threadUI.getGroupName().length() <= 0) {
                threadUI = null;
            }
            if (threadUI != null) {
                int totalParticipants = threadUI.getTotalParticipants();
                // The participant count is the single format argument of this string resource.
                participantsLabel = messagesThreadFragment.getString(2132017871, new Integer(NumberExtensions.intOrZero(new Integer(totalParticipants))));
            } else {
                participantsLabel = null;
            }
            // participantRole() is used directly as a text resource id. A non-zero value selects
            // that resource; zero falls back to a fixed default resource.
            int participantRole = ((ExistingThread) threadState).threadUI.participantRole();
            Integer role = new Integer(participantRole);
            if (!NumberExtensions.isNotZero(new Integer(role.intValue()))) {
                role = null;
            }
            String subtitle = messagesThreadFragment.getText(role == null ? 2132018265 : role.intValue()).toString();
            // Wards come from the view model's selected thread, not from the emitted state. When
            // nothing is selected or the thread has no wards, split stays null and no truncation
            // happens.
            ThreadUI selectedThread = (ThreadUI) messagesThreadFragment.getViewModel().selectedThread.getValue();
            if (selectedThread == null || (wards = selectedThread.getWards()) == null) {
                wards = null;
            }
            List split = wards != null ? StringsKt.split(wards, new String[]{","}, false, 0) : null;
            // Truncation applies only when the role text equals one particular string resource and
            // there are more than two comma-separated wards. For example, "A,B,C,D" splits into
            // four items; the first two are kept, "+2" is appended, and joinToString gives "A, B,
            // +2". With "A,B" the role text is left as it is.
            if (Intrinsics.areEqual(subtitle, messagesThreadFragment.getString(2132017733)) && NumberExtensions.intOrZero(split == null ? null : new Integer(split.size())) > 2) {
                List mutableList = split != null ? CollectionsKt.toMutableList(split.subList(0, 2)) : null;
                if (mutableList != null) {
                    mutableList.add("+" + (split.size() - 2));
                }
                subtitle = CollectionsKt.joinToString(mutableList == null ? EmptyList.INSTANCE : mutableList, ", ", "", "", -1, "...", null);
            }
            // A participant label, when present, takes precedence over both the role text and the
            // ward list.
            if (participantsLabel != null) {
                subtitle = participantsLabel;
            }
            textView.setText(subtitle);
            View translationAttribution = ((ChatThreadBinding) messagesThreadFragment.getBinding()).translationAtribution;
            Intrinsics.checkNotNullExpressionValue(translationAttribution, "translationAtribution");
            // The translation attribution and the image attribution both follow the thread's
            // translate-messages setting, shown together or hidden together.
            translationAttribution.setVisibility(((ExistingThread) threadState).threadUI.getTranslateMessages() ? 0 : 8);
            View googleAttribution = ((ChatThreadBinding) messagesThreadFragment.getBinding()).ivGoogleAttribution;
            Intrinsics.checkNotNullExpressionValue(googleAttribution, "ivGoogleAttribution");
            googleAttribution.setVisibility(((ExistingThread) threadState).threadUI.getTranslateMessages() ? 0 : 8);
            ChatThreadBinding chatThreadBinding = (ChatThreadBinding) messagesThreadFragment.getBinding();
            // inflateMenu adds items to whatever the menu already holds. Clearing first stops
            // repeated ExistingThread emissions from stacking duplicate toolbar items.
            chatThreadBinding.toolbar.getMenu().clear();
            chatThreadBinding.toolbar.inflateMenu(2131689480);
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).toolbar.setOnMenuItemClickListener(new ThreadMenuClickListener(messagesThreadFragment, 0));
            View lineDown = ((ChatThreadBinding) messagesThreadFragment.getBinding()).linedown;
            Intrinsics.checkNotNullExpressionValue(lineDown, "linedown");
            // Broadcast decorations and both selection controls are hidden for an existing thread.
            lineDown.setVisibility(8);
            View lineUp = ((ChatThreadBinding) messagesThreadFragment.getBinding()).lineUp;
            Intrinsics.checkNotNullExpressionValue(lineUp, "lineUp");
            lineUp.setVisibility(8);
            View broadcastBanner = ((ChatThreadBinding) messagesThreadFragment.getBinding()).broadcastBannerContainer;
            Intrinsics.checkNotNullExpressionValue(broadcastBanner, "broadcastBannerContainer");
            broadcastBanner.setVisibility(8);
            View clearSelection = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvClearSelection;
            Intrinsics.checkNotNullExpressionValue(clearSelection, "tvClearSelection");
            clearSelection.setVisibility(8);
            View selectAllGuardians = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvSelectAllGuardians;
            Intrinsics.checkNotNullExpressionValue(selectAllGuardians, "tvSelectAllGuardians");
            selectAllGuardians.setVisibility(8);
            // selectedIndex is seeded with the total participant count only while it still holds
            // the no-index marker; a value already chosen is kept. For example, the marker with 7
            // participants becomes 7, while an existing 3 stays 3. The creating-thread branch
            // later shows this value as the recipient count.
            messagesThreadFragment.selectedIndex = NumberExtensions.isNoIndex(new Integer(messagesThreadFragment.selectedIndex)) ? ((ExistingThread) threadState).threadUI.getTotalParticipants() : messagesThreadFragment.selectedIndex;
        } else if (Intrinsics.areEqual(threadState, NewThread.INSTANCE)) {
            int noIndex = MessagesThreadFragment.NO_INDEX;
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvThreadTitle.setText(messagesThreadFragment.getString(2132017969));
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvThreadSubtitle.setVisibility(8);
            View messagesList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvMessages;
            Intrinsics.checkNotNullExpressionValue(messagesList, "rvMessages");
            messagesList.setVisibility(8);
            View form = ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm;
            Intrinsics.checkNotNullExpressionValue(form, "containerForm");
            form.setVisibility(8);
            View contactsSearch = ((ChatThreadBinding) messagesThreadFragment.getBinding()).searchViewContacts;
            Intrinsics.checkNotNullExpressionValue(contactsSearch, "searchViewContacts");
            contactsSearch.setVisibility(0);
            View recipientList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvRecipient;
            Intrinsics.checkNotNullExpressionValue(recipientList, "rvRecipient");
            recipientList.setVisibility(0);
            FloatingActionButton sendButton = ((ChatThreadBinding) messagesThreadFragment.getBinding()).sendMessageActionButton;
            Intrinsics.checkNotNullExpressionValue(sendButton, "sendMessageActionButton");
            sendButton.setVisibility(0);
            // The CreatingThread branch checks the compose mode set here. Without this reset, a
            // broadcast mode left from before would carry over and bring up the broadcast banner
            // for a regular thread.
            messagesThreadFragment.getViewModel().updateComposeMode(new RegularUI());
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm.setSendIcon(MessageSendType.DEFAULT);
            View lineDown = ((ChatThreadBinding) messagesThreadFragment.getBinding()).linedown;
            Intrinsics.checkNotNullExpressionValue(lineDown, "linedown");
            lineDown.setVisibility(8);
            View lineUp = ((ChatThreadBinding) messagesThreadFragment.getBinding()).lineUp;
            Intrinsics.checkNotNullExpressionValue(lineUp, "lineUp");
            lineUp.setVisibility(8);
            View broadcastBanner = ((ChatThreadBinding) messagesThreadFragment.getBinding()).broadcastBannerContainer;
            Intrinsics.checkNotNullExpressionValue(broadcastBanner, "broadcastBannerContainer");
            broadcastBanner.setVisibility(8);
            View clearSelection = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvClearSelection;
            Intrinsics.checkNotNullExpressionValue(clearSelection, "tvClearSelection");
            clearSelection.setVisibility(8);
            View selectAllGuardians = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvSelectAllGuardians;
            Intrinsics.checkNotNullExpressionValue(selectAllGuardians, "tvSelectAllGuardians");
            selectAllGuardians.setVisibility(8);
        } else if (Intrinsics.areEqual(threadState, NewBroadcastMessage.INSTANCE)) {
            int noIndex = MessagesThreadFragment.NO_INDEX;
            ChatThreadBinding titleBinding = (ChatThreadBinding) messagesThreadFragment.getBinding();
            String title = messagesThreadFragment.getString(2132017968);
            titleBinding.tvThreadTitle.setText(title);
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvThreadSubtitle.setVisibility(8);
            View messagesList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvMessages;
            Intrinsics.checkNotNullExpressionValue(messagesList, "rvMessages");
            messagesList.setVisibility(8);
            View form = ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm;
            Intrinsics.checkNotNullExpressionValue(form, "containerForm");
            form.setVisibility(8);
            View recipientList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvRecipient;
            Intrinsics.checkNotNullExpressionValue(recipientList, "rvRecipient");
            recipientList.setVisibility(0);
            FloatingActionButton sendButton = ((ChatThreadBinding) messagesThreadFragment.getBinding()).sendMessageActionButton;
            Intrinsics.checkNotNullExpressionValue(sendButton, "sendMessageActionButton");
            sendButton.setVisibility(0);
            messagesThreadFragment.getViewModel().updateComposeMode(new BroadcastUI());
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm.setSendIcon(MessageSendType.BROADCAST);
            View lineDown = ((ChatThreadBinding) messagesThreadFragment.getBinding()).linedown;
            Intrinsics.checkNotNullExpressionValue(lineDown, "linedown");
            lineDown.setVisibility(8);
            View lineUp = ((ChatThreadBinding) messagesThreadFragment.getBinding()).lineUp;
            Intrinsics.checkNotNullExpressionValue(lineUp, "lineUp");
            lineUp.setVisibility(8);
            View broadcastBanner = ((ChatThreadBinding) messagesThreadFragment.getBinding()).broadcastBannerContainer;
            Intrinsics.checkNotNullExpressionValue(broadcastBanner, "broadcastBannerContainer");
            broadcastBanner.setVisibility(8);
            View clearSelection = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvClearSelection;
            Intrinsics.checkNotNullExpressionValue(clearSelection, "tvClearSelection");
            clearSelection.setVisibility(0);
            View selectAllGuardians = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvSelectAllGuardians;
            Intrinsics.checkNotNullExpressionValue(selectAllGuardians, "tvSelectAllGuardians");
            // Select-all is shown only when isMessageEmpty() returns false, and is hidden
            // otherwise.
            selectAllGuardians.setVisibility(messagesThreadFragment.getViewModel().isMessageEmpty() ^ true ? 0 : 8);
        } else if (Intrinsics.areEqual(threadState, CreatingThread.INSTANCE)) {
            int noIndex = MessagesThreadFragment.NO_INDEX;
            ((ChatThreadBinding) messagesThreadFragment.getBinding()).searchInput.clearFocus();
            FloatingActionButton sendButton = ((ChatThreadBinding) messagesThreadFragment.getBinding()).sendMessageActionButton;
            Intrinsics.checkNotNullExpressionValue(sendButton, "sendMessageActionButton");
            sendButton.setVisibility(8);
            View recipientList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvRecipient;
            Intrinsics.checkNotNullExpressionValue(recipientList, "rvRecipient");
            recipientList.setVisibility(8);
            View messagesList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvMessages;
            Intrinsics.checkNotNullExpressionValue(messagesList, "rvMessages");
            messagesList.setVisibility(0);
            View form = ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm;
            Intrinsics.checkNotNullExpressionValue(form, "containerForm");
            form.setVisibility(0);
            // The mode is compared with equals against a fresh BroadcastUI, so the match depends
            // on BroadcastUI's equality, not identity. Only on a match are the lines and banner
            // shown; in any other mode they keep whatever visibility they already had.
            if (Intrinsics.areEqual(messagesThreadFragment.getViewModel().composeMode, new BroadcastUI())) {
                View lineDown = ((ChatThreadBinding) messagesThreadFragment.getBinding()).linedown;
                Intrinsics.checkNotNullExpressionValue(lineDown, "linedown");
                lineDown.setVisibility(0);
                View lineUp = ((ChatThreadBinding) messagesThreadFragment.getBinding()).lineUp;
                Intrinsics.checkNotNullExpressionValue(lineUp, "lineUp");
                lineUp.setVisibility(0);
                View broadcastBanner = ((ChatThreadBinding) messagesThreadFragment.getBinding()).broadcastBannerContainer;
                Intrinsics.checkNotNullExpressionValue(broadcastBanner, "broadcastBannerContainer");
                broadcastBanner.setVisibility(0);
                ChatThreadBinding bannerBinding = (ChatThreadBinding) messagesThreadFragment.getBinding();
                String bannerTemplate = messagesThreadFragment.getString(2132017303);
                Intrinsics.checkNotNullExpressionValue(bannerTemplate, "getString(...)");
                int count = messagesThreadFragment.selectedIndex;
                // selectedIndex is shown as the recipient count, capped in text: 5 gives the
                // number 5, while 12 gives "9+".
                if (count <= 9) {
                    recipientCount = new Integer(count);
                } else {
                    recipientCount = "9+";
                }
                // The string resource is a format template taking one argument. The formatted
                // result is parsed as HTML, so any markup in the template is rendered as styled
                // text in the banner.
                String format = String.format(bannerTemplate, Arrays.copyOf(new Object[]{recipientCount}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Spanned fromHtml = Html.fromHtml(format);
                bannerBinding.tvBroadcastBanner.setText(fromHtml);
            }
            // Both selection controls are hidden while a thread is being created, whatever the
            // compose mode.
            View clearSelection = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvClearSelection;
            Intrinsics.checkNotNullExpressionValue(clearSelection, "tvClearSelection");
            clearSelection.setVisibility(8);
            View selectAllGuardians = ((ChatThreadBinding) messagesThreadFragment.getBinding()).tvSelectAllGuardians;
            Intrinsics.checkNotNullExpressionValue(selectAllGuardians, "tvSelectAllGuardians");
            selectAllGuardians.setVisibility(8);
        } else if (!Intrinsics.areEqual(threadState, LoadingThread.INSTANCE) && Intrinsics.areEqual(threadState, SearchingRecipients.INSTANCE)) {
            int noIndex = MessagesThreadFragment.NO_INDEX;
            View recipientList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvRecipient;
            Intrinsics.checkNotNullExpressionValue(recipientList, "rvRecipient");
            recipientList.setVisibility(0);
            View messagesList = ((ChatThreadBinding) messagesThreadFragment.getBinding()).rvMessages;
            Intrinsics.checkNotNullExpressionValue(messagesList, "rvMessages");
            messagesList.setVisibility(8);
            View form = ((ChatThreadBinding) messagesThreadFragment.getBinding()).containerForm;
            Intrinsics.checkNotNullExpressionValue(form, "containerForm");
            form.setVisibility(8);
            View lineDown = ((ChatThreadBinding) messagesThreadFragment.getBinding()).linedown;
            Intrinsics.checkNotNullExpressionValue(lineDown, "linedown");
            lineDown.setVisibility(8);
            View lineUp = ((ChatThreadBinding) messagesThreadFragment.getBinding()).lineUp;
            Intrinsics.checkNotNullExpressionValue(lineUp, "lineUp");
            lineUp.setVisibility(8);
            View broadcastBanner = ((ChatThreadBinding) messagesThreadFragment.getBinding()).broadcastBannerContainer;
            Intrinsics.checkNotNullExpressionValue(broadcastBanner, "broadcastBannerContainer");
            broadcastBanner.setVisibility(8);
            FloatingActionButton sendButton = ((ChatThreadBinding) messagesThreadFragment.getBinding()).sendMessageActionButton;
            Intrinsics.checkNotNullExpressionValue(sendButton, "sendMessageActionButton");
            sendButton.setVisibility(0);
        }
        // Every path ends here with Unit, since no branch suspends.
        return Unit.INSTANCE;
    }
}
