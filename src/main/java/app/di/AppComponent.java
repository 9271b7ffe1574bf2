/*
 * Wires dependencies for a Hilt view-model component. It stores module instances, a
 * SavedStateHandle and the singleton component, and creates 91 SwitchingProviders with ids 0 to
 * 90. The 54 unwrapped providers are handed out through getHiltViewModelMap, keyed by view-model
 * class name. The other 37 are wrapped in DoubleCheck, so each returns one instance per component.
 * The static factories build use cases, repositories and gateways from those cached providers or
 * from singleton-level providers, adding fresh mappers. provideFormsFunction and chatSyncManager
 * build longer chains straight from the singleton component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import api.ApiHolder;

import app.analytics.AnalyticsHolder;
import app.analytics.Analytics;
import app.assignments.api.AssignmentApi;
import app.assignments.mapping.AssignmentMapper;
import app.badges.AppHelpers;
import app.behavior.events.EventMappers;
import app.behavior.events.SectionUiMapper;
import app.binding.AssignmentDependencies;
import app.binding.ApiConfig;
import app.binding.IncludedLayouts;
import app.binding.ScoreEventsRepository;
import app.chat.ChatDao;
import app.messages.api.ChatApi2;
import okhttp3.OkHttpClient;
import remote.ApiService;
import dispatchers.DispatchersProvider;
import api.FormsApi;
import app.forms.repository.FormRepository;
import app.livefeed.flow.LiveFeedApi;
import app.livefeed.flow.LiveFeedRepository;
import app.mappers.ModelMappers;
import app.mappers2.DtoMappers;
import app.messages.chat.ChatRepository2;
import app.pbis.api.PbisBehaviorApi;
import app.pbis.incentives.ArchiveIncentivesUseCase;
import app.pbis.incentives.ClassIncentivesUseCase2;
import app.pbis.incentives.CreateIncentiveUseCase;
import app.pbis.incentives.CreateNoteUseCase;
import app.pbis.incentives.EditIncentiveUseCase;
import app.pbis.incentives.GiveIncentiveListUseCase;
import app.pbis.incentives.GiveIncentiveUseCase;
import app.pbis.incentives.GiveIncentiveUseCase2;
import app.pbis.incentives.IconsLibraryUseCase;
import app.pbis.incentives.PbisStudentsUseCase;
import app.remote.ApiGateway;
import app.remote.RecordRepository;
import app.classes.repository.ClassesRepository;
import app.socket.ChatConfig;
import app.privonia.RoomStateHolder;
import app.state.remote.StateApi;
import app.stream.StreamLocalSource;
import app.assignments.network.StreamRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import app.uploads.UploadRepository;
import repository.AttachmentRepository;
import app.rooms.info.RoomsInfoRepository;
import app.core.SuspendFunction;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import retrofit2.Retrofit;

/**
 * All DoubleCheck-wrapped providers are fields of this instance. Their cached objects therefore
 * live as long as it does and are not shared with another AppComponent; anything app-wide comes
 * through singletonComponent instead.
 */
public final class AppComponent implements ViewModelComponent, GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Supplies the app-wide providers (Retrofit, analytics, dispatchers, chat) read by
     * provideFormsFunction, chatSyncManager, analyticsHolder and liveFeedRepository. It is also
     * handed to every SwitchingProvider along with this component.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Field names here do not follow the constructor's parameter names; the constructor shows
     * which argument lands in which field.
     */
    public final EventMappers incentivesModule;
    public final SectionUiMapper sectionModule;
    public final AppHelpers announcementModule;
    public final ModelMappers attachmentsModule;
    public final SavedStateHandle savedStateHandle;
    public final ModelMappers eventsModule;
    public final ModelMappers scoreModule;
    public final AppHelpers assignmentModule;
    public final ModelMappers liveFeedModule;
    public final ModelMappers newsModule;
    /**
     * Fields typed SwitchingProvider are used raw, and each appears once as a view-model map
     * value. Fields typed javax.inject.Provider hold a SwitchingProvider wrapped by
     * DoubleCheck.provider. The raw Provider type makes get() return Object, so callers cast. A
     * cast to the wrong type fails with ClassCastException at the call, not at compile time.
     */
    public final SwitchingProvider authInterceptorProvider;
    public final javax.inject.Provider okHttpClientProvider;
    public final javax.inject.Provider retrofitClientProvider;
    public final javax.inject.Provider createIncentiveUseCaseProvider;
    public final javax.inject.Provider editIncentiveUseCaseProvider;
    public final javax.inject.Provider archiveIncentivesUseCaseProvider;
    public final SwitchingProvider httpClientSingleton;
    public final javax.inject.Provider uploadWorkerProvider;
    public final javax.inject.Provider syncWorkerProvider;
    public final SwitchingProvider imageLoaderProvider;
    public final SwitchingProvider downloaderProvider;
    public final SwitchingProvider backoffPolicyProvider;
    public final javax.inject.Provider currentScoresFilterProvider;
    public final SwitchingProvider schedulerProvider;
    public final SwitchingProvider notificationHandlerProvider;
    public final javax.inject.Provider uploadRepositoryProvider;
    public final SwitchingProvider fileStoreProvider;
    public final SwitchingProvider draftStoreProvider;
    public final javax.inject.Provider pbisStudentsUseCaseProvider;
    public final javax.inject.Provider giveIncentiveUseCase2Provider;
    public final javax.inject.Provider classIncentivesUseCase2Provider;
    public final javax.inject.Provider giveIncentiveListUseCaseProvider;
    public final javax.inject.Provider giveIncentiveUseCaseProvider;
    public final javax.inject.Provider createNoteUseCaseProvider;
    public final SwitchingProvider eventStoreProvider;
    public final SwitchingProvider messageStoreProvider;
    public final SwitchingProvider attachmentStoreProvider;
    public final javax.inject.Provider localDatabaseProvider;
    public final SwitchingProvider remoteSourceProvider;
    public final javax.inject.Provider cacheStoreProvider;
    public final SwitchingProvider gradeStoreProvider;
    public final SwitchingProvider reportStoreProvider;
    public final javax.inject.Provider stateProvider;
    public final SwitchingProvider authRepositoryProvider;
    public final SwitchingProvider profileRepositoryProvider;
    public final SwitchingProvider settingsRepositoryProvider;
    public final SwitchingProvider pushRepositoryProvider;
    public final SwitchingProvider mediaRepositoryProvider;
    public final javax.inject.Provider calendarApiProvider;
    public final javax.inject.Provider calendarApiHolderProvider;
    public final SwitchingProvider roomRepositoryProvider;
    public final SwitchingProvider pollRepositoryProvider;
    public final SwitchingProvider surveyRepositoryProvider;
    public final SwitchingProvider quizRepositoryProvider;
    public final javax.inject.Provider submissionClickListenerProvider;
    public final javax.inject.Provider sourceWrapperProvider;
    public final SwitchingProvider gradebookRepositoryProvider;
    public final SwitchingProvider attendanceRepositoryProvider;
    public final javax.inject.Provider iconsLibraryUseCaseProvider;
    public final SwitchingProvider messagingRepositoryProvider;
    public final SwitchingProvider inboxRepositoryProvider;
    public final javax.inject.Provider analyticsServiceProvider;
    public final javax.inject.Provider repositoryPagingSourceFactoryProvider;
    public final SwitchingProvider locationProvider;
    public final SwitchingProvider permissionProvider;
    public final javax.inject.Provider postPagingSourceFactoryProvider;
    public final SwitchingProvider galleryProvider;
    public final SwitchingProvider audioProvider;
    public final SwitchingProvider videoProvider;
    public final javax.inject.Provider messageThreadMapperProvider;
    public final SwitchingProvider shareProvider;
    public final SwitchingProvider deepLinkProvider;
    public final SwitchingProvider navigationProvider;
    public final SwitchingProvider themeProvider;
    public final SwitchingProvider localeProvider;
    public final javax.inject.Provider newsApiProvider;
    public final javax.inject.Provider newsRepositoryProvider;
    public final SwitchingProvider pushTokenProvider;
    public final javax.inject.Provider feedbackHistoryViewModelProvider;
    public final SwitchingProvider badgeProvider;
    public final SwitchingProvider vibrationProvider;
    public final SwitchingProvider soundProvider;
    public final javax.inject.Provider scoresPagingSourceFactoryProvider;
    public final SwitchingProvider batteryProvider;
    public final SwitchingProvider storageProvider;
    public final SwitchingProvider fileCacheProvider;
    public final SwitchingProvider exportProvider;
    public final SwitchingProvider importProvider;
    public final javax.inject.Provider getNotesUseCaseProvider;
    public final javax.inject.Provider classIncentivesUseCaseProvider;
    public final javax.inject.Provider studentIncentivesUseCaseProvider;
    public final javax.inject.Provider updateIncentiveStatusUseCaseProvider;
    public final javax.inject.Provider updateIncentiveUseCaseProvider;
    public final SwitchingProvider regionProvider;
    public final SwitchingProvider localeFormatProvider;
    public final javax.inject.Provider submissionDataSourceProvider;
    public final SwitchingProvider gsonProvider;
    public final SwitchingProvider moshiProvider;
    public final SwitchingProvider jsonProvider;
    public final SwitchingProvider xmlProvider;
    public final SwitchingProvider protoProvider;

    /**
     * Arguments are stored by position, not by name: lifecycleRegistry becomes incentivesModule,
     * networkMonitor sectionModule, sessionProvider announcementModule, analyticsProvider
     * assignmentModule, clockSource attachmentsModule, preferencesSource eventsModule,
     * featureFlags liveFeedModule, appConfig newsModule, dispatcherProvider scoreModule and
     * viewModelStore savedStateHandle. Two AppHelpers and five ModelMappers arguments share types,
     * so swapping any two of them still compiles but fills the wrong fields.
     */
    public AppComponent(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SectionUiMapper networkMonitor,
        AppHelpers sessionProvider, AppHelpers analyticsProvider, ModelMappers clockSource,
        ModelMappers preferencesSource, ModelMappers featureFlags, ModelMappers appConfig,
        EventMappers lifecycleRegistry, ModelMappers dispatcherProvider, SavedStateHandle viewModelStore) {
        // Each SwitchingProvider below receives both singletonImpl and this component, besides its
        // id.
        this.singletonComponent = singletonImpl;
        this.incentivesModule = lifecycleRegistry;
        this.sectionModule = networkMonitor;
        this.announcementModule = sessionProvider;
        this.attachmentsModule = clockSource;
        this.savedStateHandle = viewModelStore;
        this.eventsModule = preferencesSource;
        this.scoreModule = dispatcherProvider;
        this.assignmentModule = analyticsProvider;
        this.liveFeedModule = featureFlags;
        this.newsModule = appConfig;


        // Ids 0 to 90 each go to exactly one field, and assignment order does not follow the ids.
        // No get() is called in this constructor, so no dependency is requested until a factory
        // method or the view-model map asks for it.
        this.authInterceptorProvider = new SwitchingProvider(singletonImpl, this, 0);
        // DoubleCheck.provider caches the first get() result using double-checked locking and
        // returns that same object afterwards. The object here, cast to PbisBehaviorApi in
        // apiHolder, is thus obtained once per component.
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 4));
        // Judging by the casts below, this yields the ApiHolder shared by every incentive, note
        // and icons use case the static methods build. For example, createIncentiveUseCase and
        // giveIncentiveUseCase called on the same component receive the same ApiHolder.
        this.retrofitClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 3));
        this.createIncentiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 2));
        this.editIncentiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 5));
        this.archiveIncentivesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 6));
        // Unwrapped SwitchingProviders like this one go into the view-model map, and each get() on
        // them is forwarded without caching at this level.
        this.httpClientSingleton = new SwitchingProvider(singletonImpl, this, 1);
        this.uploadWorkerProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 8));
        this.syncWorkerProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 9));
        this.imageLoaderProvider = new SwitchingProvider(singletonImpl, this, 7);
        this.downloaderProvider = new SwitchingProvider(singletonImpl, this, 10);
        this.backoffPolicyProvider = new SwitchingProvider(singletonImpl, this, 11);
        this.currentScoresFilterProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 13));
        this.schedulerProvider = new SwitchingProvider(singletonImpl, this, 12);
        this.notificationHandlerProvider = new SwitchingProvider(singletonImpl, this, 14);
        this.uploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 16));
        this.fileStoreProvider = new SwitchingProvider(singletonImpl, this, 15);
        this.draftStoreProvider = new SwitchingProvider(singletonImpl, this, 17);
        this.pbisStudentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 19));
        this.giveIncentiveUseCase2Provider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 20));
        this.classIncentivesUseCase2Provider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 21));
        this.giveIncentiveListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 22));
        this.giveIncentiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 23));
        this.createNoteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 24));
        this.eventStoreProvider = new SwitchingProvider(singletonImpl, this, 18);
        this.messageStoreProvider = new SwitchingProvider(singletonImpl, this, 25);
        this.attachmentStoreProvider = new SwitchingProvider(singletonImpl, this, 26);
        this.localDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 28));
        this.remoteSourceProvider = new SwitchingProvider(singletonImpl, this, 27);
        this.cacheStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 30));
        this.gradeStoreProvider = new SwitchingProvider(singletonImpl, this, 29);
        this.reportStoreProvider = new SwitchingProvider(singletonImpl, this, 31);
        this.stateProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 33));
        this.authRepositoryProvider = new SwitchingProvider(singletonImpl, this, 32);
        this.profileRepositoryProvider = new SwitchingProvider(singletonImpl, this, 34);
        this.settingsRepositoryProvider = new SwitchingProvider(singletonImpl, this, 35);
        this.pushRepositoryProvider = new SwitchingProvider(singletonImpl, this, 36);
        this.mediaRepositoryProvider = new SwitchingProvider(singletonImpl, this, 37);
        this.calendarApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 40));
        this.calendarApiHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 39));
        this.roomRepositoryProvider = new SwitchingProvider(singletonImpl, this, 38);
        this.pollRepositoryProvider = new SwitchingProvider(singletonImpl, this, 41);
        this.surveyRepositoryProvider = new SwitchingProvider(singletonImpl, this, 42);
        this.quizRepositoryProvider = new SwitchingProvider(singletonImpl, this, 43);
        this.submissionClickListenerProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 45));
        this.sourceWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 46));
        this.gradebookRepositoryProvider = new SwitchingProvider(singletonImpl, this, 44);
        this.attendanceRepositoryProvider = new SwitchingProvider(singletonImpl, this, 47);
        this.iconsLibraryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 49));
        this.messagingRepositoryProvider = new SwitchingProvider(singletonImpl, this, 48);
        this.inboxRepositoryProvider = new SwitchingProvider(singletonImpl, this, 50);
        this.analyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 52));
        this.repositoryPagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 53));
        this.locationProvider = new SwitchingProvider(singletonImpl, this, 51);
        this.permissionProvider = new SwitchingProvider(singletonImpl, this, 54);
        this.postPagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 56));
        this.galleryProvider = new SwitchingProvider(singletonImpl, this, 55);
        this.audioProvider = new SwitchingProvider(singletonImpl, this, 57);
        this.videoProvider = new SwitchingProvider(singletonImpl, this, 58);
        this.messageThreadMapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 60));
        this.shareProvider = new SwitchingProvider(singletonImpl, this, 59);
        this.deepLinkProvider = new SwitchingProvider(singletonImpl, this, 61);
        this.navigationProvider = new SwitchingProvider(singletonImpl, this, 62);
        this.themeProvider = new SwitchingProvider(singletonImpl, this, 63);
        this.localeProvider = new SwitchingProvider(singletonImpl, this, 64);
        this.newsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 67));
        this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 66));
        this.pushTokenProvider = new SwitchingProvider(singletonImpl, this, 65);
        this.feedbackHistoryViewModelProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 69));
        this.badgeProvider = new SwitchingProvider(singletonImpl, this, 68);
        this.vibrationProvider = new SwitchingProvider(singletonImpl, this, 70);
        this.soundProvider = new SwitchingProvider(singletonImpl, this, 71);
        this.scoresPagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 73));
        this.batteryProvider = new SwitchingProvider(singletonImpl, this, 72);
        this.storageProvider = new SwitchingProvider(singletonImpl, this, 74);
        this.fileCacheProvider = new SwitchingProvider(singletonImpl, this, 75);
        this.exportProvider = new SwitchingProvider(singletonImpl, this, 76);
        this.importProvider = new SwitchingProvider(singletonImpl, this, 77);
        this.getNotesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 79));
        this.classIncentivesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 80));
        this.studentIncentivesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 81));
        this.updateIncentiveStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 82));
        this.updateIncentiveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 83));
        this.regionProvider = new SwitchingProvider(singletonImpl, this, 78);
        this.localeFormatProvider = new SwitchingProvider(singletonImpl, this, 84);
        this.submissionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonImpl, this, 86));
        this.gsonProvider = new SwitchingProvider(singletonImpl, this, 85);
        this.moshiProvider = new SwitchingProvider(singletonImpl, this, 87);
        this.jsonProvider = new SwitchingProvider(singletonImpl, this, 88);
        this.xmlProvider = new SwitchingProvider(singletonImpl, this, 89);
        this.protoProvider = new SwitchingProvider(singletonImpl, this, 90);
    }

    /**
     * Each static factory builds a new object on every call; only its dependencies come from
     * providers. Two calls thus give distinct use cases that share one DoubleCheck-cached
     * ApiHolder.
     */
    public static ArchiveIncentivesUseCase archiveIncentivesUseCase(AppComponent component) {
        return new ArchiveIncentivesUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    /**
     * The repository and the local source come from two separately cached providers:
     * uploadWorkerProvider cast to StreamRepository and syncWorkerProvider cast to
     * StreamLocalSource. The AssignmentMapper is new on every call.
     */
    public static IncludedLayouts includedLayouts(AppComponent component) {
        return new IncludedLayouts((StreamRepository) component.uploadWorkerProvider.get(),
                (StreamLocalSource) component.syncWorkerProvider.get(), new AssignmentMapper());
    }

    /**
     * uploadRepositoryProvider is DoubleCheck-wrapped, so every AttachmentRepository from one
     * component wraps the same UploadRepository.
     */
    public static AttachmentRepository attachmentRepository(AppComponent component) {
        return new AttachmentRepository((UploadRepository) component.uploadRepositoryProvider.get());
    }

    /**
     * By the cast, localDatabaseProvider supplies the ApiService. The AppHelpers passed alongside
     * is a fresh instance per call, not this component's announcementModule or assignmentModule.
     */
    public static ApiConfig configHolder(AppComponent component) {
        return new ApiConfig((ApiService) component.localDatabaseProvider.get(), new AppHelpers());
    }

    /**
     * cacheStoreProvider is cast to AssignmentApi. A new ModelMappers is created here rather than
     * reusing one of the five ModelMappers fields.
     */
    public static AssignmentDependencies assignmentDependencies(AppComponent component) {
        return new AssignmentDependencies((AssignmentApi) component.cacheStoreProvider.get(), new ModelMappers());
    }

    public static CreateIncentiveUseCase createIncentiveUseCase(AppComponent component) {
        return new CreateIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static CreateNoteUseCase createNoteUseCase(AppComponent component) {
        return new CreateNoteUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static EditIncentiveUseCase editIncentiveUseCase(AppComponent component) {
        return new EditIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    /**
     * Reads analyticsProvider from the singleton component, not from this one, so the Analytics
     * object is whatever the singleton binding returns. The integer 1 is passed on unchanged.
     */
    public static AnalyticsHolder analyticsHolder(AppComponent component) {
        return new AnalyticsHolder((Analytics) component.singletonComponent.analyticsProvider.get(), 1);
    }

    /**
     * provideFormsFunction is called twice here. RecordRepository and the ApiGateway inside it
     * therefore each get their own SuspendFunction and FormRepository, both built on the Retrofit
     * from singletonComponent.retrofitProvider.
     */
    public static RecordRepository formsApiGateway(AppComponent component) {
        return new RecordRepository(component.provideFormsFunction(),
                new ApiGateway(component.provideFormsFunction(), 1));
    }

    /**
     * formsListGateway, formResponsesGateway and formsFilterGateway differ only in the integer
     * they pass to ApiGateway (3, 5 and 6). Each call builds a fresh forms chain through
     * provideFormsFunction.
     */
    public static ApiGateway formsListGateway(AppComponent component) {
        return new ApiGateway(component.provideFormsFunction(), 3);
    }

    public static ApiGateway formResponsesGateway(AppComponent component) {
        return new ApiGateway(component.provideFormsFunction(), 5);
    }

    public static IconsLibraryUseCase iconsLibraryUseCase(AppComponent component) {
        return new IconsLibraryUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static ClassIncentivesUseCase2 classIncentivesUseCase2(AppComponent component) {
        return new ClassIncentivesUseCase2((ApiHolder) component.retrofitClientProvider.get());
    }

    public static PbisStudentsUseCase pbisStudentsUseCase(AppComponent component) {
        return new PbisStudentsUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static GiveIncentiveUseCase2 giveIncentiveUseCase2(AppComponent component) {
        return new GiveIncentiveUseCase2((ApiHolder) component.retrofitClientProvider.get());
    }

    /**
     * analyticsServiceProvider is cast to LiveFeedApi and the dispatchers come from the singleton
     * component, while the DtoMappers is new on every call.
     */
    public static LiveFeedRepository liveFeedRepository(AppComponent component) {
        return new LiveFeedRepository((LiveFeedApi) component.analyticsServiceProvider.get(), new DtoMappers(),
                (DispatchersProvider) component.singletonComponent.dispatchersProvider.get());
    }

    /**
     * Each call returns a new ApiHolder around the one cached PbisBehaviorApi. The ApiHolder that
     * the use cases receive comes instead from retrofitClientProvider's cache.
     */
    public static ApiHolder apiHolder(AppComponent component) {
        return new ApiHolder((PbisBehaviorApi) component.okHttpClientProvider.get());
    }

    /**
     * Returns a ScoreEventsRepository over the cached StateApi from stateProvider and a new
     * DtoMappers.
     */
    public static ScoreEventsRepository imageLoader(AppComponent component) {
        return new ScoreEventsRepository((StateApi) component.stateProvider.get(), new DtoMappers());
    }

    public static GiveIncentiveUseCase giveIncentiveUseCase(AppComponent component) {
        return new GiveIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static GiveIncentiveListUseCase giveIncentiveListUseCase(AppComponent component) {
        return new GiveIncentiveListUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    /**
     * Built the same way as the other forms gateways, with 6 as the integer.
     */
    public static ApiGateway formsFilterGateway(AppComponent component) {
        return new ApiGateway(component.provideFormsFunction(), 6);
    }

    // Creates the forms API from the shared Retrofit instance and wraps it in a remote source.
    public final SuspendFunction provideFormsFunction() {
        // Only what singletonImpl.retrofitProvider returns may be reused across calls; every other
        // object here is rebuilt each time.
        SingletonComponentImpl singletonImpl = this.singletonComponent;
        Retrofit retrofit = (Retrofit) singletonImpl.retrofitProvider.get();
        // Retrofit.create returns a proxy that implements FormsApi from its annotated methods. It
        // throws IllegalArgumentException if FormsApi is not an interface.
        FormsApi formsApi = retrofit.create(FormsApi.class);
        // Fully qualified because the simple name ChatDao already refers to the imported
        // app.chat.ChatDao. This is a different class, passed to FormRepository as its second
        // argument.
        app.news.ui.ChatDao resultMapper = new app.news.ui.ChatDao();
        FormRepository remoteSource = new FormRepository(formsApi, resultMapper);
        // Wrapping the FormRepository in a SuspendFunction gives the type that ApiGateway and
        // RecordRepository accept in the factories above.
        return new SuspendFunction(remoteSource);
    }

    /**
     * Builds a new ChatRepository2 on every call, using only singleton-level providers plus two
     * freshly created objects. None of this component's own providers or modules take part.
     */
    public final ChatRepository2 chatSyncManager() {
        SingletonComponentImpl singletonImpl = this.singletonComponent;
        // Arguments are positional: the chat API, then the app.chat.ChatDao from chatDaoProvider,
        // then a new app.news.ui.ChatDao. Next comes a ChatConfig made from the download URL
        // string and its OkHttpClient, then dispatchers, rooms info, classes and room state.
        return new ChatRepository2((ChatApi2) singletonImpl.chatApiProvider.get(),
                (ChatDao) singletonImpl.chatDaoProvider.get(), new app.news.ui.ChatDao(),
                new ChatConfig((String) singletonImpl.downloadUrlProvider.get(),
                        (OkHttpClient) singletonImpl.downloadClientProvider.get()),
                (DispatchersProvider) singletonImpl.dispatchersProvider.get(),
                (RoomsInfoRepository) singletonImpl.roomsInfoRepositoryProvider.get(),
                (ClassesRepository) singletonImpl.classesRepositoryProvider.get(),
                (RoomStateHolder) singletonImpl.roomStateHolderProvider.get());
    }

    /**
     * The view-model map HiltViewModelFactory reads: each view model's class name (the keys of
     * ViewModelMapComponent.viewModelFactories, in the same order) to its provider.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // MapBuilder is sized for the 54 put calls below. Keys are plain strings, so if a view
        // model is renamed or moved, its string must change here too, or no provider will be found
        // for it.
        MapBuilder builder = MapBuilder.newMapBuilder(54);
        // Keys pair with fields, not with field names. LanguageSettingsViewModel maps to
        // authInterceptorProvider, the SwitchingProvider built with id 0, and
        // AddEditIncentivesViewModel maps to httpClientSingleton, id 1; the constructor traces any
        // key to its id. No value here is DoubleCheck-wrapped, so each lookup asks
        // SwitchingProvider again.
        builder.put("app.accountcenter.notifications.LanguageSettingsViewModel", authInterceptorProvider);
        builder.put("app.dispatch.AddEditIncentivesViewModel", httpClientSingleton);
        builder.put("announcement.detail.AnnouncementDetailViewModel", imageLoaderProvider);
        builder.put("announcement.detail.SeenByViewModel", downloaderProvider);
        builder.put("app.accountcenter.notifications.AnnouncementsNotificationsViewModel", backoffPolicyProvider);
        builder.put("app.assignments.AssignmentsViewModel", schedulerProvider);
        builder.put("attachments.ui.AttachmentViewerViewModel", notificationHandlerProvider);
        builder.put("attachments.ui.AttachmentListViewModel", fileStoreProvider);
        builder.put("app.autocomplete.ui.AutocompleteViewModel", draftStoreProvider);
        builder.put("app.behavior.events.BehaviorViewModel", eventStoreProvider);
        builder.put("app.menu.BottomMenuViewModel", messageStoreProvider);
        builder.put("app.classinfo.ClassInfoViewModel", attachmentStoreProvider);
        builder.put("app.announcement.create.CreateAnnouncementViewModel", remoteSourceProvider);
        builder.put("app.rooms.assignment.CreateAssignmentViewModel", gradeStoreProvider);
        builder.put("eventcreate.CreateEventViewModel", reportStoreProvider);
        builder.put("app.scores.create.CreateScoreViewModel", authRepositoryProvider);
        builder.put("app.documents.flow.DocumentViewerViewModel", profileRepositoryProvider);
        builder.put("app.documents.flow.DocumentsDetailViewModel", settingsRepositoryProvider);
        builder.put("app.documents.flow.DocumentsViewModel", pushRepositoryProvider);
        builder.put("app.dispatch.EditIncentivesViewModel", mediaRepositoryProvider);
        builder.put("app.events.ui.EventsViewModel", roomRepositoryProvider);
        builder.put("app.forms.responses.FormsListViewModel", pollRepositoryProvider);
        builder.put("app.forms.responses.FormResponsesViewModel", surveyRepositoryProvider);
        builder.put("app.forms.responses.FormsFilterViewModel", quizRepositoryProvider);
        builder.put("app.submissions.SubmissionPagerViewModel", gradebookRepositoryProvider);
        builder.put("app.home.HomeViewModel", attendanceRepositoryProvider);
        builder.put("app.behavior.events.IconsLibraryViewModel", messagingRepositoryProvider);
        builder.put("app.imageeditor.ImageEditViewModel", inboxRepositoryProvider);
        builder.put("app.livefeed.create.CreatePostViewModel", locationProvider);
        builder.put("app.livefeed.create.TemplatesViewModel", permissionProvider);
        builder.put("app.approval.LiveFeedViewModel", galleryProvider);
        builder.put("app.login.LoginViewModel", audioProvider);
        builder.put("app.sections.sync.SectionsViewModel", videoProvider);
        builder.put("app.chat.thread.ThreadViewModel2", shareProvider);
        builder.put("app.accountcenter.notifications.NotificationPreferencesViewModel", deepLinkProvider);
        builder.put("attachments.ThreadAttachmentsViewModel", navigationProvider);
        builder.put("app.chat.thread.ThreadViewModel", themeProvider);
        builder.put("app.accountcenter.notifications.ModeratedPostsViewModel", localeProvider);
        builder.put("app.news.article.NewsScheduleViewModel", pushTokenProvider);
        builder.put("app.news.ui.NewsViewModel", badgeProvider);
        builder.put("app.accountcenter.notifications.AccountNotificationsViewModel", vibrationProvider);
        builder.put("app.livefeed.create.CreatePostViewModel", soundProvider);
        builder.put("app.scores.ScoresViewModel", batteryProvider);
        builder.put("app.ui.dialog.LoadingViewModel", storageProvider);
        builder.put("app.brivonor.BrivoNorGroupMembersViewModel", fileCacheProvider);
        builder.put("app.brivonor.BrivoNorInfoViewModel", exportProvider);
        builder.put("app.announcements.ui.StreamViewModel", importProvider);
        builder.put("app.pbis.studentlist.StudentViewModel", regionProvider);
        builder.put("app.submissions.SubmissionListViewModel", localeFormatProvider);
        builder.put("app.submissions.SubmissionViewModel", gsonProvider);
        builder.put("terms.ui.TermsOfUseViewModel", moshiProvider);
        builder.put("app.chat.threadinfo.ThreadInfoViewModel", jsonProvider);
        builder.put("threads.ThreadsViewModel", xmlProvider);
        builder.put("app.accountcenter.notifications.TimezoneListViewModel", protoProvider);
        return builder.build();
    }
}
