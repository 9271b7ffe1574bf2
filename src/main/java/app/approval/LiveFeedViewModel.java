/*
 * Holds the live feed screen's state and turns user actions into flow, LiveData and navigation
 * updates. The constructor converts the currentSectionView, currentSchoolView, user and roles
 * flows to LiveData and builds the filter choices for the school's live feed section. It also
 * starts a Pager over the post paging source factory, whose pages LiveFeedCombiner maps and which
 * is shared in the view model scope as pagedFeed. setPostType publishes the chosen PostType, which
 * drives postTypeSelectionLive and approvalLive, and resets the factory only when the type
 * differs. Load states and the process state both write loadingFlow, and all navigation goes
 * through navigationEvents.
 */
package app.approval;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import app.model2.PostType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.livefeed.flow.LiveFeedRepository;

import app.models.Filter;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;

import app.organization.flow.SchoolRepository;

import app.posts.PostPagingSourceFactory;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import app.session.SessionStore;

import app.ui.dialog.BaseViewModel;

import app.ui.widgets.ChannelPickerDialog;

public final class LiveFeedViewModel extends BaseViewModel {
    public final Analytics analytics;
    public final androidx.lifecycle.LiveData emptyLive;
    public final ArrayList feedItems;
    public final androidx.lifecycle.LiveData feedLiveDataMerger;
    public final ChannelPickerDialog feedRepository;
    /**
     * Starts true and turns false once the append load state reports the end of pagination.
     */
    public final MutableStateFlow hasMoreFlow;
    public final PostPagingSourceFactory liveFeedDataSourceFactory;
    public final LiveFeedRepository liveFeedSource;
    /**
     * onLoadStateChanged and onProcessStateChanged both write it, so whichever ran last decides
     * the value.
     */
    public final MutableStateFlow loadingFlow;
    public final MutableLiveData loadingState;
    public final SchoolRepository organizationsRepository;
    public final SessionStore mediaInfoRepository;
    public final androidx.lifecycle.LiveData mediaInfoStatusLive;
    /**
     * Single outlet for every navigation command: post clicks, the add button, and the success and
     * error commands that LiveFeedCollector2 posts.
     */
    public final MutableLiveData<app.ui.dialog.NavigationCommand> navigationEvents;
    public final androidx.lifecycle.LiveData organizationsLive;
    public final androidx.lifecycle.LiveData currentHeader;
    /**
     * Same object as postTypeSelection2; both names reach the one LiveData that setPostType
     * writes.
     */
    public final MutableLiveData postTypeSelection;
    public final MutableLiveData postTypeSelection2;

    /**
     * Precondition: currentSchoolView must already hold a School, because its sections are read
     * here; a null value throws NullPointerException.
     */
    public LiveFeedViewModel(SessionStore mediaInfoRepository, PostPagingSourceFactory liveFeedDataSourceFactory, LiveFeedRepository liveFeedSource, SchoolRepository organizationsRepository, ChannelPickerDialog feedRepository, Analytics analytics) {
        super();

        this.mediaInfoRepository = mediaInfoRepository;
        this.liveFeedDataSourceFactory = liveFeedDataSourceFactory;
        this.liveFeedSource = liveFeedSource;
        this.organizationsRepository = organizationsRepository;
        this.feedRepository = feedRepository;
        this.analytics = analytics;
        this.navigationEvents = new MutableLiveData();
        this.organizationsLive = FlowLiveDataConversions.asLiveData(organizationsRepository.currentSectionView);
        MutableStateFlow schoolView = organizationsRepository.currentSchoolView;

        this.currentHeader = FlowLiveDataConversions.asLiveData(schoolView);
        this.headerLive = currentHeader;
        this.mediaInfoLive = FlowLiveDataConversions.asLiveData(mediaInfoRepository.user);
        this.mediaInfoStatusLive = FlowLiveDataConversions.asLiveData(mediaInfoRepository.roles);
        this.postTypeSelection2 = new MutableLiveData();
        this.postTypeSelection = postTypeSelection2;
        // Maps every selection to a new NavigationCommand, so each tab choice yields its own
        // command even when the type repeats.
        this.postTypeSelectionLive = androidx.lifecycle.Transformations.map(postTypeSelection2, type -> new app.ui.dialog.NavigationCommand(type, false));
        // The cards open for review (expand on click) while the list waiting for approval is shown.
        this.approvalLive = androidx.lifecycle.Transformations.map(postTypeSelection2, type -> Boolean.valueOf(type == PostType.Pending));
        this.loadingState = new MutableLiveData();
        this.loadingStateLive = loadingState;
        Boolean bool = Boolean.FALSE;
        // The loading and empty flows both start false.
        this.loadingFlow = StateFlowKt.MutableStateFlow(bool);
        this.loadingLive = FlowLiveDataConversions.asLiveData(loadingFlow);
        this.refreshEvents = new MutableLiveData();

        this.emptyFlow = StateFlowKt.MutableStateFlow(bool);
        this.emptyLive = FlowLiveDataConversions.asLiveData(emptyFlow);

        // Filters of the school's live feed section, if it has one.
        Iterator it = ((Iterable) ((School) schoolView.getValue()).sections).iterator();
        Object next;
        // Linear search for the first section of type LIVE_FEED; next ends as null when there is
        // no such section or the list is empty.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((MediaSection) next).type == SectionType.LIVE_FEED) {
                    break;
                }
            }
        } while (true);
        MediaSection mediaSection = (MediaSection) next;
        List filters;
        if (mediaSection != null) {
            filters = mediaSection.filters;
        } else {
            filters = null;
        }
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // A missing live feed section and a section with null filters both give an empty list, so
        // the loop below never iterates null.
        List list = filters == null ? emptyList : filters;
        // elements is sized from an empty list, so it starts empty and is passed unchanged as the
        // second list of SelectionElements.
        ArrayList elements = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emptyList, 10));

        Iterable file = (Iterable) list;
        ArrayList filterLiveData = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(file, 10));

        for (Filter filter : (Iterable<Filter>) file) {
            // One element per filter, in the section's order, keeping the filter's id and name;
            // three filters give three elements.
            SelectionElementWithLong item = new SelectionElementWithLong(
                    filter.id,
                    filter.name,
                    null,
                    false,
                    12);
            filterLiveData.add(item);
        }

        SelectionElements selectionElements = new SelectionElements(
                filterLiveData, elements);
        // feedFlow holds the filter selection; feedLiveDataMerger and feedLive are one LiveData
        // converted from it.
        this.feedFlow = StateFlowKt.MutableStateFlow(selectionElements);
        this.feedLiveDataMerger = FlowLiveDataConversions.asLiveData(feedFlow);
        this.feedLive = feedLiveDataMerger;

        this.feedItems = new ArrayList<>();
        this.hasMoreFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.hasMoreLive = FlowLiveDataConversions.asLiveData(hasMoreFlow);

        // Pages of 20 items, a prefetch distance of 20 items, placeholders enabled, and an initial
        // load of 20 as well.
        PagingConfig pagingConfig = new PagingConfig(20, 20, true, 20);

        LiveFeedViewModel liveFeedViewModel = this;
        kotlin.jvm.functions.Function0 factoryCallback = liveFeedDataSourceFactory;
        // The factory becomes the Pager's pagingSourceFactory, which is called each time the pager
        // needs a new PagingSource; no initial key and no remote mediator are given.
        Pager pager = new Pager(pagingConfig, null, null, factoryCallback);

        // mapLatest abandons an unfinished mapping when the pager emits newer PagingData; the view
        // model scope is passed along with the mapped flow to build pagedFeed.
        this.pagedFeed = androidx.lifecycle.y0_2.d(
                kotlinx.coroutines.flow.FlowKt.mapLatest(pager.getFlow(), new LiveFeedCombiner(liveFeedViewModel, null)),
                androidx.lifecycle.ViewModelKt.getViewModelScope(liveFeedViewModel));
    }

    /** The shared paged feed under the name the list fragment collects. */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Object>> getCampusFeedStream() {
        // Returns the same pagedFeed instance on each call, so every collector shares one paged
        // stream.
        return this.pagedFeed;
    }

    /** Feed tabs 0 to 3 select Posted, Scheduled, Pending and Notifications (as TabSelectionListener does). */
    public final void onTabSelected(int position) {
        // Any position outside 0 to 3 changes nothing.
        switch (position) {
            case 0:
                setPostType("Posted");
                break;
            case 1:
                setPostType("Scheduled");
                break;
            case 2:
                setPostType("Pending");
                break;
            case 3:
                setPostType("Notifications");
                break;
            default:
                break;
        }
    }

    /** The list's load state: loading while the first page loads, empty when it ended with no more pages. */
    public final void onLoadStateChanged(Object loadStates) {
        // Throws ClassCastException unless given CombinedLoadStates.
        androidx.paging.CombinedLoadStates states = (androidx.paging.CombinedLoadStates) loadStates;
        androidx.paging.LoadState refresh = states.getRefresh();
        // Only the refresh state counts as loading; append and prepend loads leave it false. For
        // example, refresh NotLoading with append at the end of pagination gives loading false and
        // hasMore false.
        this.loadingFlow.setValue(Boolean.valueOf(refresh instanceof androidx.paging.LoadState.Loading));
        this.hasMoreFlow.setValue(Boolean.valueOf(!states.getAppend().getEndOfPaginationReached()));
    }

    public final void setPostType(String str) {
        // PostType.valueOf throws IllegalArgumentException for a name outside the enum; this first
        // call fails before anything is written, so a bad name leaves both the selection and the
        // factory as they were.
        postTypeSelection2.setValue(PostType.valueOf(str));
        PostType postType = PostType.valueOf(str);
        PostPagingSourceFactory liveFeedDataSourceFactory = this.liveFeedDataSourceFactory;
        // Because the reset happens only on a change, tapping the selected tab again republishes
        // the type but skips invalidate.
        if (liveFeedDataSourceFactory.postType != postType) {
            liveFeedDataSourceFactory.postType = postType;
            liveFeedDataSourceFactory.invalidate();
        }
    }

    /** Each tab's post type, as a one-shot event (the list marks it taken). */
    public final androidx.lifecycle.LiveData<app.ui.dialog.NavigationCommand> postTypeSelectionLive;

    /** A post's attachment tapped: open the attachments preview at that attachment. */
    public final void onPostClicked(List<app.ui.attachments.AttachmentUi> attachments, int position) {
        // The attachments list and the tapped position go into AttachmentsPreviewDirections as
        // given.
        navigationEvents.setValue(new app.ui.dialog.NavigationCommand(new AttachmentsPreviewDirections(attachments, position), false));
    }

    /** The add button: open the create-post screen. */
    public final void onAddPostClicked() {
        navigationEvents.setValue(new app.ui.dialog.NavigationCommand(
                com.branelor.livefeed.list.LiveFeedFragmentDirections.actionLiveFeedFragmentToLiveFeedCreatePostFragment(), false));
    }

    /** The process state (loadingStateLive): the list shows loading while it is true. */
    public final void onProcessStateChanged(Object state) {
        // Only Boolean.TRUE sets loading; false, null and any other value clear it.
        loadingFlow.setValue(Boolean.valueOf(Boolean.TRUE.equals(state)));
    }

    public final MutableStateFlow feedFlow;
    public final MutableLiveData refreshEvents;

    /** The layouts' names: feedLive = feedLiveDataMerger (the feed tabs), headerLive = currentHeader (the school). */
    public final androidx.lifecycle.LiveData feedLive;
    public final androidx.lifecycle.LiveData headerLive;

    /** Whether the selected list is the one waiting for approval (Pending). */
    public final androidx.lifecycle.LiveData approvalLive;
    public final MutableStateFlow emptyFlow;
    public final androidx.lifecycle.LiveData hasMoreLive;
    /**
     * Built once in the constructor from the mapped pager flow; getCampusFeedStream returns it.
     */
    public final SharedFlow<androidx.paging.PagingData<Object>> pagedFeed;
    public final androidx.lifecycle.LiveData mediaInfoLive;
    public final MutableLiveData loadingStateLive;
    public final androidx.lifecycle.LiveData loadingLive;
}
