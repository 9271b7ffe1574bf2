/*
 * Builds on demand the object for one dependency binding, picked by an integer id, out of a shared
 * SingletonComponentImpl that holds the modules and the other providers. Each instance keeps only
 * its component and id. get() switches on the id and does one of three things: calls a
 * ModuleProviders method, constructs the object directly, or assembles it from the get() results
 * of the component's other provider fields, which is how one binding reaches another. Each call to
 * get() builds or fetches afresh for its id; any sharing comes from the component's provider
 * fields. Several network cases repeat one recipe: a base URL, a Gson converter, and a copy of the
 * shared OkHttp client extended with an interceptor and a TokenRefreshAuthenticator.
 */
package app.di;

import app.rooms.info.RoomsInfoApi;
import app.rooms.info.RoomsInfoMapper;
import app.rooms.info.RoomsInfoRepository;

import app.featureflags2.FeatureFlagService;

import app.analytics.Analytics;

import android.app.Application;
import android.content.Context;

import app.auth.IdentityHostInterceptor;
import app.auth.AuthRepository;
import app.auth.TokenRefreshAuthenticator;
import app.auth.AuthTokenMapper;
import app.auth.AuthHeaderInterceptor;

import app.stream.mapper.StreamMapper;

import cacherepository.CacheRepository;

import cachesource.CacheSource;

import app.timing.DefaultTimeSource;

import com.branelor.core.ProjectKeys;
import com.branelor.thrillshare.messages.provider.repository.local.MessagesListDB;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.CommonModule;
import app.badges.BadgeParser;

import crash.CrashReporter;

import app.accountcenter.notifications.AccountCenterNavigatorHolder;

import dispatchers.DispatcherProvider;
import dispatchers.DispatcherProvider;

import app.socket.ChatConfig;

import app.mappers.ModelMappers;

import app.school.remote.BrivoNorDependencies;

import app.documents.api.DirectoryApi;

import app.documents.mapper.DocumentMapper;

import filesusecases.DeleteFileUseCase;
import app.domain.usecase.StoredRepositoryQuery;
import app.domain.usecase.RepositoryUseCase;
import app.domain.usecase.StoredRepositoryUseCase;

import groups.GroupsRepository;

import groupsapi.GroupsApi;

import app.brivonor.flow.GetClassRoomTeachers;
import app.brivonor.flow.GetClassRoomInfo;
import groupsusecases.GetGroupsUseCase;

import app.stream.paging.StreamDataSourceFactory;

import app.network.intercept.SchoolUrlInterceptor;
import app.network.intercept.LocaleUrlInterceptor;

import app.featureflags.FeatureFlags;

import kotlinx.coroutines.CoroutineDispatcher;

import app.messages.chat.ChatRepository;

import app.messages.api.ChatApi2;
import app.chat.ChatApi;

import messagescache.MessagesCache;

import app.chat.RemoteKeysDao;
import app.chat.ChatDatabase;
import app.chat.ChatDao;

import app.chat.local.LocalChatStore;

import modules.ModuleProviders;

import app.ui.widgets.ChannelPickerDialog;

import app.events.api.EventsApi;

import okhttp3.OkHttpClient;

import app.classes.repository.ClassesApi;
import app.classes.repository.ClassesRepository;

import app.preferences.EncryptedSessionStore;
import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;

import app.stream.StreamRepository;

import app.stream.api.StreamApi;

import profiler.ProfilerInterceptor;

import app.stream2.StreamMappingLoader;
import usecases.RetrieveSeenByInfo;
import usecases.MarkAnnouncementAsSeen;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import roomsapi.PrivoNiaApi;

import app.channels.work.RoomRepositoryImpl;

import app.privonia.mapper.PrivoNiaMapper;

import app.defaults.DefaultsProvider;

import app.privonia.RoomMembersRepository;
import app.privonia.RoomPairSource;
import app.privonia.RoomRepoHolder;
import app.privonia.RoomPairProvider;
import app.privonia.RoomGroupDataHolder;
import app.privonia.RoomDataHolder;
import app.privonia.RoomStateHolder;
import app.privonia.BrivoNorSelector;

import app.badges.graphql.AppSyncClientProvider;
import app.badges.graphql.BadgeRepository;
import app.badges.graphql.BadgeSubscriptionManager;

import app.session.PreferencesApi;
import app.session.SessionMapper;
import app.session.SessionStore;

import storage.KeyValueStore;

import app.telemetry.TimeProvider;

import app.organization.flow.NotificationGroupMapper;
import app.organization.flow.SchoolRepository;

import app.organization.api.OrganizationService;

import androidx.room.RoomDatabase;

import app.download.WriteStoragePermission;

import news.ArticleBodyFactory;

/**
 * Switching provider of the component: creates the binding selected by {@code id}.
 */
public final class ProviderFactory implements javax.inject.Provider {
    /**
     * Source of every module instance and provider field read in get(); being final, a factory
     * stays bound to the component it was created with.
     */
    public final SingletonComponentImpl component;
    /**
     * Selects the switch case in get(); cases exist for 0 through 103, and any other value is
     * reported only when get() runs, not here.
     */
    public final int id;

    /**
     * Performs no validation of id, so a bad value surfaces later as the AssertionError in get().
     */
    public ProviderFactory(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Returns an untyped Object that callers must cast to the type bound to this id; a failure
     * inside any provider this case calls propagates out of get() unchanged.
     */
    @Override
    public final Object get() {
        SingletonComponentImpl component = this.component;
        int id = this.id;
        switch (id) {
            // Analytics takes the shared dispatchers and preferences plus a ProjectKeys built
            // fresh on every call rather than obtained through a provider.
            case 0:
                return ModuleProviders.provideAnalytics(component.coreModule,
                        (DispatcherProvider) component.dispatchersProvider.get(), new ProjectKeys(),
                        (PreferencesRepository) component.preferencesProvider.get());
            // Plain DispatcherProvider; cases 22 and 44 construct their own DispatcherProvider
            // instead of going through dispatchersProvider, so they receive instances separate
            // from this one.
            case 1:
                return new DispatcherProvider();
            case 2:
                // Delegates entirely to a static helper on the component, which takes the
                // component itself as its argument.
                return SingletonComponentImpl.provideSettingsRepository(component);
            case 3:
                return ModuleProviders.provideLifecycleObserver(component.appModule,
                        (CoroutineDispatcher) component.coroutineDispatcherProvider.get());
            case 4:
                return ModuleProviders.provideCoroutineScope(component.appModule,
                        (DispatcherProvider) component.dispatchersProvider.get());
            // Authorized client is derived from the shared OkHttp client of okHttpClientProvider
            // plus the locale interceptor and profiler interceptor.
            case 5:
                return ModuleProviders.provideAuthorizedClient(component.networkModule,
                        (OkHttpClient) component.okHttpClientProvider.get(),
                        (LocaleUrlInterceptor) component.requestInterceptorProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            // The value of tokenStoreProvider is cast to AuthHeaderInterceptor here; case 22 hands
            // the same provider, unresolved, to AuthRepository.
            case 6:
                return ModuleProviders.provideOkHttpClient(component.networkModule,
                        (AuthHeaderInterceptor) component.tokenStoreProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            // Combines three URL strings in a fixed order: api URL, base URL, then auth URL;
            // passing them in another order would swap hosts silently because all three are plain
            // Strings.
            case 7:
                return ModuleProviders.provideUrlConfig(component.networkModule, (String) component.apiUrlProvider.get(),
                        (String) component.baseUrlProvider.get(), (String) component.authUrlProvider.get());
            case 8:
                return ModuleProviders.provideSettingsUrl(component.settingsModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            // Cases 8, 9, 10, 12, 13 and 14 each derive a value from the preferences repository at
            // the moment get() runs.
            case 9:
                return ModuleProviders.provideApiUrl(component.networkModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            case 10:
                return ModuleProviders.provideAuthUrl(component.authModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            case 11:
                // The base URL is the only URL here that takes no preferences, so it depends on
                // the network module alone.
                return ModuleProviders.provideBaseUrl(component.networkModule);
            case 12:
                return ModuleProviders.provideCmsUrl(component.networkModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            case 13:
                return ModuleProviders.provideLocale(component.appModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            case 14:
                return ModuleProviders.provideTheme(component.appModule,
                        (PreferencesRepository) component.preferencesProvider.get());
            case 15:
                // The Application instance comes from Hilt's ApplicationContextModule, the same
                // route used by cases 34, 35 and 86.
                return ModuleProviders.provideCache(component.networkModule,
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            case 16:
                return ModuleProviders.provideIoScope(component.appModule,
                        (DispatcherProvider) component.dispatchersProvider.get());
            case 17:
                // A new CrashReporter per call; no state is shared through this case.
                return new CrashReporter();
            case 18: {
                // The value of sessionDataSourceProvider is treated as a BadgeRepository and
                // paired with the shared dispatchers.
                BadgeRepository sessionDataSource = (BadgeRepository) component.sessionDataSourceProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                return new BadgeSubscriptionManager(sessionDataSource, dispatcherProvider);
            }
            case 19:
                // Five inputs: logoutHandlerProvider yields an AppSyncClientProvider,
                // eventBusProvider yields a BadgeParser, and the socket client config is built by
                // a static component helper on every call rather than fetched from a provider.
                return ModuleProviders.provideSessionHandler(component.sessionModule,
                        (AppSyncClientProvider) component.logoutHandlerProvider.get(),
                        (AuthRepository) component.authRepositoryProvider.get(),
                        (RoomsInfoRepository) component.roomsInfoRepositoryProvider.get(),
                        SingletonComponentImpl.provideSocketClientConfig(component), (BadgeParser) component.eventBusProvider.get());
            case 20: {
                OkHttpClient okHttpClient = (OkHttpClient) component.plainClientProvider.get();
                AuthRepository sessionManager = (AuthRepository) component.authRepositoryProvider.get();
                // The constructor takes the session manager first and the client second, the
                // reverse of the order in which the two locals are read.
                return new AppSyncClientProvider(sessionManager, okHttpClient);
            }
            case 21:
                // The sync interceptor is produced by a static component helper each time, then
                // combined with the profiler interceptor into the session client.
                return ModuleProviders.provideSessionClient(component.sessionModule,
                        SingletonComponentImpl.provideSyncInterceptor(component),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 22: {
                // authServiceProvider and tokenStoreProvider are passed as Provider objects, not
                // resolved values, so those dependencies are only built when AuthRepository first
                // calls get() on them.
                javax.inject.Provider authServiceProvider = component.authServiceProvider;
                AuthTokenMapper tokenMapper = (AuthTokenMapper) component.tokenMapperProvider.get();
                javax.inject.Provider tokenStoreProvider = component.tokenStoreProvider;
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                // A private DispatcherProvider is created here instead of reading
                // dispatchersProvider.
                DispatcherProvider dispatcherProvider = new DispatcherProvider();
                return new AuthRepository(authServiceProvider, tokenMapper, tokenStoreProvider, preferences, analytics,
                        dispatcherProvider);
            }
            case 23:
                // The auth API is created from the dedicated auth Retrofit of
                // authRetrofitProvider, not the general one used by cases 29, 45, 55 and 62.
                return ModuleProviders.provideAuthApi(component.authModule,
                        (Retrofit) component.authRetrofitProvider.get());
            case 24:
                // The auth Retrofit is built inside the network module from the auth URL, the
                // default converter, the IdentityHostInterceptor from authHeadersProvider, the
                // shared client and the profiler; unlike cases 30, 38, 49, 76 and 83 it is given
                // no TokenRefreshAuthenticator.
                return ModuleProviders.provideAuthRetrofit(component.authModule, (String) component.authUrlProvider.get(),
                        (GsonConverterFactory) component.gsonConverterFactoryProvider.get(),
                        (IdentityHostInterceptor) component.authHeadersProvider.get(),
                        (OkHttpClient) component.okHttpClientProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 25: {
                // A default Gson omits fields whose value is null when serializing; case 77
                // differs only by writing them as JSON null.
                Gson gson = new Gson();
                return GsonConverterFactory.create(gson);
            }
            case 26: {
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                // The interceptor keeps a reference to the preferences repository it is given
                // here.
                return new IdentityHostInterceptor(preferences);
            }
            case 27:
                return new AuthTokenMapper();
            case 28: {
                // accountApiProvider yields a RoomsInfoApi and accountMapperProvider a
                // RoomsInfoMapper; with preferences they form the repository.
                RoomsInfoApi accountApi = (RoomsInfoApi) component.accountApiProvider.get();
                RoomsInfoMapper accountMapper = (RoomsInfoMapper) component.accountMapperProvider.get();
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                return new RoomsInfoRepository(accountApi, accountMapper, preferences);
            }
            case 29: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                // Retrofit.create returns a dynamic proxy implementing the interface, and each
                // call here makes a new proxy over the same Retrofit instance.
                Object service = retrofit.create(RoomsInfoApi.class);
                return (RoomsInfoApi) service;
            }
            case 30: {
                // General Retrofit: base URL from baseUrlProvider, default converter, and a copy
                // of the shared client extended with the locale interceptor and the token-refresh
                // authenticator.
                String url = (String) component.baseUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                LocaleUrlInterceptor interceptor = (LocaleUrlInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit rejects a base URL that is not a valid http or https URL or whose path
                // does not end in a slash, so a bad value fails here, while the binding is built.
                builder.baseUrl(url);
                // Retrofit consults converter factories in the order they are added; this is the
                // only one, so all bodies go through the default Gson.
                builder.addConverterFactory(converterFactory);
                // newBuilder copies the shared client's settings, so the interceptor and
                // authenticator added below apply only to this Retrofit's client and leave the
                // shared client unchanged.
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                // Appended after any application interceptors already copied from the shared
                // client, so it runs after them on each request.
                clientBuilder.addInterceptor(interceptor);
                // OkHttp consults the authenticator when a response is 401, letting it supply a
                // retried request; clients built without one simply return the 401.
                clientBuilder.authenticator(authenticator);
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 31:
                // The authenticator holds the AuthRepository resolved at build time.
                return new TokenRefreshAuthenticator((AuthRepository) component.authRepositoryProvider.get());
            case 32:
                return new RoomsInfoMapper();
            case 33:
                return new BadgeParser();
            case 34: {
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                // The encrypted store is constructed around the Application context.
                return new EncryptedSessionStore(application);
            }
            case 35: {
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                // FeatureFlags gets its own ProjectKeys instance, separate from the one built in
                // case 0.
                ProjectKeys keys = new ProjectKeys();
                return new FeatureFlags(application, keys);
            }
            case 36: {
                // settingsApiProvider is passed unresolved, so the settings API is created lazily
                // by SessionStore rather than when this case runs.
                javax.inject.Provider settingsApiProvider = component.settingsApiProvider;
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                SessionMapper settingsMapper = (SessionMapper) component.settingsMapperProvider.get();
                return new SessionStore(settingsApiProvider, preferences, settingsMapper);
            }
            case 37: {
                // Uses apiRetrofitProvider, so requests for this API go through the client that
                // carries SchoolUrlInterceptor instead of the locale interceptor.
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(PreferencesApi.class);
                return (PreferencesApi) service;
            }
            case 38: {
                // Base URL comes from the api URL provider, not the base URL used by case 30.
                String url = (String) component.apiUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                // This Retrofit adds BaseUrlInterceptor instead of RequestInterceptor, unlike
                // cases 30, 49 and 83 (case 76 adds it too); the API clients built from it (settings, users,
                // notifications) depend on that difference.
                SchoolUrlInterceptor interceptor = (SchoolUrlInterceptor) component.baseUrlInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                clientBuilder.addInterceptor(interceptor);
                clientBuilder.authenticator(authenticator);
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 39: {
                // The same api URL that serves as the Retrofit base in case 38 is handed to this
                // interceptor, along with the preferences it reads from.
                String url = (String) component.apiUrlProvider.get();
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                return new SchoolUrlInterceptor(url, preferences);
            }
            case 40:
                return new SessionMapper();
            case 41:
                // The repository receives the SchoolUrlInterceptor binding directly, in addition
                // to the service created from the Retrofit in case 42.
                return new SchoolRepository((OrganizationService) component.usersApiProvider.get(),
                        (NotificationGroupMapper) component.usersMapperProvider.get(),
                        (SchoolUrlInterceptor) component.baseUrlInterceptorProvider.get(),
                        (PreferencesRepository) component.preferencesProvider.get());
            case 42: {
                // Built on the api Retrofit like cases 37 and 66.
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(OrganizationService.class);
                return (OrganizationService) service;
            }
            case 43:
                return new NotificationGroupMapper();
            case 44:
                // organizationApiProvider yields the ClassesApi; the repository also gets a
                // DispatcherProvider constructed here rather than the shared one.
                return new ClassesRepository((LocaleUrlInterceptor) component.requestInterceptorProvider.get(),
                        (ClassesApi) component.organizationApiProvider.get(),
                        (Analytics) component.analyticsProvider.get(), new DispatcherProvider(),
                        (PreferencesRepository) component.preferencesProvider.get(), (FeatureFlags) component.featureFlagsProvider.get());
            case 45: {
                // Built on the general Retrofit like cases 29, 45, 55, 62 and 80.
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(ClassesApi.class);
                return (ClassesApi) service;
            }
            case 46: {
                // privoNiaRepositoryProvider yields a DefaultsProvider; cases 46, 59, 64, 65, 68,
                // 78, 79, 90 and 93 all read it.
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new RoomStateHolder(privoNiaRepository);
            }
            case 47: {
                PrivoNiaApi api = (PrivoNiaApi) component.privoNiaApiProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                LocaleUrlInterceptor interceptor = (LocaleUrlInterceptor) component.requestInterceptorProvider.get();
                // Arguments are passed as analytics, interceptor, preferences, mapper, api, which
                // differs from the order the locals are read; the order of get() calls only
                // matters for any side effects those providers have.
                return new RoomRepositoryImpl(analytics, interceptor, preferences, mapper, api);
            }
            case 48: {
                // Uses the rooms Retrofit of case 49's recipe, whose base URL comes from
                // roomsUrlProvider.
                Retrofit retrofit = (Retrofit) component.roomsRetrofitProvider.get();
                Object service = retrofit.create(PrivoNiaApi.class);
                return (PrivoNiaApi) service;
            }
            case 49: {
                // Same steps as case 30, differing only in the base URL source.
                String url = (String) component.roomsUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                LocaleUrlInterceptor interceptor = (LocaleUrlInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                clientBuilder.addInterceptor(interceptor);
                clientBuilder.authenticator(authenticator);
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 50: {
                // The preferences must be a UserPreferencesRepository or the cast below throws
                // ClassCastException; the host is chosen once from the current value, so later
                // preference changes apply only when this case runs again.
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                // The region stored in the preferences selects the server host.
                return modules.ServerAddress.url(Ub.c_2.p0(((UserPreferencesRepository) preferences).getCurrentUrn())
                        ? "https://rooms-api.services.appservices-ca.example/"
                        : "https://rooms-api.services.appservices.example/");
            }
            case 51:
                return new PrivoNiaMapper();
            case 52: {
                // The navigator holder wraps a ModelMappers created just for it.
                ModelMappers featureModule = new ModelMappers();
                return new AccountCenterNavigatorHolder(featureModule);
            }
            case 53: {
                // The loader combines the stream repository with the stream mapper that case 54
                // also uses.
                StreamRepository profileRepository = (StreamRepository) component.profileRepositoryProvider.get();
                StreamMapper badgesMapper = (StreamMapper) component.badgesMapperProvider.get();
                return new StreamMappingLoader(profileRepository, badgesMapper);
            }
            case 54: {
                // Repository built from the stream API, the stream mapper and the shared
                // dispatchers.
                StreamApi profileApi = (StreamApi) component.profileApiProvider.get();
                StreamMapper badgesMapper = (StreamMapper) component.badgesMapperProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                return new StreamRepository(profileApi, badgesMapper, dispatcherProvider);
            }
            case 55: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(StreamApi.class);
                return (StreamApi) service;
            }
            case 56:
                return new StreamMapper();
            case 57: {
                StreamRepository profileRepository = (StreamRepository) component.profileRepositoryProvider.get();
                // Cases 57 and 58 each wrap the stream repository in a single-purpose use case.
                return new RetrieveSeenByInfo(profileRepository);
            }
            case 58: {
                StreamRepository profileRepository = (StreamRepository) component.profileRepositoryProvider.get();
                return new MarkAnnouncementAsSeen(profileRepository);
            }
            case 59: {
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new RoomDataHolder(privoNiaRepository);
            }
            case 60: {
                // Cases 60, 63 and 94 each wrap the groups repository from
                // groupsRepositoryProvider in one use case.
                GroupsRepository groupsRepository = (GroupsRepository) component.groupsRepositoryProvider.get();
                return new GetGroupsUseCase(groupsRepository);
            }
            case 61: {
                // The groups repository depends only on the API created in case 62.
                GroupsApi groupsApi = (GroupsApi) component.groupsApiProvider.get();
                return new GroupsRepository(groupsApi);
            }
            case 62: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(GroupsApi.class);
                return (GroupsApi) service;
            }
            case 63: {
                GroupsRepository groupsRepository = (GroupsRepository) component.groupsRepositoryProvider.get();
                return new GetClassRoomInfo(groupsRepository);
            }
            case 64: {
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new RoomRepoHolder(privoNiaRepository);
            }
            case 65: {
                // Cases 65, 90 and 93 pair the same repository with the PrivoNiaMapper of
                // privoNiaMapperProvider.
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new RoomPairSource(privoNiaRepository, mapper);
            }
            case 66: {
                // Built on the api Retrofit, so it gets the SchoolUrlInterceptor and authenticator
                // rather than the locale interceptor.
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(EventsApi.class);
                return (EventsApi) service;
            }
            case 67: {
                // filesRepositoryProvider yields a BrivoNorDependencies; cases 67, 72, 73 and 74
                // all build on it.
                BrivoNorDependencies filesRepository = (BrivoNorDependencies) component.filesRepositoryProvider.get();
                return new RepositoryUseCase(filesRepository);
            }
            case 68: {
                // Combines the directory API with the rooms repository shared across the privoNia
                // cases.
                DirectoryApi filesApi = (DirectoryApi) component.filesApiProvider.get();
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new BrivoNorDependencies(filesApi, privoNiaRepository);
            }
            case 69: {
                // Created from filesRetrofitProvider, the recipe shown in case 70.
                Retrofit retrofit = (Retrofit) component.filesRetrofitProvider.get();
                Object service = retrofit.create(DirectoryApi.class);
                return (DirectoryApi) service;
            }
            case 70: {
                // Unlike the other Retrofit cases, this copy of the shared client gets neither an
                // extra interceptor nor an authenticator, so its requests carry only what the
                // shared client already has.
                String url = (String) component.filesUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                component.profilerInterceptorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 71: {
                // Same host selection as case 50 with the files host pair; the same cast
                // requirement and single read of the current value apply.
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                // The region stored in the preferences selects the server host.
                return modules.ServerAddress.url(Ub.c_2.p0(((UserPreferencesRepository) preferences).getCurrentUrn())
                        ? "https://files-api.services.appservices-ca.example/"
                        : "https://files-api.services.appservices.example/");
            }
            case 72: {
                BrivoNorDependencies filesRepository = (BrivoNorDependencies) component.filesRepositoryProvider.get();
                AuthRepository sessionManager = (AuthRepository) component.authRepositoryProvider.get();
                // Cases 72, 73 and 74 each build their own DocumentMapper around the
                // AuthRepository, so the three use cases never share a mapper instance.
                DocumentMapper fileAuthorizer = new DocumentMapper(sessionManager);
                return new StoredRepositoryUseCase(filesRepository, fileAuthorizer);
            }
            case 73: {
                BrivoNorDependencies filesRepository = (BrivoNorDependencies) component.filesRepositoryProvider.get();
                AuthRepository sessionManager = (AuthRepository) component.authRepositoryProvider.get();
                DocumentMapper fileAuthorizer = new DocumentMapper(sessionManager);
                return new StoredRepositoryQuery(filesRepository, fileAuthorizer);
            }
            case 74: {
                BrivoNorDependencies filesRepository = (BrivoNorDependencies) component.filesRepositoryProvider.get();
                AuthRepository sessionManager = (AuthRepository) component.authRepositoryProvider.get();
                DocumentMapper fileAuthorizer = new DocumentMapper(sessionManager);
                return new DeleteFileUseCase(filesRepository, fileAuthorizer);
            }
            case 75: {
                // The key-value store comes from a component method instead of a provider field;
                // CacheSource receives it with the constant 1 as given.
                KeyValueStore keyValueStore = component.cacheStore();
                CacheSource cacheSource = new CacheSource(keyValueStore, 1);
                CommonModule commonModule = new CommonModule();
                return new CacheRepository(cacheSource, commonModule);
            }
            case 76: {
                // Base URL, SchoolUrlInterceptor and authenticator are read exactly as in case 38.
                String url = (String) component.apiUrlProvider.get();
                // Uses the converter from case 77 rather than the default one from case 25; the
                // rest of this client matches case 38.
                GsonConverterFactory converterFactory =
                        (GsonConverterFactory) component.nullSerializingConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                SchoolUrlInterceptor interceptor = (SchoolUrlInterceptor) component.baseUrlInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                clientBuilder.addInterceptor(interceptor);
                clientBuilder.authenticator(authenticator);
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 77: {
                // serializeNulls makes Gson write null-valued fields as JSON null instead of
                // dropping them, the only difference from case 25.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                return GsonConverterFactory.create(gson);
            }
            case 78: {
                // Wraps the rooms repository, like cases 46, 59, 64 and 79.
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new RoomGroupDataHolder(privoNiaRepository);
            }
            case 79: {
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                return new BrivoNorSelector(privoNiaRepository);
            }
            case 80: {
                // The feature flag service is created on the general Retrofit.
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(FeatureFlagService.class);
                return (FeatureFlagService) service;
            }
            case 81: {
                // ChannelPickerDialog and LocalChatStore are constructed fresh for each
                // repository, while the database, both DAOs, the download settings, dispatchers,
                // rooms info and feature flags all come from provider fields.
                ChatApi messagesApi = (ChatApi) component.messagesApiProvider.get();
                ChannelPickerDialog networkModule = new ChannelPickerDialog();
                LocalChatStore messagesMapper = new LocalChatStore();
                ChatDatabase messagesDao = (ChatDatabase) component.chatDatabaseProvider.get();
                ChatDao threadsDao = (ChatDao) component.chatDaoProvider.get();
                RemoteKeysDao attachmentsDao = (RemoteKeysDao) component.attachmentsDaoProvider.get();
                String downloadUrl = (String) component.downloadUrlProvider.get();
                OkHttpClient downloadClient = (OkHttpClient) component.downloadClientProvider.get();
                // The ChatConfig is assembled here from the download URL (case 89 reads one from
                // preferences) and the download client.
                ChatConfig fileDownloader = new ChatConfig(downloadUrl, downloadClient);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                RoomsInfoRepository accountRepository = (RoomsInfoRepository) component.roomsInfoRepositoryProvider.get();
                FeatureFlags appKeys = (FeatureFlags) component.featureFlagsProvider.get();
                // ChatRepository takes ten arguments in this fixed order; several neighbours share
                // types with others, so reordering them needs care.
                return new ChatRepository(messagesApi, networkModule, messagesMapper, messagesDao, threadsDao,
                        attachmentsDao, fileDownloader, dispatcherProvider, accountRepository, appKeys);
            }
            case 82: {
                // Built on the messages Retrofit, which case 91 also uses for ChatApi2.
                Retrofit retrofit = (Retrofit) component.messagesRetrofitProvider.get();
                Object service = retrofit.create(ChatApi.class);
                return (ChatApi) service;
            }
            case 83: {
                // Same steps as case 30, with the base URL read from messagesUrlProvider.
                String url = (String) component.messagesUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                LocaleUrlInterceptor interceptor = (LocaleUrlInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                clientBuilder.addInterceptor(interceptor);
                clientBuilder.authenticator(authenticator);
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 84: {
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                // The preferences must be a UserPreferencesRepository or the cast throws; the
                // current messagesUrl value is read once and returned as a String.
                String value = (String) ((UserPreferencesRepository) preferences).messagesUrl.getValue();
                return value;
            }
            case 85: {
                // Cases 85, 87 and 88 each obtain one DAO from the database returned by
                // messagesDatabaseProvider.
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                ChatDatabase messagesDao = db.chatThreadDao();
                return messagesDao;
            }
            case 86: {
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                Context applicationContext = context.getApplicationContext();
                // Room creates or opens the named database file under the application's database
                // directory.
                RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, MessagesListDB.class, "messages_list.db");
                // When the schema version changes without a matching migration, Room drops and
                // recreates the tables, so locally stored message data is lost instead of the app
                // failing to open the database.
                builder.fallbackToDestructiveMigration();
                return (MessagesListDB) builder.build();
            }
            case 87: {
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                ChatDao threadsDao = db.messageDao();
                return threadsDao;
            }
            case 88: {
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                RemoteKeysDao attachmentsDao = db.participantDao();
                return attachmentsDao;
            }
            case 89: {
                PreferencesRepository preferences = (PreferencesRepository) component.preferencesProvider.get();
                // Same single read as case 84, this time of the downloadUrl value; the same cast
                // requirement applies.
                String value = (String) ((UserPreferencesRepository) preferences).downloadUrl.getValue();
                return value;
            }
            case 90: {
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new RoomPairProvider(privoNiaRepository, mapper);
            }
            case 91: {
                // Uses the same messages Retrofit as ChatApi in case 82, so both interfaces share
                // one base URL and client setup.
                Retrofit retrofit = (Retrofit) component.messagesRetrofitProvider.get();
                Object service = retrofit.create(ChatApi2.class);
                return (ChatApi2) service;
            }
            case 92:
                return new MessagesCache();
            case 93: {
                DefaultsProvider privoNiaRepository =
                        (DefaultsProvider) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new RoomMembersRepository(privoNiaRepository, mapper);
            }
            case 94: {
                GroupsRepository groupsRepository = (GroupsRepository) component.groupsRepositoryProvider.get();
                return new GetClassRoomTeachers(groupsRepository);
            }
            case 95: {
                // The paging factory combines the stream and classes repositories with a time
                // provider built here.
                StreamRepository profileRepository = (StreamRepository) component.profileRepositoryProvider.get();
                ClassesRepository organizationRepository =
                        (ClassesRepository) component.classesRepositoryProvider.get();
                DefaultTimeSource deviceClock = new DefaultTimeSource();
                // A SystemTimeProvider wrapping a new DefaultTimeSource is created per call rather
                // than taken from a provider.
                TimeProvider timeProvider = new app.telemetry.SystemTimeProvider(deviceClock);
                return new StreamDataSourceFactory(profileRepository, organizationRepository, timeProvider);
            }
            case 96:
                // Cases 96 through 102 each return a new instance built with its no-argument
                // constructor.
                return new ArticleBodyFactory();
            case 97:
                return new WriteStoragePermission();
            case 98:
                return new app.download.Downloader();
            case 99:
                return new app.download.SoundManager();
            case 100:
                return new download.DownloadManagerProvider();
            case 101:
                return new app.download.DownloadEntryPoint();
            case 102:
                return new app.navigation.Navigator();
            case 103:
                // The events use case in its page-loading role (kind 1; EventsViewModel's own
                // instance is kind 0, CreateEventViewModel's kind 2).
                return new eventpaging.EventsPagingSourceFactory(
                        new app.repository.EventsRepository(component.createCropViewModel(), 1));
            // Reached only for an id outside 0 to 103; the boxed id becomes the error's message,
            // so the failing value shows up in the stack trace.
            default:
                throw new AssertionError(id);
        }
    }
}
