package app.livefeed.create;

import app.badges.AppHelpers;
import app.livefeed.flow.LiveFeedRepository;
import app.ui.dialog.BaseViewModel;
import java.util.ArrayList;

/**
 * Holds the create-post screen state. Each private/public pair of fields points at the same live
 * data object, so writes to the underscore field are what observers see.
 */
public final class CreatePostViewModel extends BaseViewModel {

    public final androidx.lifecycle.d0_2 _postState;

    public final androidx.lifecycle.d0_2 postState;

    public final androidx.lifecycle.d0_2 _loadingState;

    public final androidx.lifecycle.d0_2 loadingState;

    public final androidx.lifecycle.d0_2 _errorState;

    public final androidx.lifecycle.d0_2 errorState;

    public final androidx.lifecycle.d0_2 _templateState;

    public final androidx.lifecycle.d0_2 templateState;

    public final ArrayList items;

    public final LiveFeedRepository liveFeedRepository;

    public final AppHelpers appHelpers;

    public CreatePostViewModel(LiveFeedRepository liveFeedRepository, AppHelpers appHelpers) {
        this.liveFeedRepository = liveFeedRepository;
        this.appHelpers = appHelpers;
        // This instance is never stored, so nothing can observe it.
        new androidx.lifecycle.d0_2();
        androidx.lifecycle.d0_2 postLiveData = new androidx.lifecycle.d0_2();
        this._postState = postLiveData;
        this.postState = postLiveData;
        androidx.lifecycle.d0_2 loadingLiveData = new androidx.lifecycle.d0_2();
        this._loadingState = loadingLiveData;
        this.loadingState = loadingLiveData;
        androidx.lifecycle.d0_2 errorLiveData = new androidx.lifecycle.d0_2();
        this._errorState = errorLiveData;
        this.errorState = errorLiveData;
        androidx.lifecycle.d0_2 templateLiveData = new androidx.lifecycle.d0_2();
        this._templateState = templateLiveData;
        this.templateState = templateLiveData;
        // A mutable working list owned by this view model.
        this.items = new ArrayList();
    }
}
