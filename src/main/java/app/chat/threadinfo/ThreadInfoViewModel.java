/*
 * View model for the thread info screen. It holds the screen state, starting from createState, and
 * turns the fragment's events into coroutines in the view-model scope. The constructor stores its
 * collaborators, reads the current rooms user once, and exposes paged attachments as uiState, tied
 * to the view-model scope. onEvent dispatches by event type: a screen load runs on the IO
 * dispatcher, translation toggles and attachment navigation run in the scope's own context, and
 * any other event is ignored.
 */
package app.chat.threadinfo;

import attachments.AttachmentPagingSourceFactory;
import app.chat.thread.MessageThreadMapper;
import dispatchers.DispatchersProvider;
import app.featureflags.FeatureFlags;
import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import pager.PagingSourceLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.participants.ParticipantUpdater;
import app.participants.ThreadSyncHelper;
import app.rooms.info.RoomsInfoRepository;
import app.rooms.info.RoomsUser;
import app.ui.dialog.StateViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ThreadInfoViewModel extends StateViewModel {
    public final DispatchersProvider navigator;
    public final FeatureFlags flagManager;
    public final ParticipantUpdater repository;
    public final AttachmentPagingSourceFactory tracker;
    /**
     * Read once here, so later changes to the user state flow are not seen by this view model.
     */
    public final RoomsUser roomsUser;
    public final MessageThreadMapper mapper;
    public final SharedFlow uiState;
    public final ThreadSyncHelper settingsStore;

    public ThreadInfoViewModel(RoomsInfoRepository roomsInfoRepository, MessageThreadMapper messageThreadMapper, ParticipantUpdater participantUpdater, ThreadSyncHelper threadSyncHelper, AttachmentPagingSourceFactory attachmentPagingSourceFactory, DispatchersProvider dispatcherProvider, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(roomsInfoRepository, "roomsInfoRepository");
        Intrinsics.checkNotNullParameter(messageThreadMapper, "mapper");
        Intrinsics.checkNotNullParameter(featureFlags, "flagManager");
        this.mapper = messageThreadMapper;
        this.repository = participantUpdater;
        this.settingsStore = threadSyncHelper;
        this.tracker = attachmentPagingSourceFactory;
        this.navigator = dispatcherProvider;
        this.flagManager = featureFlags;
        this.roomsUser = (RoomsUser) roomsInfoRepository.userStateFlow.getValue();
        // Positional PagingConfig arguments: page size 20, prefetch distance 20, placeholders off,
        // initial load size 20.
        PageFetcher pager = new PageFetcher(new PagingSourceLambda((kotlin.jvm.functions.Function0) this.tracker, null), null, new PagingConfig(20, 20, false, 20), null);
        this.uiState = androidx.lifecycle.y0_2.d(pager.getFlow(), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /** The attachments' paging-source factory, which the thread load points at the loaded thread. */
    public final AttachmentPagingSourceFactory getAttachmentsSourceFactory() {
        return this.tracker;
    }

    /** The screen state as the thread sync and the translation switch read it. */
    public final StateFlow<ThreadInfoState> getThreadState() {
        return getInput();
    }

    /** The screen state as the thread sync sets it (the same flow as getThreadState). */
    public final MutableStateFlow<ThreadInfoState> getMutableThreadState() {
        return (MutableStateFlow) getOutput();
    }

    @Override
    public final Object createState() {
        // Translations are offered only if the "rooms-messages-translations" flag is on. The
        // thread and attachments start null, which the collector and handler treat as not loaded.
        return new ThreadInfoState(this.flagManager.isEnabled("rooms-messages-translations"), null, null);
    }

    public final void onEvent(Object obj) {
        ThreadInfoEvent threadInfoEvent = (ThreadInfoEvent) obj;
        // The cast throws ClassCastException for anything that is not a ThreadInfoEvent.
        if (threadInfoEvent instanceof ScreenLoadedEvent) {
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            this.navigator.getClass();
            // Loading is sent to Dispatchers.IO, off the main thread, unlike the other two events.
            kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadScreenCoroutine(this, threadInfoEvent, null));
        } else if (threadInfoEvent instanceof ToggleTranslationsEvent) {
            // The event itself is passed on so the coroutine can read its enabled value.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleTranslationsCoroutine(this, threadInfoEvent, null));
        } else if (Intrinsics.areEqual(threadInfoEvent, NavigateToThreadAttachments.instance)) {
            // The navigation event carries no data, so only the view model is passed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavigateAttachmentsCoroutine(this, null));
        }
    }
}
