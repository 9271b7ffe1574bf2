package app.di;

import androidx.lifecycle.w0_2;

import api.ApiHolder;

import app.analytics.AnalyticsHolder;
import app.analytics.core.Analytics;
import app.assignments.api.AssignmentApi;
import app.assignments.mapping.AssignmentMapper;
import app.badges.AppHelpers;
import app.behavior.events.EventMappers;
import app.behavior.events.SectionUiMapper;
import app.binding.AssignmentDependencies;
import app.binding.ConfigHolder;
import app.binding.IncludedLayouts;
import app.binding.ScoreEventsRepository;
import app.chat.ChatDao;
import app.chat.api.ChatApi2;
import app.collector.FormsCollectorLambda;
import app.config.ConfigSource;
import app.coroutines.DispatchersProvider;
import app.forms.api.FormsApi;
import app.forms.remote.FormsRemoteSource;
import app.livefeed.flow.LiveFeedApi;
import app.livefeed.flow.LiveFeedRepository;
import app.mappers.ModelMappers;
import app.mappers2.DtoMappers;
import app.messages.chat.ChatRepository2;
import app.network.ApiResultMapper;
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
import app.schools.SchoolRepository;
import app.socket.ChatConfig;
import app.privonia.RoomStateHolder;
import app.state.remote.StateApi;
import app.stream.StreamLocalSource;
import app.stream.StreamRepository;
import app.tracking.AnalyticsTracker;
import app.uploads.UploadRepository;
import app.uploads.UploadWorker;
import app.users.UserRepository;
import app.util.SuspendFunction;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import retrofit2.Retrofit;

/**
 * Holds the per-view-model bindings: the constructor arguments are kept as given, and every other
 * field is a provider built from this component and the shared singleton component.
 */
public final class AppComponent implements ViewModelComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final EventMappers lifecycleRegistry;
    public final SectionUiMapper networkMonitor;
    public final AppHelpers sessionProvider;
    public final ModelMappers clockSource;
    public final w0_2 viewModelStore;
    public final ModelMappers preferencesSource;
    public final ModelMappers dispatcherProvider;
    public final AppHelpers analyticsProvider;
    public final ModelMappers featureFlags;
    public final ModelMappers appConfig;
    public final SwitchingProvider authInterceptorProvider;
    public final javax.inject.Provider okHttpClientProvider;
    public final javax.inject.Provider retrofitClientProvider;
    public final javax.inject.Provider cacheDirProvider;
    public final javax.inject.Provider loggerProvider;
    public final javax.inject.Provider crashReporterProvider;
    public final SwitchingProvider httpClientSingleton;
    public final javax.inject.Provider uploadWorkerProvider;
    public final javax.inject.Provider syncWorkerProvider;
    public final SwitchingProvider imageLoaderProvider;
    public final SwitchingProvider downloaderProvider;
    public final SwitchingProvider backoffPolicyProvider;
    public final javax.inject.Provider workManagerProvider;
    public final SwitchingProvider schedulerProvider;
    public final SwitchingProvider notificationHandlerProvider;
    public final javax.inject.Provider uploadRepositoryProvider;
    public final SwitchingProvider fileStoreProvider;
    public final SwitchingProvider draftStoreProvider;
    public final javax.inject.Provider sessionStoreProvider;
    public final javax.inject.Provider tokenStoreProvider;
    public final javax.inject.Provider userStoreProvider;
    public final javax.inject.Provider schoolStoreProvider;
    public final javax.inject.Provider classStoreProvider;
    public final javax.inject.Provider courseStoreProvider;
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
    public final javax.inject.Provider calendarRepositoryProvider;
    public final javax.inject.Provider eventRepositoryProvider;
    public final SwitchingProvider roomRepositoryProvider;
    public final SwitchingProvider pollRepositoryProvider;
    public final SwitchingProvider surveyRepositoryProvider;
    public final SwitchingProvider quizRepositoryProvider;
    public final javax.inject.Provider lessonRepositoryProvider;
    public final javax.inject.Provider assignmentRepositoryProvider;
    public final SwitchingProvider gradebookRepositoryProvider;
    public final SwitchingProvider attendanceRepositoryProvider;
    public final javax.inject.Provider rosterRepositoryProvider;
    public final SwitchingProvider messagingRepositoryProvider;
    public final SwitchingProvider inboxRepositoryProvider;
    public final javax.inject.Provider analyticsServiceProvider;
    public final javax.inject.Provider tracingServiceProvider;
    public final SwitchingProvider locationProvider;
    public final SwitchingProvider permissionProvider;
    public final javax.inject.Provider cameraProvider;
    public final SwitchingProvider galleryProvider;
    public final SwitchingProvider audioProvider;
    public final SwitchingProvider videoProvider;
    public final javax.inject.Provider pdfProvider;
    public final SwitchingProvider shareProvider;
    public final SwitchingProvider deepLinkProvider;
    public final SwitchingProvider navigationProvider;
    public final SwitchingProvider themeProvider;
    public final SwitchingProvider localeProvider;
    public final javax.inject.Provider biometricProvider;
    public final javax.inject.Provider keystoreProvider;
    public final SwitchingProvider pushTokenProvider;
    public final javax.inject.Provider fcmProvider;
    public final SwitchingProvider badgeProvider;
    public final SwitchingProvider vibrationProvider;
    public final SwitchingProvider soundProvider;
    public final javax.inject.Provider connectivityProvider;
    public final SwitchingProvider batteryProvider;
    public final SwitchingProvider storageProvider;
    public final SwitchingProvider fileCacheProvider;
    public final SwitchingProvider exportProvider;
    public final SwitchingProvider importProvider;
    public final javax.inject.Provider sharedPrefsProvider;
    public final javax.inject.Provider dataStoreProvider;
    public final javax.inject.Provider secureStoreProvider;
    public final javax.inject.Provider timeZoneProvider;
    public final javax.inject.Provider dateFormatProvider;
    public final SwitchingProvider regionProvider;
    public final SwitchingProvider localeFormatProvider;
    public final javax.inject.Provider retrofitServiceProvider;
    public final SwitchingProvider gsonProvider;
    public final SwitchingProvider moshiProvider;
    public final SwitchingProvider jsonProvider;
    public final SwitchingProvider xmlProvider;
    public final SwitchingProvider protoProvider;

    /**
     * The activity-retained component is accepted but never stored, so nothing in this class can
     * reach it after construction.
     */
    public AppComponent(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SectionUiMapper networkMonitor,
        AppHelpers sessionProvider, AppHelpers analyticsProvider, ModelMappers clockSource,
        ModelMappers preferencesSource, ModelMappers featureFlags, ModelMappers appConfig,
        EventMappers lifecycleRegistry, ModelMappers dispatcherProvider, w0_2 viewModelStore) {
        this.singletonComponent = singletonImpl;
        this.lifecycleRegistry = lifecycleRegistry;
        this.networkMonitor = networkMonitor;
        this.sessionProvider = sessionProvider;
        this.clockSource = clockSource;
        this.viewModelStore = viewModelStore;
        this.preferencesSource = preferencesSource;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureFlags = featureFlags;
        this.appConfig = appConfig;


        // Each provider is created with an integer id that selects which object it builds when
        // asked; two fields sharing an id would hand out the same kind of object, so ids must stay
        // unique within this component.
        this.authInterceptorProvider = new SwitchingProvider(singletonImpl, this, 0);
        // Fields holding a jc.c_2 are obtained through AnalyticsTracker.provider rather than
        // constructed directly, so their caching behaviour is decided there, not here.
        this.okHttpClientProvider = AnalyticsTracker.provider(singletonImpl, this, 4);
        // Ids are not assigned in field order; for example this field uses 3 while the one above
        // uses 4, so a field's position says nothing about its id.
        this.retrofitClientProvider = AnalyticsTracker.provider(singletonImpl, this, 3);
        this.cacheDirProvider = AnalyticsTracker.provider(singletonImpl, this, 2);
        this.loggerProvider = AnalyticsTracker.provider(singletonImpl, this, 5);
        this.crashReporterProvider = AnalyticsTracker.provider(singletonImpl, this, 6);
        // Ids 0 to 90 are all in use across the constructor, so a new binding needs an id above 90
        // unless an existing one is removed.
        this.httpClientSingleton = new SwitchingProvider(singletonImpl, this, 1);
        this.uploadWorkerProvider = AnalyticsTracker.provider(singletonImpl, this, 8);
        this.syncWorkerProvider = AnalyticsTracker.provider(singletonImpl, this, 9);
        this.imageLoaderProvider = new SwitchingProvider(singletonImpl, this, 7);
        this.downloaderProvider = new SwitchingProvider(singletonImpl, this, 10);
        this.backoffPolicyProvider = new SwitchingProvider(singletonImpl, this, 11);
        this.workManagerProvider = AnalyticsTracker.provider(singletonImpl, this, 13);
        this.schedulerProvider = new SwitchingProvider(singletonImpl, this, 12);
        this.notificationHandlerProvider = new SwitchingProvider(singletonImpl, this, 14);
        this.uploadRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 16);
        this.fileStoreProvider = new SwitchingProvider(singletonImpl, this, 15);
        this.draftStoreProvider = new SwitchingProvider(singletonImpl, this, 17);
        this.sessionStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 19);
        this.tokenStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 20);
        this.userStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 21);
        this.schoolStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 22);
        this.classStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 23);
        this.courseStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 24);
        this.eventStoreProvider = new SwitchingProvider(singletonImpl, this, 18);
        this.messageStoreProvider = new SwitchingProvider(singletonImpl, this, 25);
        this.attachmentStoreProvider = new SwitchingProvider(singletonImpl, this, 26);
        this.localDatabaseProvider = AnalyticsTracker.provider(singletonImpl, this, 28);
        this.remoteSourceProvider = new SwitchingProvider(singletonImpl, this, 27);
        this.cacheStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 30);
        this.gradeStoreProvider = new SwitchingProvider(singletonImpl, this, 29);
        this.reportStoreProvider = new SwitchingProvider(singletonImpl, this, 31);
        this.stateProvider = AnalyticsTracker.provider(singletonImpl, this, 33);
        this.authRepositoryProvider = new SwitchingProvider(singletonImpl, this, 32);
        this.profileRepositoryProvider = new SwitchingProvider(singletonImpl, this, 34);
        this.settingsRepositoryProvider = new SwitchingProvider(singletonImpl, this, 35);
        this.pushRepositoryProvider = new SwitchingProvider(singletonImpl, this, 36);
        this.mediaRepositoryProvider = new SwitchingProvider(singletonImpl, this, 37);
        this.calendarRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 40);
        this.eventRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 39);
        this.roomRepositoryProvider = new SwitchingProvider(singletonImpl, this, 38);
        this.pollRepositoryProvider = new SwitchingProvider(singletonImpl, this, 41);
        this.surveyRepositoryProvider = new SwitchingProvider(singletonImpl, this, 42);
        this.quizRepositoryProvider = new SwitchingProvider(singletonImpl, this, 43);
        this.lessonRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 45);
        this.assignmentRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 46);
        this.gradebookRepositoryProvider = new SwitchingProvider(singletonImpl, this, 44);
        this.attendanceRepositoryProvider = new SwitchingProvider(singletonImpl, this, 47);
        this.rosterRepositoryProvider = AnalyticsTracker.provider(singletonImpl, this, 49);
        this.messagingRepositoryProvider = new SwitchingProvider(singletonImpl, this, 48);
        this.inboxRepositoryProvider = new SwitchingProvider(singletonImpl, this, 50);
        this.analyticsServiceProvider = AnalyticsTracker.provider(singletonImpl, this, 52);
        this.tracingServiceProvider = AnalyticsTracker.provider(singletonImpl, this, 53);
        this.locationProvider = new SwitchingProvider(singletonImpl, this, 51);
        this.permissionProvider = new SwitchingProvider(singletonImpl, this, 54);
        this.cameraProvider = AnalyticsTracker.provider(singletonImpl, this, 56);
        this.galleryProvider = new SwitchingProvider(singletonImpl, this, 55);
        this.audioProvider = new SwitchingProvider(singletonImpl, this, 57);
        this.videoProvider = new SwitchingProvider(singletonImpl, this, 58);
        this.pdfProvider = AnalyticsTracker.provider(singletonImpl, this, 60);
        this.shareProvider = new SwitchingProvider(singletonImpl, this, 59);
        this.deepLinkProvider = new SwitchingProvider(singletonImpl, this, 61);
        this.navigationProvider = new SwitchingProvider(singletonImpl, this, 62);
        this.themeProvider = new SwitchingProvider(singletonImpl, this, 63);
        this.localeProvider = new SwitchingProvider(singletonImpl, this, 64);
        this.biometricProvider = AnalyticsTracker.provider(singletonImpl, this, 67);
        this.keystoreProvider = AnalyticsTracker.provider(singletonImpl, this, 66);
        this.pushTokenProvider = new SwitchingProvider(singletonImpl, this, 65);
        this.fcmProvider = AnalyticsTracker.provider(singletonImpl, this, 69);
        this.badgeProvider = new SwitchingProvider(singletonImpl, this, 68);
        this.vibrationProvider = new SwitchingProvider(singletonImpl, this, 70);
        this.soundProvider = new SwitchingProvider(singletonImpl, this, 71);
        this.connectivityProvider = AnalyticsTracker.provider(singletonImpl, this, 73);
        this.batteryProvider = new SwitchingProvider(singletonImpl, this, 72);
        this.storageProvider = new SwitchingProvider(singletonImpl, this, 74);
        this.fileCacheProvider = new SwitchingProvider(singletonImpl, this, 75);
        this.exportProvider = new SwitchingProvider(singletonImpl, this, 76);
        this.importProvider = new SwitchingProvider(singletonImpl, this, 77);
        this.sharedPrefsProvider = AnalyticsTracker.provider(singletonImpl, this, 79);
        this.dataStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 80);
        this.secureStoreProvider = AnalyticsTracker.provider(singletonImpl, this, 81);
        this.timeZoneProvider = AnalyticsTracker.provider(singletonImpl, this, 82);
        this.dateFormatProvider = AnalyticsTracker.provider(singletonImpl, this, 83);
        this.regionProvider = new SwitchingProvider(singletonImpl, this, 78);
        this.localeFormatProvider = new SwitchingProvider(singletonImpl, this, 84);
        this.retrofitServiceProvider = AnalyticsTracker.provider(singletonImpl, this, 86);
        this.gsonProvider = new SwitchingProvider(singletonImpl, this, 85);
        this.moshiProvider = new SwitchingProvider(singletonImpl, this, 87);
        this.jsonProvider = new SwitchingProvider(singletonImpl, this, 88);
        this.xmlProvider = new SwitchingProvider(singletonImpl, this, 89);
        this.protoProvider = new SwitchingProvider(singletonImpl, this, 90);
    }

    /**
     * Each of these static factories pulls its dependencies from this component's providers at
     * call time, so a new object is built on every call.
     */
    public static ArchiveIncentivesUseCase provideAuthRepository(AppComponent component) {
        // The provider is cast to ApiHolder, so whatever id 3 builds must be an ApiHolder or this
        // throws ClassCastException on the first call.
        return new ArchiveIncentivesUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static IncludedLayouts provideSyncManager(AppComponent component) {
        // The upload and sync worker providers are cast to StreamRepository and StreamLocalSource;
        // a mismatch only shows up as a ClassCastException when this runs.
        return new IncludedLayouts((StreamRepository) component.uploadWorkerProvider.get(),
                (StreamLocalSource) component.syncWorkerProvider.get(), new AssignmentMapper());
    }

    public static UploadWorker provideUploadWorker(AppComponent component) {
        return new UploadWorker((UploadRepository) component.uploadRepositoryProvider.get());
    }

    public static ConfigHolder provideLocalStore(AppComponent component) {
        // The AppHelpers passed here is a fresh instance, not the sessionProvider or
        // analyticsProvider held by this component.
        return new ConfigHolder((ConfigSource) component.localDatabaseProvider.get(), new AppHelpers());
    }

    public static AssignmentDependencies provideCacheStore(AppComponent component) {
        // The ModelMappers passed here is newly created on each call and is not one of the mapper
        // fields stored by the constructor.
        return new AssignmentDependencies((AssignmentApi) component.cacheStoreProvider.get(), new ModelMappers());
    }

    public static CreateIncentiveUseCase provideNetworkSource(AppComponent component) {
        return new CreateIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static CreateNoteUseCase provideRemoteSource(AppComponent component) {
        return new CreateNoteUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static EditIncentiveUseCase provideDraftStore(AppComponent component) {
        return new EditIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static AnalyticsHolder provideLogger(AppComponent component) {
        // Reads the analytics instance from the singleton component rather than from this
        // component, so all callers share that object; the second argument is fixed at 1.
        return new AnalyticsHolder((Analytics) component.singletonComponent.analyticsProvider.get(), 1);
    }

    public static RecordRepository provideRetryPolicy(AppComponent component) {
        // Calls provideFormsFunction twice, so the repository and its gateway each get their own
        // forms function, both backed by the same Retrofit instance.
        return new RecordRepository(component.provideFormsFunction(),
                new ApiGateway(component.provideFormsFunction(), 1));
    }

    public static ApiGateway provideBackoffA(AppComponent component) {
        // Same gateway type as provideBackoffB and provideBackoffC; only the integer argument (3,
        // 5 or 6) differs, so changing it changes which binding this factory stands for.
        return new ApiGateway(component.provideFormsFunction(), 3);
    }

    public static ApiGateway provideBackoffB(AppComponent component) {
        return new ApiGateway(component.provideFormsFunction(), 5);
    }

    public static IconsLibraryUseCase provideSessionStore(AppComponent component) {
        return new IconsLibraryUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static ClassIncentivesUseCase2 provideTokenStore(AppComponent component) {
        return new ClassIncentivesUseCase2((ApiHolder) component.retrofitClientProvider.get());
    }

    public static PbisStudentsUseCase provideUserStore(AppComponent component) {
        return new PbisStudentsUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static GiveIncentiveUseCase2 provideSchoolStore(AppComponent component) {
        return new GiveIncentiveUseCase2((ApiHolder) component.retrofitClientProvider.get());
    }

    public static LiveFeedRepository provideNotificationHandler(AppComponent component) {
        // The dispatchers come from the singleton component, so this repository shares them with
        // every other user of that provider.
        return new LiveFeedRepository((LiveFeedApi) component.analyticsServiceProvider.get(), new DtoMappers(),
                (DispatchersProvider) component.singletonComponent.dispatchersProvider.get());
    }

    public static ApiHolder provideHttpClient(AppComponent component) {
        // The okHttpClientProvider is cast to PbisBehaviorApi, so id 4 must build a
        // PbisBehaviorApi for this to work.
        return new ApiHolder((PbisBehaviorApi) component.okHttpClientProvider.get());
    }

    public static ScoreEventsRepository provideImageLoader(AppComponent component) {
        // The stateProvider result is cast to StateApi; the DtoMappers is created fresh on each
        // call.
        return new ScoreEventsRepository((StateApi) component.stateProvider.get(), new DtoMappers());
    }

    public static GiveIncentiveUseCase provideDownloader(AppComponent component) {
        return new GiveIncentiveUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static GiveIncentiveListUseCase provideFileCache(AppComponent component) {
        return new GiveIncentiveListUseCase((ApiHolder) component.retrofitClientProvider.get());
    }

    public static ApiGateway provideBackoffC(AppComponent component) {
        return new ApiGateway(component.provideFormsFunction(), 6);
    }

    // Creates the forms API from the shared Retrofit instance and wraps it in a remote source.
    public final SuspendFunction provideFormsFunction() {
        // Not cached: every call asks Retrofit to create a new FormsApi and builds a new remote
        // source around it.
        SingletonComponentImpl singletonImpl = this.singletonComponent;
        // Retrofit comes from the singleton provider, so every forms function uses the same base
        // configuration.
        Retrofit retrofit = (Retrofit) singletonImpl.retrofitProvider.get();
        FormsApi formsApi = retrofit.create(FormsApi.class);
        ApiResultMapper resultMapper = new ApiResultMapper();
        FormsRemoteSource remoteSource = new FormsRemoteSource(formsApi, resultMapper);
        return new SuspendFunction(remoteSource);
    }

    /**
     * Every dependency except the ApiResultMapper and ChatConfig comes from singleton providers,
     * so repeated calls give separate repositories that share the same DAO, API and repositories.
     */
    public final ChatRepository2 provideChatRepository() {
        SingletonComponentImpl singletonImpl = this.singletonComponent;
        return new ChatRepository2((ChatApi2) singletonImpl.chatApiProvider.get(),
                (ChatDao) singletonImpl.chatDaoProvider.get(), new ApiResultMapper(),
                new ChatConfig((String) singletonImpl.chatConfigStringProvider.get(),
                        (FormsCollectorLambda) singletonImpl.formsCollectorProvider.get()),
                (DispatchersProvider) singletonImpl.dispatchersProvider.get(),
                (UserRepository) singletonImpl.userRepositoryProvider.get(),
                (SchoolRepository) singletonImpl.schoolRepositoryProvider.get(),
                (RoomStateHolder) singletonImpl.roomStateHolderProvider.get());
    }
}
