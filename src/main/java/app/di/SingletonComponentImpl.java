/*
 * Application-wide component. The constructor stores the module and helper objects it is given,
 * then wraps a numbered ProviderFactory for each binding in DoubleCheck, so a binding is built on
 * its first get() and shared after that. The view model and fragment components reach these
 * bindings by reading the public provider fields directly. A few objects are built by static
 * provide methods that take the component and pull their dependencies from its cached providers,
 * so each call returns a new object around shared singletons. The constructor itself calls no
 * get().
 */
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

import app.core.SuspendFunction;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.mappers.ModelMappers;

import memory.LimitedCache;

import app.network.auth.AppSyncAuthInterceptor;

import app.preferences.UserPreferencesRepository;


import app.repository.EventsRepository;

import singleton.ApplicationComponent;

import util.Nulls;

import app.ui.widgets.ChannelPickerDialog;

import com.google.android.gms.internal.measurement.R1;

public final class SingletonComponentImpl implements dagger.hilt.components.SingletonComponent, ApplicationComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    public final SingletonComponentImpl self = this;

    /**
     * These objects are handed in by the creator and kept as given. Several field names differ
     * from the constructor parameters that fill them.
     */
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
    /**
     * Each provider field is set once in the constructor. All except useCaseProvider and the three
     * aliases hold their own DoubleCheck wrapper, so every reader of a field shares one cached
     * instance.
     */
    public final Provider analyticsProvider;
    public final Provider dispatchersProvider;
    public final Provider preferencesProvider;
    public final Provider appScopeProvider;
    public final Provider coroutineDispatcherProvider;
    public final Provider downloadClientProvider;
    public final Provider okHttpClientProvider;
    public final Provider tokenStoreProvider;
    public final Provider settingsUrlProvider;
    public final Provider apiUrlProvider;
    public final Provider authUrlProvider;
    public final Provider baseUrlProvider;
    public final Provider requestInterceptorProvider;
    public final Provider profilerInterceptorProvider;
    public final Provider backgroundDispatcherProvider;
    public final Provider crashReporterProvider;
    public final Provider badgeSubscriptionManagerProvider;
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
    public final Provider encryptedSessionStoreProvider;
    public final Provider featureFlagsProvider;
    public final Provider sessionStoreProvider;
    public final Provider settingsApiProvider;
    public final Provider apiRetrofitProvider;
    public final Provider baseUrlInterceptorProvider;
    public final Provider settingsMapperProvider;
    public final Provider schoolRepositoryProvider;
    public final Provider usersApiProvider;
    public final Provider usersMapperProvider;
    public final Provider classesRepositoryProvider;
    public final Provider organizationApiProvider;
    public final Provider roomStateHolderProvider;
    public final Provider privoNiaRepositoryProvider;
    public final Provider privoNiaApiProvider;
    public final Provider roomsRetrofitProvider;
    public final Provider roomsUrlProvider;
    public final Provider privoNiaMapperProvider;
    public final Provider accountCenterNavigatorHolderProvider;
    public final Provider announcementDetailsUseCaseProvider;
    public final Provider profileRepositoryProvider;
    public final Provider profileApiProvider;
    public final Provider badgesMapperProvider;
    public final Provider seenByInfoRetrieverProvider;
    public final Provider announcementRepositoryProvider;
    public final Provider roomDataHolderProvider;
    public final Provider getGroupsUseCaseProvider;
    public final Provider groupsRepositoryProvider;
    public final Provider groupsApiProvider;
    public final Provider teachersUseCaseProvider;
    public final Provider roomMembersSourceProvider;
    public final Provider roomPairSourceProvider;
    public final Provider notificationsApiProvider;
    public final Provider repositoryUseCaseProvider;
    public final Provider filesRepositoryProvider;
    public final Provider filesApiProvider;
    public final Provider filesRetrofitProvider;
    public final Provider filesUrlProvider;
    public final Provider storedRepositoryUseCaseProvider;
    public final Provider storedRepositoryQueryProvider;
    public final Provider deleteFileUseCaseProvider;
    public final Provider cacheRepositoryProvider;
    public final Provider alternateRetrofitProvider;
    public final Provider nullSerializingConverterFactoryProvider;
    public final Provider roomGroupDataHolderProvider;
    public final Provider brivoNorSelectorProvider;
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
    public final Provider roomPairProviderProvider;
    public final Provider chatApiProvider;
    public final Provider messagesCacheProvider;
    public final Provider imageEditorViewModelProvider;
    public final Provider userProviderProvider;
    public final Provider homeRepositoryProvider;
    public final Provider articleBodyFactoryProvider;
    public final Provider writeStoragePermissionProvider;
    // The same storage-permission binding under the name the fragment bases read (HiltEditIncentivesFragmentBase).
    public final Provider permissionManagerProvider;
    // The groups use case (case 60) under the name BrivoNorInfoViewModel's binding reads (its groups source).
    public final Provider brivoNorInfoSourceProvider;
    // The stream paging-source factory (case 95) under the name StreamViewModel's binding reads.
    public final Provider streamSyncStoreProvider;
    // Bindings the fragment/activity bases read through their entry points (cases 98-102).
    public final Provider downloaderProvider;
    public final Provider soundManagerProvider;
    public final Provider downloadManagerProvider;
    public final Provider downloadEntryPointProvider;
    public final Provider navigatorProvider;
    // The events list's paging-source factory (case 103) that EventsViewModel's binding reads; not
    // scoped, since each list keeps its own query and active source.
    public final Provider useCaseProvider;

    /**
     * Parameter order and names do not follow the fields. dataStoreProvider fills coreModule,
     * connectivityProvider fills applicationContextModule, tokenProvider fills authModule,
     * sessionProvider fills sessionModule, prefsDataStore fills settingsModule, cacheHelper fills
     * networkModule, and appConfig fills appModule. Arguments of the same type still compile when
     * swapped, so callers must match by position; for example, the first and sixteenth are both
     * AppHelpers.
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
        // The module and helper references are stored before any provider wrapper below receives
        // this.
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
        // The integer given to ProviderFactory selects the binding, not the field name, and the
        // indices run out of field order: analyticsProvider takes 0, dispatchersProvider takes 1.
        // ProviderFactory receives this while later fields are still unset, so no provider may be
        // read until the constructor returns.
        this.dispatchersProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
        this.coroutineDispatcherProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
        // provideSettingsRepository casts this value to CoroutineScope, so index 3 must produce
        // that type or the cast throws ClassCastException.
        this.appScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
        this.preferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
        this.analyticsProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
        this.settingsUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.apiUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.authUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 10));
        this.tokenStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
        this.baseUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 11));
        this.okHttpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.requestInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.downloadClientProvider = DoubleCheck.provider(new ProviderFactory(this, 5));

        // Created but not kept
        DoubleCheck.provider(new ProviderFactory(this, 13));
        DoubleCheck.provider(new ProviderFactory(this, 14));

        this.profilerInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
        this.backgroundDispatcherProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
        this.crashReporterProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
        // Every wrapper here is distinct even when names look alike. authRetrofitProvider (24),
        // retrofitProvider (30) and the other Retrofit fields each cache their own object, so code
        // must read the exact field it needs.
        this.gsonConverterFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 25));
        this.authHeadersProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
        this.authRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 24));
        this.authServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 23));
        this.tokenMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 27));
        // provideSyncInterceptor and provideSocketClientConfig cast this value to AuthRepository,
        // which ties index 22 to that type.
        this.authRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 22));
        // provideSocketClientConfig casts this value to OkHttpClient, which ties index 21 to that
        // type.
        this.plainClientProvider = DoubleCheck.provider(new ProviderFactory(this, 21));
        this.logoutHandlerProvider = DoubleCheck.provider(new ProviderFactory(this, 20));
        this.authenticatorProvider = DoubleCheck.provider(new ProviderFactory(this, 31));
        this.retrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 30));
        this.accountApiProvider = DoubleCheck.provider(new ProviderFactory(this, 29));
        this.accountMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 32));
        this.roomsInfoRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 28));
        this.eventBusProvider = DoubleCheck.provider(new ProviderFactory(this, 33));
        this.sessionDataSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 19));
        this.badgeSubscriptionManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 18));
        this.encryptedSessionStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 34));
        // provideImageEditViewModel casts this value to FeatureFlags. ViewModelComponentImpl hands
        // out this same wrapper, so both share one object.
        this.featureFlagsProvider = DoubleCheck.provider(new ProviderFactory(this, 35));
        this.baseUrlInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
        this.apiRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 38));
        this.settingsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 37));
        this.settingsMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 40));
        this.sessionStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 36));
        this.usersApiProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
        this.usersMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 43));
        this.schoolRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 41));
        this.organizationApiProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
        this.classesRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
        this.roomsUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 50));
        this.roomsRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 49));
        this.privoNiaApiProvider = DoubleCheck.provider(new ProviderFactory(this, 48));
        this.privoNiaMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 51));
        this.privoNiaRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 47));
        this.roomStateHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 46));
        this.accountCenterNavigatorHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 52));
        this.profileApiProvider = DoubleCheck.provider(new ProviderFactory(this, 55));
        this.badgesMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 56));
        this.profileRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 54));
        this.announcementDetailsUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 53));
        this.seenByInfoRetrieverProvider = DoubleCheck.provider(new ProviderFactory(this, 57));
        this.announcementRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 58));
        this.roomDataHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 59));
        this.groupsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 62));

        this.groupsRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 61));
        this.getGroupsUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 60));
        this.teachersUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 63));

        // This field takes index 93 even though it sits among the sixties; the index alone decides
        // the binding.
        this.roomMembersSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 93));
        this.roomPairSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 65));
        // createCropViewModel casts this value to EventsApi, so index 66 must produce that type.
        this.notificationsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 66));
        this.filesUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 71));
        this.filesRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 70));
        this.filesApiProvider = DoubleCheck.provider(new ProviderFactory(this, 69));
        this.filesRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 68));
        this.repositoryUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 67));

        this.storedRepositoryUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 72));
        this.storedRepositoryQueryProvider = DoubleCheck.provider(new ProviderFactory(this, 73));
        this.deleteFileUseCaseProvider = DoubleCheck.provider(new ProviderFactory(this, 74));
        this.cacheRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 75));

        this.nullSerializingConverterFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 77));
        this.alternateRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 76));

        this.roomGroupDataHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 78));
        this.brivoNorSelectorProvider = DoubleCheck.provider(new ProviderFactory(this, 79));
        // provideImageEditViewModel casts this value to FeatureFlagService, so index 80 must
        // produce that type or the cast fails.
        this.alertsApiProvider = DoubleCheck.provider(new ProviderFactory(this, 80));

        this.messagesUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 84));
        this.messagesRetrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 83));
        this.messagesApiProvider = DoubleCheck.provider(new ProviderFactory(this, 82));

        this.messagesDatabaseProvider = DoubleCheck.provider(new ProviderFactory(this, 86));
        this.chatDatabaseProvider = DoubleCheck.provider(new ProviderFactory(this, 85));
        this.chatDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 87));
        this.attachmentsDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 88));
        this.downloadUrlProvider = DoubleCheck.provider(new ProviderFactory(this, 89));
        this.chatRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 81));

        this.roomPairProviderProvider = DoubleCheck.provider(new ProviderFactory(this, 90));
        this.chatApiProvider = DoubleCheck.provider(new ProviderFactory(this, 91));
        this.messagesCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 92));
        // imageEditorViewModelProvider uses index 64, although it is wrapped after indices 65 to
        // 92.
        this.imageEditorViewModelProvider = DoubleCheck.provider(new ProviderFactory(this, 64));

        this.userProviderProvider = DoubleCheck.provider(new ProviderFactory(this, 94));

        this.homeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 95));

        this.articleBodyFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 96));

        this.writeStoragePermissionProvider = DoubleCheck.provider(new ProviderFactory(this, 97));
        // Each alias copies a wrapper that must already be assigned. If an alias line moved above
        // its source, it would copy null into a final field, and the alias and its source would no
        // longer share one cached value.
        this.permissionManagerProvider = this.writeStoragePermissionProvider;
        this.brivoNorInfoSourceProvider = this.getGroupsUseCaseProvider;
        this.streamSyncStoreProvider = this.homeRepositoryProvider;
        this.downloaderProvider = DoubleCheck.provider(new ProviderFactory(this, 98));
        this.soundManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 99));
        this.downloadManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 100));
        this.downloadEntryPointProvider = DoubleCheck.provider(new ProviderFactory(this, 101));
        this.navigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 102));
        // A bare ProviderFactory, so each get() goes straight to the factory with no DoubleCheck
        // caching in between.
        this.useCaseProvider = new ProviderFactory(this, 103);
    }


    /**
     * Builds a new interceptor on every call around the single cached AuthRepository, so all
     * interceptors made here share one repository.
     */
    public static AppSyncAuthInterceptor provideSyncInterceptor(SingletonComponentImpl singletonComponentImpl) {
        return new AppSyncAuthInterceptor((AuthRepository)singletonComponentImpl.authRepositoryProvider.get());
    }

    /**
     * Each call creates a new R1 and fills its d and e fields with the cached auth repository and
     * the cached plain client. Both values go through Nulls.checkParameter before they are stored.
     */
    public static R1 provideSocketClientConfig(
            SingletonComponentImpl singletonComponentImpl
    ) {
        AuthRepository authRepository = (AuthRepository)
                singletonComponentImpl.authRepositoryProvider.get();

        OkHttpClient socketClient = (OkHttpClient)
                singletonComponentImpl.plainClientProvider.get();

        Nulls.checkParameter(authRepository, "authRepository");
        Nulls.checkParameter(socketClient, "socketOkHttpClient");

        R1 r1 = new R1();
        r1.d = authRepository;
        r1.e = socketClient;

        return r1;
    }
    /**
     * Builds a new UserPreferencesRepository on each call. It uses the application taken from
     * applicationContextModule, a fresh AppHelpers, and the shared app scope from index 3.
     */
    public static UserPreferencesRepository provideSettingsRepository(
            SingletonComponentImpl singletonComponentImpl
    ) {
        // Calling getClass() makes a null component fail here with NullPointerException, before
        // any provider is read.
        singletonComponentImpl.getClass();
        return new UserPreferencesRepository(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule),
                new AppHelpers(),
                (CoroutineScope) singletonComponentImpl.appScopeProvider.get());
    }

    /**
     * Returns a SuspendFunction wrapping a new FeatureFlagsManager. Each call gets a new cache and
     * a new flag-service wrapper, while the FeatureFlags object and the value behind
     * alertsApiProvider are the shared cached ones.
     */
    public static SuspendFunction provideImageEditViewModel(
            SingletonComponentImpl singletonComponentImpl
    ) {
        singletonComponentImpl.getClass();

        // A new cache on each call, so managers from separate calls do not share it.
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

    /**
     * Each call builds a new EventsRepository from a fresh createCropViewModel() result and the
     * constant 2.
     */
    public static EventsRepository provideViewModelFactory(final SingletonComponentImpl singletonComponentImpl) {
        return new EventsRepository(singletonComponentImpl.createCropViewModel(), 2);
    }

    /**
     * Builds a new PageLoader over the shared EventsApi and a fresh ModelMappers, each wrapped in
     * its own SuspendFunction. Nothing here is cached between calls.
     */
    public final SuspendFunction createCropViewModel() {
        return new SuspendFunction(
                new PageLoader(
                        (EventsApi)this.notificationsApiProvider.get(),
                        new SuspendFunction(new ModelMappers())
                )
        );
    }

    /**
     * Returns a new builder on every call, each bound to this same singleton component.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    /**
     * Likewise returns a new service builder on every call.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }

    // Hilt's FragmentGetContextFix (the fragment bases, ResultKt) reads this entry point from the application
    // component; nothing binds @DisableFragmentGetContextFix, so the set is empty.
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    // The key-value store CacheSource reads (ProviderFactory case 75). storage.KeyValueStore names no
    // members and nothing in the program implements it, so the store handed out holds nothing.
    public final storage.KeyValueStore cacheStore() {
        // Each call returns a new anonymous instance, so two reads never give the same object.
        return new storage.KeyValueStore() {
        };
    }
}
