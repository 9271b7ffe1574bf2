/*
 * Holds create-post state for observers: four MutableLiveData holders for post, loading, error and
 * template state, an items list that starts empty, and the LiveFeedRepository and AppHelpers it
 * was built with. Each underscore field and its plain twin get the same MutableLiveData instance.
 * A value set through _postState is therefore the one observers of postState receive, and the same
 * holds for the other three pairs.
 */
package app.livefeed.create;

import app.badges.AppHelpers;
import app.livefeed.flow.LiveFeedRepository;
import app.ui.dialog.BaseViewModel;
import java.util.ArrayList;

public final class CreatePostViewModel extends BaseViewModel {

    public final androidx.lifecycle.MutableLiveData _postState;

    public final androidx.lifecycle.MutableLiveData postState;

    public final androidx.lifecycle.MutableLiveData _loadingState;

    public final androidx.lifecycle.MutableLiveData loadingState;

    public final androidx.lifecycle.MutableLiveData _errorState;

    public final androidx.lifecycle.MutableLiveData errorState;

    public final androidx.lifecycle.MutableLiveData _templateState;

    public final androidx.lifecycle.MutableLiveData templateState;

    public final ArrayList items;

    public final LiveFeedRepository liveFeedRepository;

    public final AppHelpers appHelpers;

    public CreatePostViewModel(LiveFeedRepository liveFeedRepository, AppHelpers appHelpers) {
        this.liveFeedRepository = liveFeedRepository;
        this.appHelpers = appHelpers;
        new androidx.lifecycle.MutableLiveData();
        // Each holder starts with no value, so getValue returns null and observers are not called
        // until something is set.
        androidx.lifecycle.MutableLiveData postLiveData = new androidx.lifecycle.MutableLiveData();
        this._postState = postLiveData;
        this.postState = postLiveData;
        androidx.lifecycle.MutableLiveData loadingLiveData = new androidx.lifecycle.MutableLiveData();
        this._loadingState = loadingLiveData;
        this.loadingState = loadingLiveData;
        androidx.lifecycle.MutableLiveData errorLiveData = new androidx.lifecycle.MutableLiveData();
        this._errorState = errorLiveData;
        this.errorState = errorLiveData;
        androidx.lifecycle.MutableLiveData templateLiveData = new androidx.lifecycle.MutableLiveData();
        this._templateState = templateLiveData;
        this.templateState = templateLiveData;
        this.items = new ArrayList();
    }
}
