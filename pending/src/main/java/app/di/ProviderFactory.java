package app.di;

import account.AccountApi;
import account.AccountMapper;
import account.AccountRepository;

import alertsapi.AlertsApi;

import analytics.Analytics;

import android.app.Application;
import android.content.Context;

import auth.AuthHeaders;
import auth.SessionManager;
import auth.TokenAuthenticator;
import auth.TokenMapper;
import auth.TokenStore;

import badges.BadgesMapper;

import cacherepository.CacheRepository;

import cachesource.CacheSource;

import clock.DeviceClock;

import com.branelor.core.ProjectKeys;
import com.branelor.thrillshare.messages.provider.repository.local.MessagesListDB;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.CommonModule;
import common.EventBus;

import crash.CrashReporter;

import dates.DateFormatter;

import dispatchers.DefaultDispatcherProvider;
import dispatchers.DispatcherProvider;

import download.FileDownloader;

import features.FeatureModule;

import files.FilesRepository;

import filesapi.FilesApi;

import filesauth.FileAuthorizer;

import filesusecases.DeleteFileUseCase;
import filesusecases.DownloadFileUseCase;
import filesusecases.GetFilesUseCase;
import filesusecases.UploadFileUseCase;

import groups.GroupsRepository;

import groupsapi.GroupsApi;

import groupsusecases.GetGroupMembersUseCase;
import groupsusecases.GetGroupUseCase;
import groupsusecases.GetGroupsUseCase;

import home.HomeRepository;

import interceptors.BaseUrlInterceptor;
import interceptors.RequestInterceptor;

import keys.AppKeys;

import lifecycle.AppLifecycle;

import messages.MessagesRepository;

import messagesapi.MessageRecipientsApi;
import messagesapi.MessagesApi;

import messagescache.MessagesCache;

import messagesdao.AttachmentsDao;
import messagesdao.MessagesDao;
import messagesdao.ThreadsDao;

import messagesmapper.MessagesMapper;

import modules.ModuleProviders;

import network.NetworkModule;

import notificationsapi.NotificationsApi;

import okhttp3.OkHttpClient;

import organization.OrganizationApi;
import organization.OrganizationRepository;

import preferences.DevicePreferences;
import preferences.Preferences;
import preferences.PreferencesImpl;

import profile.ProfileRepository;

import profileapi.ProfileApi;

import profiler.ProfilerInterceptor;

import profileusecases.GetBadgesUseCase;
import profileusecases.GetProfileUseCase;
import profileusecases.UpdateProfileUseCase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import roomsapi.PrivoNiaApi;

import roomsdata.StaffRoomsRepositoryImpl;

import roomsmapper.PrivoNiaMapper;

import roomsrepository.StaffRoomsRepository;

import roomsusecases.GetRoomAttachmentsUseCase;
import roomsusecases.GetRoomDetailsUseCase;
import roomsusecases.GetRoomMembersUseCase;
import roomsusecases.GetRoomMessagesUseCase;
import roomsusecases.GetRoomThreadsUseCase;
import roomsusecases.GetRoomUseCase;
import roomsusecases.GetRoomsUseCase;
import roomsusecases.SendMessageUseCase;

import session.LogoutHandler;
import session.SessionDataSource;
import session.SessionRepository;

import settings.SettingsApi;
import settings.SettingsMapper;
import settings.SettingsRepository;

import storage.KeyValueStore;

import app.telemetry.TimeProvider;

import users.UsersMapper;
import users.UsersRepository;

import usersapi.UsersApi;

import androidx.room.RoomDatabase;

/**
 * Switching provider of the component: creates the binding selected by {@code id}.
 */
public final class ProviderFactory implements javax.inject.Provider {
    /**
     * The component whose provider fields every case reads; bindings shared across cases come from
     * it, so each case sees the same scoped instances the component hands out.
     */
    public final SingletonComponentImpl component;
    /**
     * Selects which binding get() builds; must match one of the case labels, otherwise get()
     * throws AssertionError carrying the id.
     */
    public final int id;

    public ProviderFactory(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Builds a new object for the selected binding on each call; any caching or scoping comes from
     * how the component wraps this provider, not from this method.
     */
    @Override
    public final Object get() {
        SingletonComponentImpl component = this.component;
        int id = this.id;
        // Each case pulls its dependencies through other providers, so a binding that reaches
        // itself through those providers would recurse until the stack overflows.
        switch (id) {
            case 0:
                return ModuleProviders.provideAnalytics(component.coreModule,
                        (DispatcherProvider) component.dispatchersProvider.get(), new ProjectKeys(),
                        (Preferences) component.preferencesProvider.get());
            case 1:
                return new DefaultDispatcherProvider();
            case 2:
                return SingletonComponentImpl.provideSettingsRepository(component);
            case 3:
                return ModuleProviders.provideLifecycleObserver(component.appModule,
                        (AppLifecycle) component.coroutineDispatcherProvider.get());
            case 4:
                return ModuleProviders.provideCoroutineScope(component.appModule,
                        (DispatcherProvider) component.dispatchersProvider.get());
            case 5:
                return ModuleProviders.provideAuthorizedClient(component.networkModule,
                        (OkHttpClient) component.okHttpClientProvider.get(),
                        (RequestInterceptor) component.requestInterceptorProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 6:
                return ModuleProviders.provideOkHttpClient(component.networkModule,
                        (TokenStore) component.sessionStoreProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 7:
                return ModuleProviders.provideUrlConfig(component.networkModule, (String) component.apiUrlProvider.get(),
                        (String) component.baseUrlProvider.get(), (String) component.authUrlProvider.get());
            case 8:
                return ModuleProviders.provideSettingsUrl(component.settingsModule,
                        (Preferences) component.preferencesProvider.get());
            case 9:
                return ModuleProviders.provideApiUrl(component.networkModule,
                        (Preferences) component.preferencesProvider.get());
            case 10:
                return ModuleProviders.provideAuthUrl(component.authModule,
                        (Preferences) component.preferencesProvider.get());
            case 11:
                return ModuleProviders.provideBaseUrl(component.networkModule);
            case 12:
                return ModuleProviders.provideCmsUrl(component.networkModule,
                        (Preferences) component.preferencesProvider.get());
            case 13:
                return ModuleProviders.provideLocale(component.appModule,
                        (Preferences) component.preferencesProvider.get());
            case 14:
                return ModuleProviders.provideTheme(component.appModule,
                        (Preferences) component.preferencesProvider.get());
            case 15:
                return ModuleProviders.provideCache(component.networkModule,
                        ModuleProviders.provideApplication(component.applicationContextModule));
            case 16:
                return ModuleProviders.provideIoScope(component.appModule,
                        (DispatcherProvider) component.dispatchersProvider.get());
            case 17:
                return new CrashReporter();
            case 18: {
                SessionDataSource sessionDataSource = (SessionDataSource) component.sessionDataSourceProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                return new SessionRepository(sessionDataSource, dispatcherProvider);
            }
            case 19:
                return ModuleProviders.provideSessionHandler(component.sessionModule,
                        (LogoutHandler) component.logoutHandlerProvider.get(),
                        (SessionManager) component.authRepositoryProvider.get(),
                        (AccountRepository) component.accountRepositoryProvider.get(),
                        SingletonComponentImpl.provideSocketClientConfig(component), (EventBus) component.eventBusProvider.get());
            case 20: {
                OkHttpClient okHttpClient = (OkHttpClient) component.plainClientProvider.get();
                SessionManager sessionManager = (SessionManager) component.authRepositoryProvider.get();
                return new LogoutHandler(sessionManager, okHttpClient);
            }
            case 21:
                return ModuleProviders.provideSessionClient(component.sessionModule,
                        SingletonComponentImpl.provideSyncInterceptor(component),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 22: {
                // The auth service and token store are handed over as providers, not instances, so
                // SessionManager resolves them lazily; this lets the auth Retrofit client depend
                // on things that themselves depend on SessionManager without a construction cycle.
                javax.inject.Provider authServiceProvider = component.authServiceProvider;
                TokenMapper tokenMapper = (TokenMapper) component.tokenMapperProvider.get();
                javax.inject.Provider tokenStoreProvider = component.sessionStoreProvider;
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                // A fresh DefaultDispatcherProvider is built here rather than taken from
                // dispatcherProvider, so this instance is not shared with other bindings.
                DefaultDispatcherProvider dispatcherProvider = new DefaultDispatcherProvider();
                return new SessionManager(authServiceProvider, tokenMapper, tokenStoreProvider, preferences, analytics,
                        dispatcherProvider);
            }
            case 23:
                return ModuleProviders.provideAuthApi(component.authModule,
                        (Retrofit) component.authRetrofitProvider.get());
            case 24:
                return ModuleProviders.provideAuthRetrofit(component.authModule, (String) component.authUrlProvider.get(),
                        (GsonConverterFactory) component.gsonConverterFactoryProvider.get(),
                        (AuthHeaders) component.authHeadersProvider.get(),
                        (OkHttpClient) component.okHttpClientProvider.get(),
                        (ProfilerInterceptor) component.profilerInterceptorProvider.get());
            case 25: {
                // Plain Gson with default settings; case 77 builds the variant used by the
                // null-serializing converter.
                Gson gson = new Gson();
                return new GsonConverterFactory(gson);
            }
            case 26: {
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                return new AuthHeaders(preferences);
            }
            case 27:
                return new TokenMapper();
            case 28: {
                AccountApi accountApi = (AccountApi) component.accountApiProvider.get();
                AccountMapper accountMapper = (AccountMapper) component.accountMapperProvider.get();
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                return new AccountRepository(accountApi, accountMapper, preferences);
            }
            case 29: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                // Uses retrofitProvider (baseUrl plus RequestInterceptor plus authenticator, built
                // in case 30), so account calls go through the token-refreshing client.
                Object service = retrofit.create(AccountApi.class);
                return (AccountApi) service;
            }
            case 30: {
                String url = (String) component.baseUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                RequestInterceptor interceptor = (RequestInterceptor) component.requestInterceptorProvider.get();
                // The profiler interceptor is fetched but its result is dropped; the call still
                // forces that binding to be created.
                component.profilerInterceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticatorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                // newBuilder() starts from the shared client's settings, so the interceptor and
                // authenticator added below apply only to this Retrofit's client and do not change
                // the shared one.
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                clientBuilder.addInterceptor(interceptor);
                // Sets the authenticator on the derived client so a failed-auth response can be
                // retried through TokenAuthenticator, which asks SessionManager for a token.
                clientBuilder.authenticator(authenticator);
                // The client is set on the Retrofit builder directly instead of through a client()
                // call; build() then uses this derived client.
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 31:
                return new TokenAuthenticator((SessionManager) component.authRepositoryProvider.get());
            case 32:
                return new AccountMapper();
            case 33:
                return new EventBus();
            case 34: {
                Application application = ModuleProviders.provideApplication(component.applicationContextModule);
                return new DevicePreferences(application);
            }
            case 35: {
                Application application = ModuleProviders.provideApplication(component.applicationContextModule);
                ProjectKeys keys = new ProjectKeys();
                return new AppKeys(application, keys);
            }
            case 36: {
                // Passed as a provider so SettingsRepository creates the SettingsApi only when it
                // first uses it.
                javax.inject.Provider settingsApiProvider = component.settingsApiProvider;
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                SettingsMapper settingsMapper = (SettingsMapper) component.settingsMapperProvider.get();
                return new SettingsRepository(settingsApiProvider, preferences, settingsMapper);
            }
            case 37: {
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(SettingsApi.class);
                return (SettingsApi) service;
            }
            case 38: {
                String url = (String) component.apiUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                // This Retrofit adds BaseUrlInterceptor instead of RequestInterceptor, unlike
                // cases 30, 49, 76 and 83; the API clients built from it (settings, users,
                // notifications) depend on that difference.
                BaseUrlInterceptor interceptor = (BaseUrlInterceptor) component.baseUrlInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticatorProvider.get();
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
                String url = (String) component.apiUrlProvider.get();
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                // Takes both the fixed API URL and the preferences, so the interceptor can compare
                // or swap the host per request from stored values.
                return new BaseUrlInterceptor(url, preferences);
            }
            case 40:
                return new SettingsMapper();
            case 41:
                return new UsersRepository((UsersApi) component.usersApiProvider.get(),
                        (UsersMapper) component.usersMapperProvider.get(),
                        (BaseUrlInterceptor) component.baseUrlInterceptorProvider.get(),
                        (Preferences) component.preferencesProvider.get());
            case 42: {
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(UsersApi.class);
                return (UsersApi) service;
            }
            case 43:
                return new UsersMapper();
            case 44:
                // A new FeatureModule is built for each OrganizationRepository instead of being
                // taken from a provider.
                return new OrganizationRepository((RequestInterceptor) component.requestInterceptorProvider.get(),
                        (OrganizationApi) component.organizationApiProvider.get(),
                        (Analytics) component.analyticsProvider.get(), new FeatureModule(),
                        (Preferences) component.preferencesProvider.get(), (AppKeys) component.featureFlagsProvider.get());
            case 45: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(OrganizationApi.class);
                return (OrganizationApi) service;
            }
            case 46: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new GetRoomsUseCase(privoNiaRepository);
            }
            case 47: {
                PrivoNiaApi api = (PrivoNiaApi) component.privoNiaApiProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                RequestInterceptor interceptor = (RequestInterceptor) component.requestInterceptorProvider.get();
                return new StaffRoomsRepositoryImpl(analytics, interceptor, preferences, mapper, api);
            }
            case 48: {
                Retrofit retrofit = (Retrofit) component.roomsRetrofitProvider.get();
                Object service = retrofit.create(PrivoNiaApi.class);
                return (PrivoNiaApi) service;
            }
            case 49: {
                String url = (String) component.roomsUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                RequestInterceptor interceptor = (RequestInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticatorProvider.get();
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
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                // The region stored in the preferences selects the server host.
                return Ub.c_2.p0(((PreferencesImpl) preferences).getRegion())
                        ? "https://rooms-api.services.appservices-ca.example/"
                        : "https://rooms-api.services.appservices.example/";
            }
            case 51:
                return new PrivoNiaMapper();
            case 52: {
                FeatureModule featureModule = new FeatureModule();
                return new DateFormatter(featureModule);
            }
            case 53: {
                ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                BadgesMapper badgesMapper = (BadgesMapper) component.badgesMapperProvider.get();
                return new GetBadgesUseCase(profileRepository, badgesMapper);
            }
            case 54: {
                ProfileApi profileApi = (ProfileApi) component.profileApiProvider.get();
                BadgesMapper badgesMapper = (BadgesMapper) component.badgesMapperProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                return new ProfileRepository(profileApi, badgesMapper, dispatcherProvider);
            }
            case 55: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(ProfileApi.class);
                return (ProfileApi) service;
            }
            case 56:
                return new BadgesMapper();
            case 57: {
                ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                return new GetProfileUseCase(profileRepository);
            }
            case 58: {
                ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                return new UpdateProfileUseCase(profileRepository);
            }
            case 59: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new GetRoomUseCase(privoNiaRepository);
            }
            case 60: {
                GroupsRepository groupsRepository = (GroupsRepository) component.groupsRepositoryProvider.get();
                return new GetGroupsUseCase(groupsRepository);
            }
            case 61: {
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
                return new GetGroupUseCase(groupsRepository);
            }
            case 64: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new GetRoomMembersUseCase(privoNiaRepository);
            }
            case 65: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new GetRoomDetailsUseCase(privoNiaRepository, mapper);
            }
            case 66: {
                Retrofit retrofit = (Retrofit) component.apiRetrofitProvider.get();
                Object service = retrofit.create(NotificationsApi.class);
                return (NotificationsApi) service;
            }
            case 67: {
                FilesRepository filesRepository = (FilesRepository) component.filesRepositoryProvider.get();
                return new GetFilesUseCase(filesRepository);
            }
            case 68: {
                FilesApi filesApi = (FilesApi) component.filesApiProvider.get();
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new FilesRepository(filesApi, privoNiaRepository);
            }
            case 69: {
                Retrofit retrofit = (Retrofit) component.filesRetrofitProvider.get();
                Object service = retrofit.create(FilesApi.class);
                return (FilesApi) service;
            }
            case 70: {
                String url = (String) component.filesUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                // This Retrofit adds no RequestInterceptor and no authenticator, only the shared
                // client's settings; FileAuthorizer in cases 72 to 74 goes with these files calls,
                // so changes to auth handling belong there, not in this client.
                component.profilerInterceptorProvider.get();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.addConverterFactory(converterFactory);
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                builder.client(new OkHttpClient(clientBuilder));
                return builder.build();
            }
            case 71: {
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                // The region stored in the preferences selects the server host.
                return Ub.c_2.p0(((PreferencesImpl) preferences).getRegion())
                        ? "https://files-api.services.appservices-ca.example/"
                        : "https://files-api.services.appservices.example/";
            }
            case 72: {
                FilesRepository filesRepository = (FilesRepository) component.filesRepositoryProvider.get();
                SessionManager sessionManager = (SessionManager) component.authRepositoryProvider.get();
                // Each file use case gets its own FileAuthorizer, all backed by the same
                // SessionManager binding.
                FileAuthorizer fileAuthorizer = new FileAuthorizer(sessionManager);
                return new UploadFileUseCase(filesRepository, fileAuthorizer);
            }
            case 73: {
                FilesRepository filesRepository = (FilesRepository) component.filesRepositoryProvider.get();
                SessionManager sessionManager = (SessionManager) component.authRepositoryProvider.get();
                FileAuthorizer fileAuthorizer = new FileAuthorizer(sessionManager);
                return new DownloadFileUseCase(filesRepository, fileAuthorizer);
            }
            case 74: {
                FilesRepository filesRepository = (FilesRepository) component.filesRepositoryProvider.get();
                SessionManager sessionManager = (SessionManager) component.authRepositoryProvider.get();
                FileAuthorizer fileAuthorizer = new FileAuthorizer(sessionManager);
                return new DeleteFileUseCase(filesRepository, fileAuthorizer);
            }
            case 75: {
                // Keys are read from the component's cacheStore(); the 1 passed to CacheSource is
                // kept as given and must stay consistent with whatever that store already holds.
                KeyValueStore keyValueStore = component.cacheStore();
                CacheSource cacheSource = new CacheSource(keyValueStore, 1);
                CommonModule commonModule = new CommonModule();
                return new CacheRepository(cacheSource, commonModule);
            }
            case 76: {
                String url = (String) component.baseUrlProvider.get();
                // Uses the converter from case 77 rather than the default one from case 25; the
                // rest of this client matches case 30.
                GsonConverterFactory converterFactory =
                        (GsonConverterFactory) component.nullSerializingConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                RequestInterceptor interceptor = (RequestInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticatorProvider.get();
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
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Enables the builder flag that the nullSerializingConverterFactoryProvider
                // binding depends on; leaving it off makes this converter behave like the one from
                // case 25.
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                return new GsonConverterFactory(gson);
            }
            case 78: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new GetRoomThreadsUseCase(privoNiaRepository);
            }
            case 79: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                return new SendMessageUseCase(privoNiaRepository);
            }
            case 80: {
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                Object service = retrofit.create(AlertsApi.class);
                return (AlertsApi) service;
            }
            case 81: {
                MessagesApi messagesApi = (MessagesApi) component.messagesApiProvider.get();
                // A new NetworkModule and MessagesMapper are built for each repository, not shared
                // through the component.
                NetworkModule networkModule = new NetworkModule();
                MessagesMapper messagesMapper = new MessagesMapper();
                MessagesDao messagesDao = (MessagesDao) component.messagesDaoProvider.get();
                ThreadsDao threadsDao = (ThreadsDao) component.threadsDaoProvider.get();
                AttachmentsDao attachmentsDao = (AttachmentsDao) component.attachmentsDaoProvider.get();
                String downloadUrl = (String) component.downloadUrlProvider.get();
                OkHttpClient downloadClient = (OkHttpClient) component.downloadClientProvider.get();
                // The download client and URL come from their own providers, so downloads do not
                // go through the authenticated Retrofit clients built above.
                FileDownloader fileDownloader = new FileDownloader(downloadUrl, downloadClient);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) component.dispatchersProvider.get();
                AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                AppKeys appKeys = (AppKeys) component.featureFlagsProvider.get();
                return new MessagesRepository(messagesApi, networkModule, messagesMapper, messagesDao, threadsDao,
                        attachmentsDao, fileDownloader, dispatcherProvider, accountRepository, appKeys);
            }
            case 82: {
                Retrofit retrofit = (Retrofit) component.messagesRetrofitProvider.get();
                Object service = retrofit.create(MessagesApi.class);
                return (MessagesApi) service;
            }
            case 83: {
                String url = (String) component.messagesUrlProvider.get();
                GsonConverterFactory converterFactory = (GsonConverterFactory) component.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                RequestInterceptor interceptor = (RequestInterceptor) component.requestInterceptorProvider.get();
                component.profilerInterceptorProvider.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) component.authenticatorProvider.get();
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
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                // Reads the value currently held by the preference at the moment this binding is
                // created; a later change is seen only if the binding is resolved again.
                String value = (String) ((PreferencesImpl) preferences).messagesUrl.getValue();
                return value;
            }
            case 85: {
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                // The three DAOs in cases 85, 87 and 88 all come from messagesDatabaseProvider, so
                // they share whatever database instance that provider returns.
                MessagesDao messagesDao = db.messagesDao();
                return messagesDao;
            }
            case 86: {
                Context context = ModuleProviders.provideApplication(component.applicationContextModule);
                // Uses the application context so the database builder holds no reference to a
                // shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                // The file name fixes where the data is stored on the device; changing it starts
                // from an empty database and leaves the old file behind.
                RoomDatabase.Builder builder = R0.u_2.f(applicationContext, MessagesListDB.class, "messages_list.db");
                builder.fallbackToDestructiveMigration();
                // Opening the database is left to the builder; cases 85, 87 and 88 depend on
                // getting the built instance back from this binding.
                return (MessagesListDB) builder.build();
            }
            case 87: {
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                ThreadsDao threadsDao = db.threadsDao();
                return threadsDao;
            }
            case 88: {
                MessagesListDB db = (MessagesListDB) component.messagesDatabaseProvider.get();
                AttachmentsDao attachmentsDao = db.attachmentsDao();
                return attachmentsDao;
            }
            case 89: {
                Preferences preferences = (Preferences) component.preferencesProvider.get();
                // Read at creation time like case 84; FileDownloader in case 81 receives this
                // string when that repository is built.
                String value = (String) ((PreferencesImpl) preferences).downloadUrl.getValue();
                return value;
            }
            case 90: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new GetRoomMessagesUseCase(privoNiaRepository, mapper);
            }
            case 91: {
                Retrofit retrofit = (Retrofit) component.messagesRetrofitProvider.get();
                Object service = retrofit.create(MessageRecipientsApi.class);
                return (MessageRecipientsApi) service;
            }
            case 92:
                return new MessagesCache();
            case 93: {
                StaffRoomsRepository privoNiaRepository =
                        (StaffRoomsRepository) component.privoNiaRepositoryProvider.get();
                PrivoNiaMapper mapper = (PrivoNiaMapper) component.privoNiaMapperProvider.get();
                return new GetRoomAttachmentsUseCase(privoNiaRepository, mapper);
            }
            case 94: {
                GroupsRepository groupsRepository = (GroupsRepository) component.groupsRepositoryProvider.get();
                return new GetGroupMembersUseCase(groupsRepository);
            }
            case 95: {
                ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                OrganizationRepository organizationRepository =
                        (OrganizationRepository) component.organizationRepositoryProvider.get();
                DeviceClock deviceClock = new DeviceClock();
                // The time source wraps DeviceClock, so HomeRepository reads the device's own
                // time.
                TimeProvider timeProvider = new TimeProvider(deviceClock);
                return new HomeRepository(profileRepository, organizationRepository, timeProvider);
            }
            default:
                // Reached only when id matches no case, which means the component and this switch
                // disagree on the ids.
                throw new AssertionError(id);
        }
    }
}
