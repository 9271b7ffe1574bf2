/*
 * Holds the moderated posts toggle as a Boolean MutableStateFlow that starts false. On
 * construction it launches MediaSettingsLoadCollector in its own scope. That job keeps
 * postsEnabled in step with the user's media settings through ModeratedPostsResponseCollector.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth.AuthRepository;
import app.session.SessionStore;
import app.ui.dialog.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ModeratedPostsViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final SessionStore mediaRepository;
    public final MutableStateFlow postsEnabled;
    /**
     * The same flow object as postsEnabled, not a separate copy.
     */
    public final MutableStateFlow postsEnabledCopy;

    public ModeratedPostsViewModel(AuthRepository authRepository, SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionStore, "mediaRepository");
        this.authRepository = authRepository;
        this.mediaRepository = sessionStore;
        MutableStateFlow createStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.postsEnabled = createStateFlow;
        this.postsEnabledCopy = this.postsEnabled;
        // Launched last, once postsEnabled exists, because the collection it starts writes to that
        // flow.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaSettingsLoadCollector(this, null));
    }
}
