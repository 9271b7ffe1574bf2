package app.news.ui;

import app.analytics.Analytics;
import app.feedback.flow.FeedbackHistoryViewModel;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import kotlinx.coroutines.CoroutineScope;
import app.news.NewsArticleUI2;
import app.news.api.NewsRepository;
import posts.PostType;
import app.organization.flow.SchoolRepository;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;
import app.session.SessionStore;
import app.session.User;
import app.sources.NewsDataSourceFactory;
import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the news list: post type, filter selection, paging and per-article permission checks
 * against the current user.
 */
public final class NewsViewModel extends BaseViewModel {
    public boolean initialized;
    public final ChatDao filterState;
    public final MutableStateFlow mutableSelectedFilters;
    public final MutableStateFlow selectedFilters;
    public final SchoolRepository organizationsRepository;
    public final NewsRepository repository;
    public final FeedbackHistoryViewModel newsDataSourceFactory;
    public final Analytics analytics;
    public final MutableLiveData mutableListState;
    public final MutableLiveData articles;

    public final MutableLiveData hasLoaded;

    public final MutableStateFlow organizationsLoading;

    public final MutableLiveData mutableArticles;

    public final MutableLiveData mutablePostType;

    public final MutableLiveData postType;

    public final SessionStore mediaInfoRepository;

    public final MutableStateFlow mutableFilters;

    public final MutableStateFlow filters;

    public final MutableStateFlow organizations;

    public final MutableLiveData mutableHasLoaded;

    public final SharedFlow pages;

    public final ArrayList selectedIds;

    /** The article the details screen shows (set by updateArticle). */
    public final MutableLiveData<com.branelor.thrillshare.news.provider.domain.models.NewsArticle> shownArticle = new MutableLiveData<>();

    /** Fires when the details screen must close and the list reload. */
    public final MutableLiveData<Object> popBackEvent = new MutableLiveData<>();

    /** The shown article as the list item the details layout binds (NewsDetailsLambda kinds 2 and 1). */
    public final MutableLiveData<NewsArticleUI2> refreshDone = new MutableLiveData<>();

    /** Fires when the list must clear the rows it shows before new data comes in. */
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    /** The screens the news list opens (NewsFragment navigates to each with its nav controller). */
    public final MutableLiveData<androidx.navigation.NavDirections> navigationEvent = new MutableLiveData<>();

    /**
     * The store of the list's selection state (NewsEventCollector 1 clears its selected ids when
     * another section is shown): this model, which holds the selected ids.
     */
    public final NewsViewModel newsStore = this;

    /** Maps list items back to domain articles (NewsArticleMenuListener opens the details with one). */
    public final NewsArticleMapper mapper = new NewsArticleMapper();

    /** Sends directions to the news list, which navigates to them (navigationEvent). */
    public final void emit(androidx.navigation.NavDirections directions) {
        this.navigationEvent.setValue(directions);
        // Handled once: the list, shown again on the way back, does not open them a second time.
        this.navigationEvent.setValue(null);
    }

    /**
     * A news card picked in the list (ScheduledItemBindingImpl kind 16, selector 1): the article joins the
     * selected ids once (a card already there is not added again); the position is the card's row.
     */
    public final void observeCountCollector(NewsArticleUI2 article, int position) {
        if (!this.selectedIds.contains(article)) {
            this.selectedIds.add(article);
        }
    }

    /** Whether the list shows its loading placeholder; a news card's click clears it (kind 16). */
    public final MutableStateFlow<Boolean> showPlaceholder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public NewsViewModel(SessionStore mediaInfoRepository, FeedbackHistoryViewModel newsDataSourceFactory, SchoolRepository organizationsRepository, NewsRepository repository, ChatDao filterState, Analytics analytics) {
        
        // filterState is the only dependency not null-checked here.
        Intrinsics.checkNotNullParameter(mediaInfoRepository, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(newsDataSourceFactory, "newsDataSourceFactory");
        Intrinsics.checkNotNullParameter(organizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.mediaInfoRepository = mediaInfoRepository;
        this.newsDataSourceFactory = newsDataSourceFactory;
        this.organizationsRepository = organizationsRepository;
        this.repository = repository;
        this.filterState = filterState;
        this.analytics = analytics;
        this.organizations = organizationsRepository.currentSectionView;
        this.organizationsLoading = organizationsRepository.organizationsLoading;
        this.mutableListState = new MutableLiveData();
        MutableLiveData articlesData = new MutableLiveData();
        this.mutableArticles = articlesData;
        this.articles = articlesData;
        MutableLiveData postTypeData = new MutableLiveData();
        this.mutablePostType = postTypeData;
        this.postType = postTypeData;
        MutableLiveData hasLoadedData = new MutableLiveData(Boolean.TRUE);
        this.mutableHasLoaded = hasLoadedData;
        this.hasLoaded = hasLoadedData;
        // Pages of 10 items, with the pager's flow cached in this model's scope so the data
        // survives recomposition.
        PagingConfig pageSettings = new PagingConfig(10, 2, false, 30, 60);
        NewsDataSourceFactory newsDataSourceFactory2 = new NewsDataSourceFactory(this, 4);
        Pager pager = new Pager(pageSettings, null, newsDataSourceFactory2);
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        this.pages = androidx.lifecycle.y0_2.d(pager.getFlow(), scope);
        // The mutable and read-only names for each flow share one instance, so writes through
        // either are seen by both.
        MutableStateFlow filtersFlow = FlowExtensions.mutableValueFlow(new SelectionElements((ArrayList) null, 3));
        this.mutableFilters = filtersFlow;
        this.filters = filtersFlow;
        MutableStateFlow selectedFiltersFlow = FlowExtensions.mutableValueFlow(new ArrayList());
        this.mutableSelectedFilters = selectedFiltersFlow;
        this.selectedFilters = selectedFiltersFlow;
        this.selectedIds = new ArrayList();
    }

    /**
     * Throws IllegalArgumentException if the string names no PostType. The source reloads only
     * when the type changes, so setting the same type twice triggers no fetch.
     */
    public final void setPostType(String str) {
        this.mutablePostType.setValue(PostType.valueOf(str));
        PostType valueOf = PostType.valueOf(str);
        FeedbackHistoryViewModel feedbackHistoryViewModel = this.newsDataSourceFactory;
        feedbackHistoryViewModel.getClass();
        Intrinsics.checkNotNullParameter(valueOf, "postType");
        if (feedbackHistoryViewModel.status != valueOf) {
            feedbackHistoryViewModel.status = valueOf;
            feedbackHistoryViewModel.reload();
        }
    }

    public final boolean isVisibleToUser(NewsArticleUI2 newsArticleUI) {
        Intrinsics.checkNotNullParameter(newsArticleUI, "newsArticleUI");
        // The user value is read without a null check; calling before a session user exists fails.
        User user = (User) this.mediaInfoRepository.user.getValue();

        // Admin-level roles see every article; plain users see their own; moderated users see
        // their own only while unapproved.
        return user.isSuperAdmin || user.isAdmin || user.isUserManager || (user.isUser && newsArticleUI.authorId == user.id) || (!newsArticleUI.approved && user.isModeratedUser && newsArticleUI.authorId == user.id);
    }

    public final boolean isHiddenFromUser(NewsArticleUI2 newsArticleUI) {
        Intrinsics.checkNotNullParameter(newsArticleUI, "newsArticleUI");
        User user = (User) this.mediaInfoRepository.user.getValue();
        // Same rule as isVisibleToUser, but archived articles are always excluded.
        return !newsArticleUI.archived && (user.isSuperAdmin || user.isAdmin || user.isUserManager || (user.isUser && newsArticleUI.authorId == user.id) || (!newsArticleUI.approved && user.isModeratedUser && newsArticleUI.authorId == user.id));
    }

    public final boolean canEditArticle(NewsArticleUI2 newsArticleUI) {
        Intrinsics.checkNotNullParameter(newsArticleUI, "newsArticleUI");
        User user = (User) this.mediaInfoRepository.user.getValue();
        // Requires an archived article; beyond the role checks, an article the user can approve
        // also qualifies.
        return newsArticleUI.archived && (user.isSuperAdmin || user.isAdmin || user.isUserManager || (user.isUser && newsArticleUI.authorId == user.id) || newsArticleUI.canUserApprove);
    }

    public final boolean canDeleteArticle(NewsArticleUI2 newsArticleUI) {
        Intrinsics.checkNotNullParameter(newsArticleUI, "newsArticleUI");
        User user = (User) this.mediaInfoRepository.user.getValue();
        return newsArticleUI.archived && (user.isSuperAdmin || user.isAdmin || user.isUserManager || (user.isUser && newsArticleUI.authorId == user.id) || (!newsArticleUI.approved && user.isModeratedUser && newsArticleUI.authorId == user.id));
    }

    /** The cached news pages (pages) as NewsFragmentLoadCollector hands them to the adapter. */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<NewsArticleUI2>> getNewsFlow() {
        return (kotlinx.coroutines.flow.Flow) this.pages;
    }

    /** The news pages the list shows (the cached pages). */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<NewsArticleUI2>> getNewsArticles() {
        return getNewsFlow();
    }

    /** Holds the article that the details screen shows. */
    public final void updateArticle(com.branelor.thrillshare.news.provider.domain.models.NewsArticle newsArticle) {
        this.shownArticle.setValue(newsArticle);
    }

    /** A school chosen in the list's organization filter becomes the current school (NewsFragmentObserver kind 0). */
    public final void selectOrganization(long id) {
        this.organizationsRepository.selectOrganization(id);
    }

    /**
     * The section filters chosen in the list (NewsFragmentObserver kind 1): the pages reload with
     * these filter ids, as setPostType reloads them with a new type; they become the selected filters
     * (the selection button's tint) and the picker's checked items.
     */
    public final void setFilterList(java.util.List<Long> ids) {
        FeedbackHistoryViewModel factory = this.newsDataSourceFactory;
        factory.filterIds.clear();
        factory.filterIds.addAll(ids);
        this.mutableSelectedFilters.setValue(new ArrayList(ids));
        List elements = ((SelectionElements) this.mutableFilters.getValue()).elements;
        ArrayList picked = new ArrayList();
        for (Object element : elements) {
            if (ids.contains(((SelectionElementWithLong) element).id)) {
                picked.add(element);
            }
        }
        this.mutableFilters.setValue(new SelectionElements(elements, picked));
        factory.reload();
    }

    /** The shown article's file was deleted: the details screen closes and the list reloads. */
    public final void onFileDeleted(com.branelor.thrillshare.news.provider.domain.models.NewsArticle newsArticle) {
        this.popBackEvent.setValue(null);
    }
}
