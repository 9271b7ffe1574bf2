package announcement.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dispatchers.DispatcherProvider;

import usecases.RetrieveSeenByInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds who has seen an announcement; loading is driven from the sheet's click listener.
 */
public final class SeenByViewModel extends ViewModel {
    public final RetrieveSeenByInfo retrieveSeenByInfo;
    public final DispatcherProvider mapper;
    public final MutableLiveData mutableSeenBy;
    public final MutableLiveData seenBy;

    public SeenByViewModel(RetrieveSeenByInfo retrieveSeenByInfo, DispatcherProvider mapper) {
        Intrinsics.checkNotNullParameter(retrieveSeenByInfo, "retrieveSeenByInfo");
        this.retrieveSeenByInfo = retrieveSeenByInfo;
        this.mapper = mapper;
        this.mutableSeenBy = new MutableLiveData();
        // seenBy is the same object as mutableSeenBy, exposed for observers while writers use
        // mutableSeenBy.
        this.seenBy = this.mutableSeenBy;
    }

    // The names CollectAnnouncementDetailCoroutine and AnnouncementDetailSheet use: the use case
    // the seen-by info is retrieved with, the dispatchers it runs on, the live data the sheet
    // observes and the setter for each retrieved result (as the sheet's info: SeenByInfoCollector).
    public final RetrieveSeenByInfo getSeenByRepository() {
        return this.retrieveSeenByInfo;
    }

    public final DispatcherProvider getDispatcherProvider() {
        return this.mapper;
    }

    public final MutableLiveData getUpdates() {
        return this.seenBy;
    }

    public final void onSeenByInfoReceived(Object seenByInfo) {
        new SeenByInfoCollector(this).invoke(seenByInfo);
    }
}
