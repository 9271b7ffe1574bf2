/*
 * Holds the state of the announcement detail screen: live data for the loaded AnnouncementDetails,
 * the seenEvents stream that ToastEventCollector sets, a detail-view flag, and the collaborators
 * that load and mark announcements. AnnouncementDetailsCollector posts into mutableAnnouncement,
 * and the screen observes the same object through announcement. The rooms user is read once at
 * construction.
 */
package announcement.detail;

import androidx.lifecycle.MutableLiveData;

import app.binding.IncludedLayouts;
import app.rooms.info.RoomsInfoRepository;
import app.rooms.info.RoomsUser;
import app.submissions.PostMapper;
import app.ui.dialog.BaseViewModel;

import dispatchers.DispatcherProvider;

import app.stream2.StreamMappingLoader;
import usecases.MarkAnnouncementAsSeen;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementDetailViewModel extends BaseViewModel {
    public final PostMapper announcementRepository;
    public final MutableLiveData mutableAnnouncement;
    public final StreamMappingLoader announcementDetailsUseCase;
    public final DispatcherProvider announcementMapper;
    public final IncludedLayouts resourceProvider;
    public final MutableLiveData<java.util.List<SeenEvent>> seenEvents;
    public final DispatcherProvider userMapper;
    public final RoomsUser roomsInfo;
    public final MutableLiveData<app.classroom.stream.AnnouncementDetails> announcement;
    public final MarkAnnouncementAsSeen markAnnouncementAsSeen;

    /**
     * Only the details use case, the mark-as-seen use case and the rooms repository are
     * null-checked; the other collaborators are stored as given.
     */
    public AnnouncementDetailViewModel(StreamMappingLoader announcementDetailsUseCase, DispatcherProvider userMapper, DispatcherProvider announcementMapper, PostMapper announcementRepository, MarkAnnouncementAsSeen markAnnouncementAsSeen, RoomsInfoRepository roomsInfoRepository, IncludedLayouts resourceProvider) {
        Intrinsics.checkNotNullParameter(announcementDetailsUseCase, "announcementDetailsUseCase");
        Intrinsics.checkNotNullParameter(markAnnouncementAsSeen, "markAnnouncementAsSeen");
        Intrinsics.checkNotNullParameter(roomsInfoRepository, "roomsInfoRepository");
        this.announcementDetailsUseCase = announcementDetailsUseCase;
        this.userMapper = userMapper;
        this.announcementMapper = announcementMapper;
        this.announcementRepository = announcementRepository;
        this.markAnnouncementAsSeen = markAnnouncementAsSeen;
        this.resourceProvider = resourceProvider;
        this.mutableAnnouncement = new MutableLiveData();
        // announcement is the same object as mutableAnnouncement, so observers of either see every
        // value posted.
        this.announcement = this.mutableAnnouncement;
        // A snapshot of the state flow's current value, taken once here. The field does not follow
        // later emissions of the repository.
        this.roomsInfo = (RoomsUser) roomsInfoRepository.userStateFlow.getValue();
        // ToastEventCollector sets this through a raw MutableLiveData cast, so its values are
        // NavigationCommand objects.
        this.seenEvents = new MutableLiveData();
    }

    // Whether the detail view (rather than the plain announcement) is shown; back first leaves it.
    public final MutableLiveData<Boolean> isDetailView = new MutableLiveData<>(Boolean.FALSE);

    // The load's errors (handleAnnouncementDetailsCoroutine), each to be shown once.
    public final MutableLiveData errorEvent = new MutableLiveData();

    public final void toggleIsDetailView() {
        // Anything other than TRUE, including a null value, flips to true; TRUE flips to false.
        // setValue means this must be called on the main thread.
        this.isDetailView.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.isDetailView.getValue())));
    }

    // The dispatchers the fragment loads the announcement with (the provider handed in as userMapper).
    public final DispatcherProvider getDispatchers() {
        return this.userMapper;
    }
}
