package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import app.auth.AuthRepository;

import app.badges.AppHelpers;

import behavior.EventsConfig;
import app.behavior.events.SectionUiMapper;

import dagger.hilt.internal.GeneratedComponent;

import app.continuation.PageLoader;

import kotlinx.coroutines.CoroutineScope;

import app.events.api.EventsApi;

import app.featureflags.FeatureFlags;

import flagmanager.FeatureFlagsManager;

import app.featureflags2.FeatureFlagService;

import functions.SuspendFunction;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.mappers.ModelMappers;

import memory.LimitedCache;

import app.network.auth.AppSyncAuthInterceptor;

import app.preferences.UserPreferencesRepository;

import providers.ProviderSupport;

import app.repository.EventsRepository;

import singleton.ApplicationComponent;

import util.Nulls;

import app.ui.widgets.ChannelPickerDialog;

import com.google.android.gms.internal.measurement.R1;

/**
 * Application-wide component. Each numbered provider resolves its binding by the index passed with
 * this component.
 */
public final class SingletonComponentImpl implements dagger.hilt.components.SingletonComponent, ApplicationComponent, dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.j_2, GeneratedComponent {
    public final SingletonComponentImpl self = this;

    public final AppHelpers coreModule;
    public final ModelMappers repositoryProvider1;
    public final ModelMappers repositoryProvider2;
    public final EventsConfig appConfigFallback;
    public final ModelMappers repositoryProvider5;
    public final ModelMappers repositoryProvider6;
    public final ApplicationContextModule applicationContextModule;
    public final ChannelPickerDialog sessionModule;
    public final ModelMappers repositoryProvider3;
    public final EventsConfig appModule;
    public final EventsConfig appConfigSecondary;
    public final SectionUiMapper workManagerHelper;
    public final ModelMappers repositoryProvider4;
    public final AppHelpers settingsModule;
    public final SectionUiMapper networkModule;
    public final ModelMappers repositoryProvider7;
    public final ModelMappers repositoryProvider8;
    public final ChannelPickerDialog authModule;
    public final ChannelPickerDialog userProvider;
    public final ModelMappers clockProvider;
    public final Provider analyticsProvider;
    public final Provider dispatchersProvider;
    public final Provider preferencesProvider;
    public final Provider appScopeProvider;
    public final Provider coroutineDispatcherProvider;
    public final Provider downloadClientProvider;
    public final Provider okHttpClientProvider;
    public final Provider requestInterceptorProvider;
    public final Provider settingsUrlProvider;
    public final Provider apiUrlProvider;
    public final Provider authUrlProvider;
    public final Provider baseUrlProvider;
    public final Provider cmsUrlProvider;
    public final Provider profilerInterceptorProvider;
    public final Provider backgroundDispatcherProvider;
    public final Provider crashReporterProvider;
    public final Provider sessionRepositoryProvider;
    public final Provider sessionDataSourceProvider;
    public final Provider logoutHandlerProvider;
    public final Provider plainClientProvider;
    public final Provider authRepositoryProvider;
    public final Provider authServiceProvider;
    public final Provider authRetrofitProvider;
    public final Provider gsonConverterFactoryProvider;
    public final Provider authHeadersProvider;
    public final Provider tokenMapperProvider;
    public final Provider roomsInfoRepositoryProvider;
    public final Provider accountApiProvider;
    public final Provider retrofitProvider;
    public final Provider authenticatorProvider;
    public final Provider accountMapperProvider;
    public final Provider eventBusProvider;
    public final Provider sessionStoreProvider;
    public final Provider featureFlagsProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider settingsApiProvider;
    public final Provider apiRetrofitProvider;
    public final Provider baseUrlInterceptorProvider;
    public final Provider settingsMapperProvider;
    public final Provider schoolRepositoryProvider;
    public final Provider usersApiProvider;
    public final Provider usersMapperProvider;
    public final Provider classesRepositoryProvider;
    public final Provider organizationApiProvider;
    public final Provider getRoomsUseCaseProvider;
    public final Provider privoNiaRepositoryProvider;
    public final Provider privoNiaApiProvider;
    public final Provider roomsRetrofitProvider;
    public final Provider roomsUrlProvider;
    public final Provider privoNiaMapperProvider;
    public final Provider dateFormatterProvider;
    public final Provider getBadgesUseCaseProvider;
    public final Provider profileRepositoryProvider;
    public final Provider profileApiProvider;
    public final Provider badgesMapperProvider;
    public final Provider getProfileUseCaseProvider;
    public final Provider updateProfileUseCaseProvider;
    public final Provider getRoomUseCaseProvider;
    public final Provider getGroupsUseCaseProvider;
    public final Provider groupsRepositoryProvider;
    public final Provider groupsApiProvider;
    public final Provider getGroupUseCaseProvider;
    public final Provider getRoomMembersUseCaseProvider;
    public final Provider getRoomDetailsUseCaseProvider;
    public final Provider notificationsApiProvider;
    public final Provider repositoryUseCaseProvider;
    public final Provider filesRepositoryProvider;
    public final Provider filesApiProvider;
    public final Provider filesRetrofitProvider;
    public final Provider filesUrlProvider;
    public final Provider uploadFileUseCaseProvider;
    public final Provider downloadFileUseCaseProvider;
    public final Provider deleteFileUseCaseProvider;
    public final Provider cacheRepositoryProvider;
    public final Provider alternateRetrofitProvider;
    public final Provider nullSerializingConverterFactoryProvider;
    public final Provider getRoomThreadsUseCaseProvider;
    public final Provider sendMessageUseCaseProvider;
    public final Provider alertsApiProvider;
    public final Provider chatRepositoryProvider;
    public final Provider messagesApiProvider;
    public final Provider messagesRetrofitProvider;
    public final Provider messagesUrlProvider;
    public final Provider chatDatabaseProvider;
    public final Provider messagesDatabaseProvider;
    public final Provider chatDaoProvider;
    public final Provider attachmentsDaoProvider;
    public final Provider downloadUrlProvider;
    public final Provider getRoomMessagesUseCaseProvider;
    public final Provider messageRecipientsApiProvider;
    public final Provider messagesCacheProvider;
    public final Provider getRoomAttachmentsUseCaseProvider;
    public final Provider getGroupMembersUseCaseProvider;
    public final Provider homeRepositoryProvider;

    /**
     * Modules and helpers are passed in rather than built here, so the component depends only on
     * what its creator supplies.
     */
    public SingletonComponentImpl(
            AppHelpers dataStoreProvider,
            ApplicationContextModule connectivityProvider,
            EventsConfig appConfigFallback,
            ModelMappers repositoryProvider2,
            ModelMappers repositoryProvider5,
            ModelMappers repositoryProvider3,
            ChannelPickerDialog tokenProvider,
            EventsConfig appConfigSecondary,
            ChannelPickerDialog userProvider,
            ModelMappers repositoryProvider1,
            SectionUiMapper cacheHelper,
            ModelMappers clockProvider,
            ModelMappers repositoryProvider6,
            SectionUiMapper workManagerHelper,
            ChannelPickerDialog sessionProvider,
            AppHelpers prefsDataStore,
            EventsConfig appConfig,
            ModelMappers repositoryProvider8,
            ModelMappers repositoryProvider4,
            ModelMappers repositoryProvider7
    ) {
        this.coreModule = dataStoreProvider;
        this.appConfigFallback = appConfigFallback;
        this.workManagerHelper = workManagerHelper;
        this.applicationContextModule = connectivityProvider;
        this.sessionModule = sessionProvider;
        this.repositoryProvider1 = repositoryProvider1;
        this.repositoryProvider2 = repositoryProvider2;
        this.repositoryProvider5 = repositoryProvider5;
        this.appModule = appConfig;
        this.repositoryProvider6 = repositoryProvider6;
        this.repositoryProvider3 = repositoryProvider3;
        this.repositoryProvider4 = repositoryProvider4;
        this.repositoryProvider7 = repositoryProvider7;
        this.repositoryProvider8 = repositoryProvider8;
        this.appConfigSecondary = appConfigSecondary;
        this.authModule = tokenProvider;
        this.userProvider = userProvider;
        this.settingsModule = prefsDataStore;
        this.networkModule = cacheHelper;
        this.clockProvider = clockProvider;
        // Providers are created in dependency order, not numeric order. Each one must exist before
        // any provider that reads it is created.
        this.dispatchersProvider = ProviderSupport.create(this, 1);
        this.coroutineDispatcherProvider = ProviderSupport.create(this, 4);
        this.appScopeProvider = ProviderSupport.create(this, 3);
        this.preferencesProvider = ProviderSupport.create(this, 2);
        this.analyticsProvider = ProviderSupport.create(this, 0);
        this.settingsUrlProvider = ProviderSupport.create(this, 8);
        this.apiUrlProvider = ProviderSupport.create(this, 9);
        this.authUrlProvider = ProviderSupport.create(this, 10);
        this.requestInterceptorProvider = ProviderSupport.create(this, 7);
        this.baseUrlProvider = ProviderSupport.create(this, 11);
        this.okHttpClientProvider = ProviderSupport.create(this, 6);
        this.cmsUrlProvider = ProviderSupport.create(this, 12);
        this.downloadClientProvider = ProviderSupport.create(this, 5);

        // Created but not kept
        DoubleCheck.provider(new ProviderFactory(this, 13));
        DoubleCheck.provider(new ProviderFactory(this, 14));

        this.profilerInterceptorProvider = ProviderSupport.create(this, 15);
        this.backgroundDispatcherProvider = ProviderSupport.create(this, 16);
        this.crashReporterProvider = ProviderSupport.create(this, 17);
        this.gsonConverterFactoryProvider = ProviderSupport.create(this, 25);
        this.authHeadersProvider = ProviderSupport.create(this, 26);
        this.authRetrofitProvider = ProviderSupport.create(this, 24);
        this.authServiceProvider = ProviderSupport.create(this, 23);
        this.tokenMapperProvider = ProviderSupport.create(this, 27);
        this.authRepositoryProvider = ProviderSupport.create(this, 22);
        this.plainClientProvider = ProviderSupport.create(this, 21);
        this.logoutHandlerProvider = ProviderSupport.create(this, 20);
        this.authenticatorProvider = ProviderSupport.create(this, 31);
        this.retrofitProvider = ProviderSupport.create(this, 30);
        this.accountApiProvider = ProviderSupport.create(this, 29);
        this.accountMapperProvider = ProviderSupport.create(this, 32);
        this.roomsInfoRepositoryProvider = ProviderSupport.create(this, 28);
        this.eventBusProvider = ProviderSupport.create(this, 33);
        this.sessionDataSourceProvider = ProviderSupport.create(this, 19);
        this.sessionRepositoryProvider = ProviderSupport.create(this, 18);
        this.sessionStoreProvider = ProviderSupport.create(this, 34);
        this.featureFlagsProvider = ProviderSupport.create(this, 35);
        this.baseUrlInterceptorProvider = ProviderSupport.create(this, 39);
        this.apiRetrofitProvider = ProviderSupport.create(this, 38);
        this.settingsApiProvider = ProviderSupport.create(this, 37);
        this.settingsMapperProvider = ProviderSupport.create(this, 40);
        this.settingsRepositoryProvider = ProviderSupport.create(this, 36);
        this.usersApiProvider = ProviderSupport.create(this, 42);
        this.usersMapperProvider = ProviderSupport.create(this, 43);
        this.schoolRepositoryProvider = ProviderSupport.create(this, 41);
        this.organizationApiProvider = ProviderSupport.create(this, 45);
        this.classesRepositoryProvider = ProviderSupport.create(this, 44);
        this.roomsUrlProvider = ProviderSupport.create(this, 50);
        this.roomsRetrofitProvider = ProviderSupport.create(this, 49);
        this.privoNiaApiProvider = ProviderSupport.create(this, 48);
        this.privoNiaMapperProvider = ProviderSupport.create(this, 51);
        this.privoNiaRepositoryProvider = ProviderSupport.create(this, 47);
        this.getRoomsUseCaseProvider = ProviderSupport.create(this, 46);
        this.dateFormatterProvider = ProviderSupport.create(this, 52);
        this.profileApiProvider = ProviderSupport.create(this, 55);
        this.badgesMapperProvider = ProviderSupport.create(this, 56);
        this.profileRepositoryProvider = ProviderSupport.create(this, 54);
        this.getBadgesUseCaseProvider = ProviderSupport.create(this, 53);
        this.getProfileUseCaseProvider = ProviderSupport.create(this, 57);
        this.updateProfileUseCaseProvider = ProviderSupport.create(this, 58);
        this.getRoomUseCaseProvider = ProviderSupport.create(this, 59);
        this.groupsApiProvider = ProviderSupport.create(this, 62);

        // These are cached, so each yields one shared instance. The ProviderSupport ones follow
        // whatever behavior their indexes define.
        this.groupsRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 61));
        this.getGroupsUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 60));
        this.getGroupUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 63));

        this.getRoomMembersUseCaseProvider = ProviderSupport.create(this, 64);
        this.getRoomDetailsUseCaseProvider = ProviderSupport.create(this, 65);
        this.notificationsApiProvider = ProviderSupport.create(this, 66);
        this.filesUrlProvider = ProviderSupport.create(this, 71);
        this.filesRetrofitProvider = ProviderSupport.create(this, 70);
        this.filesApiProvider = ProviderSupport.create(this, 69);
        this.filesRepositoryProvider = ProviderSupport.create(this, 68);
        this.repositoryUseCaseProvider = ProviderSupport.create(this, 67);

        this.uploadFileUseCaseProvider = ProviderSupport.create(this, 72);
        this.downloadFileUseCaseProvider = ProviderSupport.create(this, 73);
        this.deleteFileUseCaseProvider = ProviderSupport.create(this, 74);
        this.cacheRepositoryProvider = ProviderSupport.create(this, 75);

        this.nullSerializingConverterFactoryProvider = ProviderSupport.create(this, 77);
        this.alternateRetrofitProvider = ProviderSupport.create(this, 76);

        this.getRoomThreadsUseCaseProvider = ProviderSupport.create(this, 78);
        this.sendMessageUseCaseProvider = ProviderSupport.create(this, 79);
        this.alertsApiProvider = ProviderSupport.create(this, 80);

        this.messagesUrlProvider = ProviderSupport.create(this, 84);
        this.messagesRetrofitProvider = ProviderSupport.create(this, 83);
        this.messagesApiProvider = ProviderSupport.create(this, 82);

        this.messagesDatabaseProvider = ProviderSupport.create(this, 86);
        this.chatDatabaseProvider = ProviderSupport.create(this, 85);
        this.chatDaoProvider = ProviderSupport.create(this, 87);
        this.attachmentsDaoProvider = ProviderSupport.create(this, 88);
        this.downloadUrlProvider = ProviderSupport.create(this, 89);
        this.chatRepositoryProvider = ProviderSupport.create(this, 81);

        this.getRoomMessagesUseCaseProvider = ProviderSupport.create(this, 90);
        this.messageRecipientsApiProvider = ProviderSupport.create(this, 91);
        this.messagesCacheProvider = ProviderSupport.create(this, 92);
        this.getRoomAttachmentsUseCaseProvider = ProviderSupport.create(this, 93);

        this.getGroupMembersUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 94));

        this.homeRepositoryProvider = ProviderSupport.create(this, 95);
    }


    public static AppSyncAuthInterceptor provideSyncInterceptor(SingletonComponentImpl singletonComponentImpl) {
        // Uses the shared auth repository from provider22.
        return new AppSyncAuthInterceptor((AuthRepository)singletonComponentImpl.authRepositoryProvider.get());
    }

    public static R1 provideSocketClientConfig(
            SingletonComponentImpl singletonComponentImpl
    ) {
        AuthRepository authRepository = (AuthRepository)
                singletonComponentImpl.authRepositoryProvider.get();

        OkHttpClient socketClient = (OkHttpClient)
                singletonComponentImpl.plainClientProvider.get();

        // Both dependencies are checked before they are stored on the config object.
        Nulls.checkParameter(authRepository, "authRepository");
        Nulls.checkParameter(socketClient, "socketOkHttpClient");

        R1 r1 = new R1();
        r1.d = authRepository;
        r1.e = socketClient;

        return r1;
    }
    public static UserPreferencesRepository provideSettingsRepository(
            SingletonComponentImpl singletonComponentImpl
    ) {
        // Calling getClass is a null check on the component.
        singletonComponentImpl.getClass();
        return new UserPreferencesRepository(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                new AppHelpers(),
                (CoroutineScope) singletonComponentImpl.appScopeProvider.get());
    }

    public static SuspendFunction provideImageEditViewModel(
            SingletonComponentImpl singletonComponentImpl
    ) {
        singletonComponentImpl.getClass();

        // The cache is fresh on each call, so separate results never share it.
        LimitedCache handle = new LimitedCache(3);
        SuspendFunction flagService = new SuspendFunction((FeatureFlagService)
                singletonComponentImpl.alertsApiProvider.get());

        SuspendFunction imageEditViewModel =
                new SuspendFunction(
                        new FeatureFlagsManager(
                                handle,
                                flagService,
                                (FeatureFlags) singletonComponentImpl.featureFlagsProvider.get()
                        )
                );

        return imageEditViewModel;
    }

    public static EventsRepository provideViewModelFactory(final SingletonComponentImpl singletonComponentImpl) {
        // A new crop view model is built per call. The 2 is passed straight to EventsRepository.
        return new EventsRepository(singletonComponentImpl.createCropViewModel(), 2);
    }

    /**
     * Wraps a page loader over the events api from provider66 and a new mapper on each call.
     */
    public final SuspendFunction createCropViewModel() {
        return new SuspendFunction(
                new PageLoader(
                        (EventsApi)this.notificationsApiProvider.get(),
                        new SuspendFunction(new ModelMappers())
                )
        );
    }
}
