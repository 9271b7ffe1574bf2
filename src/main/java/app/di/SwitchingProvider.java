/*
 * Resolves one dependency per integer key. Each SwitchingProvider is bound to a switchId when it
 * is constructed, and get() switches on that id to build a view model, use case, repository,
 * mapper or Retrofit API. Most dependencies come from provider fields on the singleton component
 * or on AppComponent, while mappers, helpers and dispatcher holders are created inline. Because
 * the provider interface is raw, get() returns Object and every provider read is cast to the
 * expected type, so a type mismatch shows up as a ClassCastException when get() runs. Keys 0 to 90
 * are handled, and any other key throws AssertionError only when get() is called.
 */
package app.di;

import retrofit2.Retrofit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.accountcenter.notifications.AccountCenterNavigatorHolder;
import app.accountcenter.notifications.AccountNotificationsViewModel;
import app.accountcenter.notifications.AnnouncementsNotificationsViewModel;
import app.accountcenter.notifications.LanguageSettingsViewModel;
import app.accountcenter.notifications.ModeratedPostsViewModel;
import app.accountcenter.notifications.NotificationPreferencesViewModel;
import app.accountcenter.notifications.TimezoneListViewModel;

import app.analytics.Analytics;

import android.app.Application;

import app.stream2.StreamMappingLoader;
import usecases.MarkAnnouncementAsSeen;
import usecases.RetrieveSeenByInfo;

import app.announcement.create.CreateAnnouncementViewModel;

import announcement.detail.AnnouncementDetailViewModel;
import announcement.detail.SeenByViewModel;

import app.announcements.ui.StreamViewModel;

import app.approval.LiveFeedViewModel;

import news.ArticleBodyFactory;

import app.rooms.assignment.CreateAssignmentViewModel;

import app.assignments.mapper.CurrentScoresFilterProvider;

import app.assignments.AssignmentsViewModel;

import attachments.ui.AttachmentListViewModel;
import attachments.ui.AttachmentViewerViewModel;

import app.auth.AuthRepository;

import app.autocomplete.ui.AutocompleteViewModel;

import app.badges.graphql.BadgeSubscriptionManager;

import app.behavior.events.BehaviorViewModel;
import app.behavior.events.IconsLibraryViewModel;
import behavior.ModuleHolder;
import app.behavior.events.SectionUiMapper;

import app.binding.IncludedLayouts;

import calendar.dates.CalendarApiHolder;

import app.calendar.api.CalendarApi;

import app.messages.chat.ChatRepository;

import app.chat.ChatDao;
import app.chat.ChatDatabase;

import app.classes.repository.ClassesRepository;

import app.classinfo.ClassInfoViewModel;

import app.defaults.DefaultsProvider;

import dispatchers.DispatcherProvider;
import dispatchers.DispatchersProvider;

import app.documents.flow.DocumentViewerViewModel;
import app.documents.flow.DocumentsDetailViewModel;
import app.documents.flow.DocumentsViewModel;

import app.download.WriteStoragePermission;

import app.dispatch.AddEditIncentivesViewModel;
import app.dispatch.EditIncentivesViewModel;

import eventcreate.CreateEventViewModel;

import app.repository.EventsRepository;

import app.events.ui.EventsViewModel;

import factories.ModuleFactories;

import app.featureflags.FeatureFlags;

import app.feedback.flow.FeedbackHistoryViewModel;

import repository.AttachmentRepository;

import app.forms.responses.FormResponsesViewModel;
import app.forms.responses.FormsFilterViewModel;
import app.forms.responses.FormsListViewModel;

import app.remote.ApiGateway;

import app.badges.AppHelpers;

import app.home.HomeViewModel;

import app.imageeditor.ImageEditViewModel;

import app.pbis.incentives.ArchiveIncentivesUseCase;
import app.pbis.incentives.ClassIncentivesUseCase;
import app.pbis.incentives.ClassIncentivesUseCase2;
import app.pbis.incentives.CreateIncentiveUseCase;
import app.pbis.incentives.CreateNoteUseCase;
import app.pbis.incentives.EditIncentiveUseCase;
import app.pbis.incentives.GetNotesUseCase;
import app.pbis.incentives.GiveIncentiveListUseCase;
import app.pbis.incentives.GiveIncentiveUseCase;
import app.pbis.incentives.GiveIncentiveUseCase2;
import app.pbis.incentives.IconsLibraryUseCase;
import app.pbis.incentives.PbisStudentsUseCase;
import app.pbis.incentives.StudentIncentivesUseCase;
import app.pbis.incentives.UpdateIncentiveStatusUseCase;
import app.pbis.incentives.UpdateIncentiveUseCase;

import api.ApiHolder;

import app.network.intercept.LocaleUrlInterceptor;

import app.livefeed.create.CreatePostViewModel;
import app.livefeed.create.CreatePostViewModel;
import app.livefeed.create.TemplatesViewModel;

import app.paging.RepositoryPagingSourceFactory;

import app.login.LoginViewModel;

import app.logout.LogoutInteractor;
import app.logout.AuthRepositoryTask;

import app.mappers.ModelMappers;

import app.menu.BottomMenuViewModel;

import app.news.ui.NewsViewModel;

import app.news.api.NewsApi;
import app.news.api.NewsRepository;

import app.news.article.NewsScheduleViewModel;

import app.organization.flow.SchoolRepository;

import app.participants.MessagesViewModelFactory;
import app.participants.ParticipantUpdater;
import app.participants.ThreadParticipantUseCase;
import app.participants.ThreadSyncHelper;

import app.posts.PostPagingSourceFactory;

import app.preferences.PreferencesRepository;

import app.rooms.info.RoomsInfoRepository;

import eventpaging.EventsPagingSourceFactory;

import app.scores.create.CreateScoreViewModel;

import app.livefeed.paging.ScoresDataSourceFactory;

import app.scores.ScoresViewModel;

import app.sections.sync.SectionsViewModel;

import app.session.SessionStore;

import groupsusecases.GetGroupsUseCase;
import app.brivonor.flow.GetClassRoomInfo;
import app.brivonor.flow.GetClassRoomTeachers;

import app.privonia.RoomRepoHolder;
import app.privonia.RoomDataHolder;
import app.privonia.RoomGroupDataHolder;
import app.privonia.MembersRepository;
import app.privonia.RoomPairProvider;
import app.privonia.RoomPairSource;
import app.privonia.RoomStateHolder;
import app.privonia.BrivoNorSelector;

import app.brivonor.BrivoNorGroupMembersViewModel;
import app.brivonor.BrivoNorInfoViewModel;

import app.stream.StreamRepository;

import app.stream.paging.StreamDataSourceFactory;

import app.pbis.studentlist.StudentViewModel;

import app.submission.SourceWrapper;
import app.submission.SubmissionClickListener;
import app.submission.AssignmentRepository;

import app.submissions.PostMapper;
import app.submissions.SubmissionPagerViewModel;
import app.submissions.SubmissionListViewModel;
import app.submissions.SubmissionViewModel;

import terms.ui.TermsOfUseViewModel;

import app.chat.thread.MessageThreadMapper;
import app.chat.thread.ThreadViewModel;
import app.chat.thread.ThreadViewModel2;

import attachments.AttachmentPagingSourceFactory;
import attachments.ThreadAttachmentsViewModel;

import app.chat.threadinfo.ThreadInfoViewModel;

import threads.ThreadsViewModel;

import app.analytics.AnalyticsHolder;

import app.ui.attachments.AttachmentUiMapper;

import app.domain.usecase.RepositoryUseCase;
import app.domain.usecase.RepositoryUseCase;
import app.domain.usecase.StoredRepositoryQuery;
import app.domain.usecase.StoredRepositoryUseCase;

import app.ui.widgets.ChannelPickerDialog;

/**
 * Implements the raw javax.inject.Provider, so callers receive Object and must cast it themselves;
 * one instance serves exactly one key, and instances with different keys can share the same
 * component and module.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Singleton-level graph whose provider fields supply most repositories, Retrofit instances,
     * analytics and dispatchers read below.
     */
    public final SingletonComponentImpl component;
    /**
     * Holds feature module objects such as incentivesModule, sectionModule and newsModule,
     * feature-level providers, the argument for AppComponent's static helpers, and its own
     * singletonComponent reference used by the chat and terms keys.
     */
    public final AppComponent module;
    /**
     * Chooses the branch in get(); it stays fixed for the provider's lifetime and is valid only
     * from 0 to 90.
     */
    public final int switchId;

    /**
     * Stores the arguments without any checks, so a null component or module or an out-of-range
     * key fails only later, inside get().
     */
    public SwitchingProvider(SingletonComponentImpl component, AppComponent module, int switchId) {
        this.component = component;
        this.module = module;
        this.switchId = switchId;
    }

    /**
     * Each call runs the chosen construction again: branches that use new return a fresh object
     * every time, so any sharing between calls has to come from the providers being read, not from
     * this method.
     */
    @Override
    public final Object get() {
        // The fields are final, so copying them to locals only shortens the expressions in the
        // branches below.
        AppComponent module2 = module;
        SingletonComponentImpl component2 = component;
        int index = switchId;
        switch (index) {
            // Eleven singleton dependencies in constructor order; the LocaleUrlInterceptor is read
            // from the field named requestInterceptorProvider, and the CoroutineScope from
            // appScopeProvider.
            case 0: {
                return new LanguageSettingsViewModel(
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (RoomDataHolder) component2.roomDataHolderProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get(),
                        (AccountCenterNavigatorHolder) component2.accountCenterNavigatorHolderProvider.get(),
                        (LocaleUrlInterceptor) component2.requestInterceptorProvider.get(),
                        (CoroutineScope) component2.appScopeProvider.get(),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // The create, edit and archive incentive use cases come from AppComponent's providers,
            // while the classes repository and dispatchers come from the singleton component.
            case 1: {
                return new AddEditIncentivesViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (CreateIncentiveUseCase) module2.createIncentiveUseCaseProvider.get(),
                        (EditIncentiveUseCase) module2.editIncentiveUseCaseProvider.get(),
                        (ArchiveIncentivesUseCase) module2.archiveIncentivesUseCaseProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get()
                );
            }
            // AppComponent.createIncentiveUseCase runs before incentivesModule is checked, so a
            // null module throws NullPointerException only after that factory call; keys 3, 5, 6,
            // 19 to 24 and 49 keep the same build-then-check order.
            case 2: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                CreateIncentiveUseCase result = AppComponent.createIncentiveUseCase(module2);
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Same build-then-check order as key 2, returning the ApiHolder that
            // AppComponent.apiHolder gives for module2.
            case 3: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                ApiHolder result = AppComponent.apiHolder(module2);
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Builds the incentives API from incentivesModule and the main retrofitProvider
            // instance; the module object is passed to ModuleFactories rather than only
            // null-checked.
            case 4: {
                return ModuleFactories.provideIncentivesApi(module2.incentivesModule, (Retrofit) component2.retrofitProvider.get());
            }
            // Same build-then-check order as key 2 for the edit use case.
            case 5: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                EditIncentiveUseCase result = AppComponent.editIncentiveUseCase(module2);
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Same build-then-check order as key 2 for the archive use case.
            case 6: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                ArchiveIncentivesUseCase result = AppComponent.archiveIncentivesUseCase(module2);
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // The details loader is fetched first, then two separate DispatcherProvider instances
            // are created. They share a type, so their positions in the constructor call alone
            // decide which parameter each fills, and swapping them would still compile.
            case 7: {
                StreamMappingLoader detailsUseCase = (StreamMappingLoader) component2.announcementDetailsUseCaseProvider.get();
                DispatcherProvider firstDispatcher = new DispatcherProvider();
                DispatcherProvider secondDispatcher = new DispatcherProvider();
                // null check on the component
                module2.getClass();
                // A PostMapper wrapping a new AttachmentUiMapper is the same pairing that keys 44,
                // 77, 84 and 85 build inline.
                PostMapper postMapper = new PostMapper(new AttachmentUiMapper());
                return new AnnouncementDetailViewModel(
                        detailsUseCase,
                        firstDispatcher,
                        secondDispatcher,
                        postMapper,
                        (MarkAnnouncementAsSeen) component2.announcementRepositoryProvider.get(),
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        AppComponent.includedLayouts(module2)
                );
            }
            // Builds the stream API from sectionModule and retrofitProvider.
            case 8: {
                    return ModuleFactories.provideStreamApi(module2.sectionModule, (Retrofit) component2.retrofitProvider.get());
                }
            // Builds the stream sync API from the same module and Retrofit pair as key 8.
            case 9: {
                    return ModuleFactories.provideStreamSyncApi(module2.sectionModule, (Retrofit) component2.retrofitProvider.get());
                }
            // Each SeenByViewModel gets its own new DispatcherProvider rather than one read from a
            // provider.
            case 10: {
                    return new SeenByViewModel((RetrieveSeenByInfo) component2.seenByInfoRetrieverProvider.get(), new DispatcherProvider());
                }
            // Needs only the auth repository.
            case 11: {
                    return new AnnouncementsNotificationsViewModel((AuthRepository) component2.authRepositoryProvider.get());
                }
            // The filter provider comes through module2.currentScoresFilterProvider, and each
            // instance gets its own new ModelMappers.
            case 12: {
                    return new AssignmentsViewModel(
                            (CurrentScoresFilterProvider) module2.currentScoresFilterProvider.get(),
                            (ClassesRepository) component2.classesRepositoryProvider.get(),
                            AppComponent.includedLayouts(module2),
                            new ModelMappers(),
                            (BadgeSubscriptionManager) component2.badgeSubscriptionManagerProvider.get()
                    );
                }
            // Built only from the included layouts and a new ModelMappers, without reading any
            // singleton provider.
            case 13: {
                    return new CurrentScoresFilterProvider(
                            AppComponent.includedLayouts(module2),
                            new ModelMappers()
                    );
                }
            // Has no constructor dependencies, so each call returns a bare new instance.
            case 14: {
                    return new AttachmentViewerViewModel();
                }
            // The attachment repository comes from AppComponent.attachmentRepository, which keys
            // 27, 29 and 63 also call.
            case 15: {
                    return new AttachmentListViewModel(AppComponent.attachmentRepository(module2), new ModelMappers());
                }
            // Builds the attachments API from attachmentsModule and the main retrofitProvider.
            case 16: {
                    return ModuleFactories.provideAttachmentsApi(module2.attachmentsModule, (Retrofit) component2.retrofitProvider.get());
                }
            // Needs only a new AppHelpers instance.
            case 17: {
                    return new AutocompleteViewModel(new AppHelpers());
                }
            // Six incentive use cases come from AppComponent providers in a fixed order. The
            // dispatcher here is the single CoroutineDispatcher from coroutineDispatcherProvider,
            // not the DispatchersProvider that keys 1, 37 and 48 receive.
            case 18: {
                    return new BehaviorViewModel(
                            (ClassesRepository) component2.classesRepositoryProvider.get(),
                            (PbisStudentsUseCase) module2.pbisStudentsUseCaseProvider.get(),
                            (GiveIncentiveUseCase2) module2.giveIncentiveUseCase2Provider.get(),
                            (ClassIncentivesUseCase2) module2.classIncentivesUseCase2Provider.get(),
                            (GiveIncentiveListUseCase) module2.giveIncentiveListUseCaseProvider.get(),
                            (GiveIncentiveUseCase) module2.giveIncentiveUseCaseProvider.get(),
                            (CreateNoteUseCase) module2.createNoteUseCaseProvider.get(),
                            (CoroutineDispatcher) component2.coroutineDispatcherProvider.get(),
                            (Analytics) component2.analyticsProvider.get()
                    );
                }
            // Keys 19 to 24 repeat the key 2 pattern, each calling its matching AppComponent
            // factory before checking incentivesModule.
            case 19: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    PbisStudentsUseCase result = AppComponent.pbisStudentsUseCase(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // Returns the second give-incentive use case type, which is distinct from
            // GiveIncentiveUseCase in key 23.
            case 20: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    GiveIncentiveUseCase2 result = AppComponent.giveIncentiveUseCase2(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // Builds the second class-incentives use case type, which keys 18 and 37 read through
            // classIncentivesUseCase2Provider.
            case 21: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    ClassIncentivesUseCase2 result = AppComponent.classIncentivesUseCase2(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // Builds the list variant of the give-incentive use case with the same
            // build-then-check order.
            case 22: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    GiveIncentiveListUseCase result = AppComponent.giveIncentiveListUseCase(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // Builds the single give-incentive use case with the same build-then-check order.
            case 23: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    GiveIncentiveUseCase result = AppComponent.giveIncentiveUseCase(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // Builds the note-creation use case with the same build-then-check order.
            case 24: {
                    ModuleHolder incentivesModule = module2.incentivesModule;
                    CreateNoteUseCase result = AppComponent.createNoteUseCase(module2);
                    // null check on the providing module
                    incentivesModule.getClass();
                    return result;
                }
            // The RoomRepoHolder is read from the field named imageEditorViewModelProvider, and
            // only the cast ties that provider to this parameter; key 58 reads the same field the
            // same way.
            case 25: {
                    return new BottomMenuViewModel(
                            (BadgeSubscriptionManager) component2.badgeSubscriptionManagerProvider.get(),
                            (ClassesRepository) component2.classesRepositoryProvider.get(),
                            (RoomRepoHolder) component2.imageEditorViewModelProvider.get(),
                            (PreferencesRepository) component2.preferencesProvider.get(),
                            new SectionUiMapper()
                    );
                }
            // GetClassRoomInfo comes from teachersUseCaseProvider and GetClassRoomTeachers from
            // userProviderProvider; the last argument is a new ModuleHolder built from the
            // constant 21.
            case 26: {
                    return new ClassInfoViewModel(
                            (ClassesRepository) component2.classesRepositoryProvider.get(),
                            (GetClassRoomInfo) component2.teachersUseCaseProvider.get(),
                            (GetClassRoomTeachers) component2.userProviderProvider.get(),
                            new ModuleHolder(21)
                    );
                }
            // Two separate AppHelpers instances fill adjacent parameters. savedStateHandle is read
            // straight from the module2 field rather than through a provider, so it reflects
            // whatever that field holds when get() runs.
            case 27: {
                    return new CreateAnnouncementViewModel(
                            AppComponent.configHolder(module2),
                            (ClassesRepository) component2.classesRepositoryProvider.get(),
                            new AttachmentUiMapper(),
                            new AppHelpers(),
                            new AppHelpers(),
                            AppComponent.attachmentRepository(module2),
                            (RoomStateHolder) component2.roomStateHolderProvider.get(),
                            (RoomPairSource) component2.roomPairSourceProvider.get(),
                            (Analytics) component2.analyticsProvider.get(),
                            module2.savedStateHandle
                    );
                }
            // Builds the announcement API from announcementModule and the main retrofitProvider.
            case 28: {
                return ModuleFactories.provideAnnouncementApi(module2.announcementModule, (Retrofit) component2.retrofitProvider.get());
            }
            // The assignment dependencies come from AppComponent.assignmentDependencies, and the
            // attachment repository comes from the same static helper that key 15 uses.
            case 29: {
                return new CreateAssignmentViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        AppComponent.assignmentDependencies(module2),
                        new ModelMappers(),
                        new AttachmentUiMapper(),
                        AppComponent.attachmentRepository(module2),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // Builds the assignment API from assignmentModule and the main retrofitProvider.
            case 30: {
                    return ModuleFactories.provideAssignmentApi(module2.assignmentModule, (Retrofit) component2.retrofitProvider.get());
                }
            // app.news.ui.ChatDao is written out in full because the imported name ChatDao already
            // refers to app.chat.ChatDao, and without the qualifier the name would resolve to that
            // type. The view model factory comes from the static
            // SingletonComponentImpl.provideViewModelFactory.
            case 31: {
                    return new CreateEventViewModel(
                            SingletonComponentImpl.provideViewModelFactory(component2),
                            (SchoolRepository) component2.schoolRepositoryProvider.get(),
                            (SessionStore) component2.sessionStoreProvider.get(),
                            new app.news.ui.ChatDao(),
                            (Analytics) component2.analyticsProvider.get()
                    );
                }
            // The image loader comes from AppComponent.imageLoader, which keys 72 and 73 also
            // call.
            case 32: {
                return new CreateScoreViewModel(
                        AppComponent.imageLoader(module2),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        new ModelMappers(),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // Builds the score API with alternateRetrofitProvider, not the retrofitProvider used
            // by keys 4, 8, 9, 16, 28 and 30. Keys 40, 52 and 67 also use the alternate instance,
            // so moving an API between the two groups changes which Retrofit instance creates it.
            case 33: {
                return ModuleFactories.provideScoreApi(module2.scoreModule, (Retrofit) component2.alternateRetrofitProvider.get());
            }
            // Takes only the room state holder and the repository use case, both from singleton
            // providers.
            case 34: {
                return new DocumentViewerViewModel(
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        (RepositoryUseCase) component2.repositoryUseCaseProvider.get()
                );
            }
            // Shares repositoryUseCaseProvider with keys 34 and 36 and adds a new ModelMappers.
            case 35: {
                return new DocumentsDetailViewModel((RepositoryUseCase) component2.repositoryUseCaseProvider.get(), new ModelMappers());
            }
            // The stored use case, stored query and repository use case are read from three
            // separate singleton providers and passed in that constructor order.
            case 36: {
                return new DocumentsViewModel(
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (StoredRepositoryUseCase) component2.storedRepositoryUseCaseProvider.get(),
                        (StoredRepositoryQuery) component2.storedRepositoryQueryProvider.get(),
                        (RepositoryUseCase) component2.repositoryUseCaseProvider.get(),
                        new ModelMappers()
                );
            }
            // Same shape as key 1, but the first use case is the second class-incentives type from
            // classIncentivesUseCase2Provider instead of the create use case.
            case 37: {
                return new EditIncentivesViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (ClassIncentivesUseCase2) module2.classIncentivesUseCase2Provider.get(),
                        (EditIncentiveUseCase) module2.editIncentiveUseCaseProvider.get(),
                        (ArchiveIncentivesUseCase) module2.archiveIncentivesUseCaseProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get()
                );
            }
            // The EventsPagingSourceFactory is read from the field useCaseProvider.
            // EventsRepository is built inline from component2.createCropViewModel() with the
            // integer 0, so each EventsViewModel gets its own EventsRepository.
            case 38: {
                return new EventsViewModel(
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (CalendarApiHolder) module2.calendarApiHolderProvider.get(),
                        (EventsPagingSourceFactory) component2.useCaseProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        new AppHelpers(),
                        (Analytics) component2.analyticsProvider.get(),
                        new EventsRepository(component2.createCropViewModel(), 0)
                );
            }
            // Wraps the CalendarApi from module2.calendarApiProvider; keys 38 and 72 read a
            // CalendarApiHolder through module2.calendarApiHolderProvider.
            case 39: {
                return new CalendarApiHolder((CalendarApi) module2.calendarApiProvider.get());
            }
            // Builds the calendar API from eventsModule and the alternate Retrofit instance.
            case 40: {
                return ModuleFactories.provideCalendarApi(module2.eventsModule, (Retrofit) component2.alternateRetrofitProvider.get());
            }
            // Three ApiGateway instances each call module2.provideFormsFunction() once and differ
            // only in their integers 0, 2 and 4. All three have the same type, so their order in
            // this call alone decides which parameter each one fills.
            case 41: {
                return new FormsListViewModel(
                        AppComponent.formsApiGateway(module2),
                        AppComponent.formsListGateway(module2),
                        new ApiGateway(module2.provideFormsFunction(), 0),
                        new ApiGateway(module2.provideFormsFunction(), 2),
                        new ApiGateway(module2.provideFormsFunction(), 4),
                        new ModelMappers(),
                        AppComponent.analyticsHolder(module2)
                );
            }
            // Built from the form responses gateway and a new ModelMappers.
            case 42: {
                return new FormResponsesViewModel(AppComponent.formResponsesGateway(module2), new ModelMappers());
            }
            // Combines the filter gateway with the preferences repository, so filter choices can
            // be backed by stored preferences.
            case 43: {
                return new FormsFilterViewModel(
                        AppComponent.formsFilterGateway(module2),
                        (PreferencesRepository) component2.preferencesProvider.get(),
                        new ModelMappers()
                );
            }
            // The click listener and source wrapper come from module providers, and keys 45 and 46
            // construct those two types.
            case 44: {
                return new SubmissionPagerViewModel(
                        (SubmissionClickListener) module2.submissionClickListenerProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get(),
                        (SourceWrapper) module2.sourceWrapperProvider.get(),
                        new PostMapper(new AttachmentUiMapper())
                );
            }
            // Builds the submission click listener from sectionModule and the included layouts.
            case 45: {
                return ModuleFactories.provideSubmissionClickListener(
                        module2.sectionModule,
                        AppComponent.includedLayouts(module2)
                );
            }
            // Builds the source wrapper from the same module and layouts as key 45.
            case 46: {
                return ModuleFactories.provideSourceWrapper(module2.sectionModule, AppComponent.includedLayouts(module2));
            }
            // Eleven dependencies, of which only ModelMappers is created here; the rest are
            // singleton providers read in constructor order.
            case 47: {
                return new HomeViewModel(
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (BrivoNorSelector) component2.brivoNorSelectorProvider.get(),
                        (PreferencesRepository) component2.preferencesProvider.get(),
                        new ModelMappers(),
                        (Analytics) component2.analyticsProvider.get(),
                        (BadgeSubscriptionManager) component2.badgeSubscriptionManagerProvider.get(),
                        (RoomGroupDataHolder) component2.roomGroupDataHolderProvider.get()
                );
            }
            // Takes the icons library use case from AppComponent's provider, and key 49 builds
            // that use case type.
            case 48: {
                return new IconsLibraryViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (IconsLibraryUseCase) module2.iconsLibraryUseCaseProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get()
                );
            }
            // Same build-then-check order as key 2 for the icons library use case.
            case 49: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                IconsLibraryUseCase result = AppComponent.iconsLibraryUseCase(module2);
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Has no constructor dependencies.
            case 50: {
                return new ImageEditViewModel();
            }
            // The Application comes from Hilt's ApplicationContextModule through its generated
            // factory. Key 71 also ends up here by creating a new SwitchingProvider with key 51.
            case 51: {
                return new CreatePostViewModel(
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component2.applicationContextModule),
                        AppComponent.liveFeedRepository(module2),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        new AppHelpers(),
                        new ChannelPickerDialog(),
                        (Analytics) component2.analyticsProvider.get(),
                        (RepositoryPagingSourceFactory) module2.repositoryPagingSourceFactoryProvider.get(),
                        new DispatcherProvider()
                );
            }
            // Builds the live feed API from liveFeedModule and the alternate Retrofit instance.
            case 52: {
                return ModuleFactories.provideLiveFeedApi(module2.liveFeedModule,
                        (Retrofit) component2.alternateRetrofitProvider.get());
            }
            // Wraps the live feed repository from AppComponent.liveFeedRepository, the same call
            // that keys 51, 55 and 56 make.
            case 53: {
                return new RepositoryPagingSourceFactory(AppComponent.liveFeedRepository(module2));
            }
            // Needs only the school repository.
            case 54: {
                return new TemplatesViewModel((SchoolRepository) component2.schoolRepositoryProvider.get());
            }
            // The post paging factory comes through module2.postPagingSourceFactoryProvider, and
            // key 56 constructs that type.
            case 55: {
                return new LiveFeedViewModel(
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (PostPagingSourceFactory) module2.postPagingSourceFactoryProvider.get(),
                        AppComponent.liveFeedRepository(module2),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        new ChannelPickerDialog(),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // Combines the live feed repository with a new ChannelPickerDialog.
            case 56: {
                return new PostPagingSourceFactory(AppComponent.liveFeedRepository(module2), new ChannelPickerDialog());
            }
            // The Application is fetched before the constructor call and passed as the first
            // argument. The image edit view model comes from the static
            // SingletonComponentImpl.provideImageEditViewModel instead of a provider field.
            case 57: {
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component2.applicationContextModule);
                return new LoginViewModel(
                        application,
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (Analytics) component2.analyticsProvider.get(),
                        (RoomGroupDataHolder) component2.roomGroupDataHolderProvider.get(),
                        (FeatureFlags) component2.featureFlagsProvider.get(),
                        (CoroutineDispatcher) component2.coroutineDispatcherProvider.get(),
                        (WriteStoragePermission) component2.writeStoragePermissionProvider.get(),
                        SingletonComponentImpl.provideImageEditViewModel(component2),
                        (PreferencesRepository) component2.preferencesProvider.get()
                );
            }
            case 58: {
                // reads the companion instance; the value is not used
                Object companion = SectionsViewModel.Companion;
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component2.applicationContextModule);
                // DefaultsProvider is read from privoNiaRepositoryProvider and RoomRepoHolder from
                // imageEditorViewModelProvider, as in key 25; the ModuleHolder argument is built
                // from the constant 16.
                return new SectionsViewModel(
                        application,
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (BrivoNorSelector) component2.brivoNorSelectorProvider.get(),
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        (DefaultsProvider) component2.privoNiaRepositoryProvider.get(),
                        (RoomRepoHolder) component2.imageEditorViewModelProvider.get(),
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        new ModuleHolder(16),
                        new DispatcherProvider(),
                        new SectionUiMapper(),
                        (BadgeSubscriptionManager) component2.badgeSubscriptionManagerProvider.get(),
                        (PreferencesRepository) component2.preferencesProvider.get()
                );
            }
            // Pairs the chat repository with the thread mapper from
            // module2.messageThreadMapperProvider.
            case 59: {
                return new ThreadViewModel2(
                        (ChatRepository) component2.chatRepositoryProvider.get(),
                        (MessageThreadMapper) module2.messageThreadMapperProvider.get()
                );
            }
            // MessageThreadMapper takes no constructor arguments.
            case 60: {
                return new MessageThreadMapper();
            }
            case 61: {
                return new NotificationPreferencesViewModel((AuthRepository) component2.authRepositoryProvider.get());
            }
            // Reads the chat repository through module2.singletonComponent rather than component2
            // and pairs it with the thread mapper in a new AttachmentPagingSourceFactory, the same
            // pairing key 88 builds.
            case 62: {
                return new ThreadAttachmentsViewModel(
                        new AttachmentPagingSourceFactory(
                                (ChatRepository) module2.singletonComponent.chatRepositoryProvider.get(),
                                (MessageThreadMapper) module2.messageThreadMapperProvider.get()
                        )
                );
            }
            // All nineteen constructor arguments are gathered into locals first, so providers are
            // read in the order of these statements; the return statement then passes them in
            // ThreadViewModel's parameter order.
            case 63: {
                DispatchersProvider dispatchers = (DispatchersProvider) component2.dispatchersProvider.get();
                RoomsInfoRepository roomsInfoRepository = (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get();
                ChatRepository chatRepository = (ChatRepository) component2.chatRepositoryProvider.get();
                // Several chat objects below are read through the module's singletonComponent
                // while others use component2; the two paths are written separately, so editing
                // one of them does not change the other.
                SingletonComponentImpl singleton = module2.singletonComponent;
                // ParticipantUpdater pairs the chat repository with the chat database, while the
                // use case below pairs it with the imported app.chat ChatDao.
                ParticipantUpdater participantUpdater = new ParticipantUpdater(
                        (ChatRepository) singleton.chatRepositoryProvider.get(),
                        (ChatDatabase) singleton.chatDatabaseProvider.get()
                );
                ThreadParticipantUseCase participantUseCase = new ThreadParticipantUseCase(
                        (ChatRepository) singleton.chatRepositoryProvider.get(),
                        (ChatDao) singleton.chatDaoProvider.get()
                );
                ClassesRepository classesRepository = (ClassesRepository) component2.classesRepositoryProvider.get();
                AttachmentRepository attachmentRepository = AppComponent.attachmentRepository(module2);
                MessageThreadMapper threadMapper = (MessageThreadMapper) module2.messageThreadMapperProvider.get();
                ChannelPickerDialog channelPicker = new ChannelPickerDialog();
                AppHelpers helpers = new AppHelpers();
                RoomPairProvider roomPairProvider = (RoomPairProvider) component2.roomPairProviderProvider.get();
                RoomPairSource roomPairSource = (RoomPairSource) component2.roomPairSourceProvider.get();
                RoomStateHolder roomStateHolder = (RoomStateHolder) component2.roomStateHolderProvider.get();
                ChatRepository readerRepository = (ChatRepository) singleton.chatRepositoryProvider.get();
                DispatcherProvider readerDispatcher = new DispatcherProvider();
                com.google.android.gms.internal.measurement.R1 threadReader = new com.google.android.gms.internal.measurement.R1();
                threadReader.d = readerRepository;
                threadReader.e = readerDispatcher;
                // MessagesViewModelFactory gets its own new DispatcherProvider, separate from the
                // one created just above it.
                MessagesViewModelFactory messagesFactory = new MessagesViewModelFactory(
                        (ChatRepository) singleton.chatRepositoryProvider.get(),
                        new DispatcherProvider()
                );
                // IncludedLayouts is constructed directly here from three arguments, instead of
                // through AppComponent.includedLayouts(module2) as in the other keys.
                IncludedLayouts includedLayouts = new IncludedLayouts(
                        (RoomsInfoRepository) singleton.roomsInfoRepositoryProvider.get(),
                        (ChatRepository) singleton.chatRepositoryProvider.get(),
                        new DispatcherProvider()
                );
                // ThreadSyncHelper wraps module2.chatSyncManager() with the integer 1 here and
                // with 0 in key 88.
                ThreadSyncHelper syncHelper = new ThreadSyncHelper(module2.chatSyncManager(), 1);
                FeatureFlags featureFlags = (FeatureFlags) component2.featureFlagsProvider.get();
                // AnalyticsHolder is built with the integer 0, as in key 89.
                AnalyticsHolder analyticsHolder = new AnalyticsHolder((Analytics) singleton.analyticsProvider.get(), 0);
                return new ThreadViewModel(
                        dispatchers,
                        roomsInfoRepository,
                        chatRepository,
                        participantUpdater,
                        participantUseCase,
                        classesRepository,
                        attachmentRepository,
                        threadMapper,
                        channelPicker,
                        helpers,
                        roomPairProvider,
                        roomPairSource,
                        roomStateHolder,
                        threadReader,
                        messagesFactory,
                        includedLayouts,
                        syncHelper,
                        featureFlags,
                        analyticsHolder
                );
            }
            // Needs only the auth repository and the session store.
            case 64: {
                return new ModeratedPostsViewModel(
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get()
                );
            }
            // The Application is the last constructor argument here, unlike keys 51 and 57, where
            // it comes first.
            case 65: {
                return new NewsScheduleViewModel(
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        new ModelMappers(),
                        (NewsRepository) module2.newsRepositoryProvider.get(),
                        (Analytics) component2.analyticsProvider.get(),
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component2.applicationContextModule)
                );
            }
            // The NewsApi comes through module2.newsApiProvider and the article body factory from
            // the singleton component.
            case 66: {
                return new NewsRepository(
                        (NewsApi) module2.newsApiProvider.get(),
                        (ArticleBodyFactory) component2.articleBodyFactoryProvider.get(),
                        new DispatcherProvider()
                );
            }
            // newsModule is only null-checked, not passed on. The NewsApi is created directly by
            // Retrofit.create from the alternate Retrofit instance, and the check runs after that
            // instance has been fetched.
            case 67: {
                ModelMappers newsModule = module2.newsModule;
                Retrofit retrofit = (Retrofit) component2.alternateRetrofitProvider.get();
                // null check on the providing module
                newsModule.getClass();
                return (NewsApi) retrofit.create(NewsApi.class);
            }
            // FeedbackHistoryViewModel is read through module2.feedbackHistoryViewModelProvider
            // and NewsRepository through newsRepositoryProvider, and key 69 builds the former from
            // the latter.
            case 68: {
                return new NewsViewModel(
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (FeedbackHistoryViewModel) module2.feedbackHistoryViewModelProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        (NewsRepository) module2.newsRepositoryProvider.get(),
                        new app.news.ui.ChatDao(),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // Combines the news repository with a new app.news.ui.ChatDao.
            case 69: {
                return new FeedbackHistoryViewModel((NewsRepository) module2.newsRepositoryProvider.get(), new app.news.ui.ChatDao());
            }
            // Takes the auth repository and the feature flags.
            case 70: {
                return new AccountNotificationsViewModel(
                        (AuthRepository) component2.authRepositoryProvider.get(),
                        (FeatureFlags) component2.featureFlagsProvider.get()
                );
            }
            // Delegates to key 51 through a temporary SwitchingProvider with the same component
            // and module, so both keys yield a fresh CreatePostViewModel and any change to key 51
            // also changes this key.
            case 71: {
                return new SwitchingProvider(component2, module2, 51).get();
            }
            // The CalendarApiHolder and the scores paging factory come through module providers,
            // while the image loader comes from the static AppComponent.imageLoader.
            case 72: {
                return new ScoresViewModel(
                        (CalendarApiHolder) module2.calendarApiHolderProvider.get(),
                        (SessionStore) component2.sessionStoreProvider.get(),
                        (ScoresDataSourceFactory) module2.scoresPagingSourceFactoryProvider.get(),
                        (SchoolRepository) component2.schoolRepositoryProvider.get(),
                        AppComponent.imageLoader(module2),
                        new ChannelPickerDialog(),
                        (Analytics) component2.analyticsProvider.get()
                );
            }
            // Combines the image loader with a new ChannelPickerDialog.
            case 73: {
                return new ScoresDataSourceFactory(AppComponent.imageLoader(module2), new ChannelPickerDialog());
            }
            // Has no constructor dependencies.
            case 74: {
                return new app.ui.dialog.LoadingViewModel();
            }
            // Members come from roomMembersSourceProvider, and keys 75 and 76 both pass a
            // ModuleHolder built from 11.
            case 75: {
                return new BrivoNorGroupMembersViewModel(
                        (MembersRepository) component2.roomMembersSourceProvider.get(),
                        new ModuleHolder(11)
                );
            }
            // GetGroupsUseCase is read from brivoNorInfoSourceProvider.
            case 76: {
                return new BrivoNorInfoViewModel(
                        (GetGroupsUseCase) component2.brivoNorInfoSourceProvider.get(),
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        (RoomPairSource) component2.roomPairSourceProvider.get(),
                        new ModuleHolder(11)
                );
            }
            // Three singleton reads happen before the module check and the rest inside the
            // constructor call. StreamRepository is read from profileRepositoryProvider, and the
            // mark-as-seen use case from announcementRepositoryProvider, which key 7 also reads.
            case 77: {
                RoomsInfoRepository roomsInfoRepository = (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get();
                StreamDataSourceFactory streamSyncStore = (StreamDataSourceFactory) component2.streamSyncStoreProvider.get();
                ClassesRepository classesRepository = (ClassesRepository) component2.classesRepositoryProvider.get();
                // null check on the component
                module2.getClass();
                return new StreamViewModel(
                        roomsInfoRepository,
                        streamSyncStore,
                        classesRepository,
                        new PostMapper(new AttachmentUiMapper()),
                        AppComponent.includedLayouts(module2),
                        (StreamRepository) component2.profileRepositoryProvider.get(),
                        (BadgeSubscriptionManager) component2.badgeSubscriptionManagerProvider.get(),
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        new DispatcherProvider(),
                        (MarkAnnouncementAsSeen) component2.announcementRepositoryProvider.get(),
                        (PreferencesRepository) component2.preferencesProvider.get(),
                        (FeatureFlags) component2.featureFlagsProvider.get()
                );
            }
            // Five incentive use cases come through module providers, and keys 79 to 83 construct
            // those five types.
            case 78: {
                return new StudentViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        (GetNotesUseCase) module2.getNotesUseCaseProvider.get(),
                        (ClassIncentivesUseCase) module2.classIncentivesUseCaseProvider.get(),
                        (StudentIncentivesUseCase) module2.studentIncentivesUseCaseProvider.get(),
                        (UpdateIncentiveStatusUseCase) module2.updateIncentiveStatusUseCaseProvider.get(),
                        (UpdateIncentiveUseCase) module2.updateIncentiveUseCaseProvider.get(),
                        new DispatcherProvider()
                );
            }
            // Keys 79 to 83 construct their use case directly from the ApiHolder in
            // module2.retrofitClientProvider and then check incentivesModule, the same
            // build-then-check order as key 2.
            case 79: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                GetNotesUseCase result = new GetNotesUseCase((ApiHolder) module2.retrofitClientProvider.get());
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Builds the first class-incentives type, which is distinct from the second type built
            // in key 21.
            case 80: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                ClassIncentivesUseCase result = new ClassIncentivesUseCase((ApiHolder) module2.retrofitClientProvider.get());
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Builds the student-incentives use case from the same ApiHolder provider.
            case 81: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                StudentIncentivesUseCase result = new StudentIncentivesUseCase((ApiHolder) module2.retrofitClientProvider.get());
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Builds the status-update use case from the same ApiHolder provider.
            case 82: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                UpdateIncentiveStatusUseCase result = new UpdateIncentiveStatusUseCase((ApiHolder) module2.retrofitClientProvider.get());
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Builds the incentive-update use case from the same ApiHolder provider.
            case 83: {
                ModuleHolder incentivesModule = module2.incentivesModule;
                UpdateIncentiveUseCase result = new UpdateIncentiveUseCase((ApiHolder) module2.retrofitClientProvider.get());
                // null check on the providing module
                incentivesModule.getClass();
                return result;
            }
            // Built from the included layouts and a PostMapper over a new AttachmentUiMapper.
            case 84: {
                return new SubmissionListViewModel(
                        AppComponent.includedLayouts(module2),
                        new PostMapper(new AttachmentUiMapper())
                );
            }
            // Two CoroutineDispatcher arguments sit side by side, coroutineDispatcherProvider
            // first and backgroundDispatcherProvider second. Because they share a type, swapping
            // them still compiles but changes which dispatcher each parameter gets. The
            // AssignmentRepository is read from submissionDataSourceProvider.
            case 85: {
                return new SubmissionViewModel(
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component2.applicationContextModule),
                        AppComponent.includedLayouts(module2),
                        new PostMapper(new AttachmentUiMapper()),
                        (CoroutineDispatcher) component2.coroutineDispatcherProvider.get(),
                        (CoroutineDispatcher) component2.backgroundDispatcherProvider.get(),
                        (AssignmentRepository) module2.submissionDataSourceProvider.get()
                );
            }
            // Here sectionModule has the type SectionUiMapper and is used only for the null check;
            // the included layouts are built first, then the module is checked, then the layouts
            // go to AssignmentRepository.
            case 86: {
                SectionUiMapper sectionModule = module2.sectionModule;
                IncludedLayouts includedLayouts = AppComponent.includedLayouts(module2);
                // null check on the providing module
                sectionModule.getClass();
                return new AssignmentRepository(includedLayouts);
            }
            // Three AuthRepositoryTask instances wrap the auth repository with the integers 1, 0
            // and 2 and fill the first, third and fourth constructor slots. The LogoutInteractor
            // in the second slot gets seven dependencies, all from module2.singletonComponent.
            case 87: {
                AuthRepositoryTask firstSource = new AuthRepositoryTask((AuthRepository) module2.singletonComponent.authRepositoryProvider.get(), 1);
                SingletonComponentImpl singleton = module2.singletonComponent;
                return new TermsOfUseViewModel(
                        firstSource,
                        new LogoutInteractor(
                                (AuthRepository) singleton.authRepositoryProvider.get(),
                                (SessionStore) singleton.sessionStoreProvider.get(),
                                (SchoolRepository) singleton.schoolRepositoryProvider.get(),
                                (RoomsInfoRepository) singleton.roomsInfoRepositoryProvider.get(),
                                (ClassesRepository) singleton.classesRepositoryProvider.get(),
                                (RoomDataHolder) singleton.roomDataHolderProvider.get(),
                                (Analytics) singleton.analyticsProvider.get()
                        ),
                        new AuthRepositoryTask((AuthRepository) singleton.authRepositoryProvider.get(), 0),
                        new AuthRepositoryTask((AuthRepository) singleton.authRepositoryProvider.get(), 2)
                );
            }
            // Builds its participant updater, sync helper with integer 0, and attachment paging
            // factory inline from module2.singletonComponent, mirroring the pieces that keys 62
            // and 63 assemble.
            case 88: {
                return new ThreadInfoViewModel(
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        (MessageThreadMapper) module2.messageThreadMapperProvider.get(),
                        new ParticipantUpdater(
                                (ChatRepository) module2.singletonComponent.chatRepositoryProvider.get(),
                                (ChatDatabase) module2.singletonComponent.chatDatabaseProvider.get()
                        ),
                        new ThreadSyncHelper(module2.chatSyncManager(), 0),
                        new AttachmentPagingSourceFactory(
                                (ChatRepository) module2.singletonComponent.chatRepositoryProvider.get(),
                                (MessageThreadMapper) module2.messageThreadMapperProvider.get()
                        ),
                        new DispatcherProvider(),
                        (FeatureFlags) component2.featureFlagsProvider.get()
                );
            }
            // Passes module2.chatSyncManager() directly rather than wrapped in ThreadSyncHelper,
            // and builds its AnalyticsHolder from module2.singletonComponent with the integer 0.
            case 89: {
                return new ThreadsViewModel(
                        (ClassesRepository) component2.classesRepositoryProvider.get(),
                        module2.chatSyncManager(),
                        (ChatRepository) component2.chatRepositoryProvider.get(),
                        (RoomsInfoRepository) component2.roomsInfoRepositoryProvider.get(),
                        new AppHelpers(),
                        new app.news.ui.ChatDao(),
                        (RoomStateHolder) component2.roomStateHolderProvider.get(),
                        (DispatchersProvider) component2.dispatchersProvider.get(),
                        (FeatureFlags) component2.featureFlagsProvider.get(),
                        new AnalyticsHolder((Analytics) module2.singletonComponent.analyticsProvider.get(), 0)
                );
            }
            // Takes the auth repository and a new ModelMappers.
            case 90: {
                return new TimezoneListViewModel((AuthRepository) component2.authRepositoryProvider.get(), new ModelMappers());
            }
            // Reached for any switchId outside 0 to 90; AssertionError(int) turns the index into
            // the error message, so the failing key appears in the error.
            default: {
                throw new AssertionError(index);
            }
        }
    }
}
