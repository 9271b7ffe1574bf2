package modules;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.analytics3.AnalyticsTracker;
import app.auth.AuthHeaderInterceptor;
import app.auth.AuthRepository;
import app.auth.IdentityHostInterceptor;
import app.badges.AppHelpers;
import app.badges.BadgeParser;
import app.badges.graphql.AppSyncClientProvider;
import app.badges.graphql.BadgeRepository;
import app.badges.graphql.SocketSubscriber;
import app.behavior.events.SectionUiMapper;
import app.network.auth.AppSyncAuthInterceptor;
import app.network.intercept.LocaleUrlInterceptor;
import app.preferences.PreferencesRepository;
import app.rooms.info.RoomsInfoRepository;
import app.ui.widgets.ChannelPickerDialog;

import auth.AuthApi;

import behavior.EventsConfig;

import com.branelor.core.ProjectKeys;
import com.google.android.gms.internal.measurement.R1;

import dispatchers.DispatchersProvider;

import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import profiler.ProfilerInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The singleton component's module bindings (ProviderFactory calls one method per binding). The first
 * argument of each method is the module instance the component holds; it carries no state, and is
 * only required to be present.
 *
 * Base URLs are the default-region hosts: the interceptors (IdentityHostInterceptor,
 * LocaleUrlInterceptor, SchoolUrlInterceptor) move each request to the stored region's host. The setting
 * of ServerAddress (thrillshare.server) points them, and the clients' name lookup, at another machine.
 */
public final class ModuleProviders {
    // One constant per URL: no BuildConfig field, resource or ProjectKeys key holds them, and the tree's only
    // per-host setting is the stored region (getCurrentUrn), whose test (Ub.c_2.p0 / Checks.isCanadianRegion)
    // has no member yet. AUTH_URL and BASE_URL are the default-region hosts the tree spells itself
    // (IdentityHostInterceptor, ProviderFactory case 50); API_URL and SETTINGS_URL appear nowhere in the
    // tree and are placeholders until the real hosts are known.
    static final String API_URL = "https://api.services.appservices.example/";
    static final String BASE_URL = "https://rooms-api.services.appservices.example/";
    static final String AUTH_URL = "https://id.schoolportal.example/";
    static final String SETTINGS_URL = "https://settings.services.appservices.example/";

    private ModuleProviders() {
    }

    private static <T> T module(T module) {
        if (module == null) {
            throw new NullPointerException("module");
        }
        return module;
    }

    public static AnalyticsTracker provideAnalytics(AppHelpers coreModule, DispatchersProvider dispatchers,
            ProjectKeys keys, PreferencesRepository preferences) {
        module(coreModule);
        return new AnalyticsTracker(dispatchers, keys, preferences);
    }

    /** The application scope: lives as long as the process, one failing child does not cancel the others. */
    public static CoroutineScope provideLifecycleObserver(EventsConfig appModule, CoroutineDispatcher dispatcher) {
        module(appModule);
        return CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
    }

    /** The IO dispatcher (read as dispatcherIO). */
    public static CoroutineDispatcher provideCoroutineScope(EventsConfig appModule, DispatchersProvider dispatchers) {
        module(appModule);
        return dispatchers.getIo();
    }

    /** The main dispatcher (read as dispatcherMain). */
    public static CoroutineDispatcher provideIoScope(EventsConfig appModule, DispatchersProvider dispatchers) {
        module(appModule);
        return dispatchers.getMain();
    }

    /** The shared client plus the locale/region URL rewriting (downloads). */
    public static OkHttpClient provideAuthorizedClient(SectionUiMapper networkModule, OkHttpClient client,
            LocaleUrlInterceptor interceptor, ProfilerInterceptor profiler) {
        module(networkModule);
        return client.newBuilder().addInterceptor(interceptor).build();
    }

    /** The shared client: every request gets its auth header. */
    public static OkHttpClient provideOkHttpClient(SectionUiMapper networkModule, AuthHeaderInterceptor tokenStore,
            ProfilerInterceptor profiler) {
        module(networkModule);
        return new OkHttpClient.Builder().addInterceptor(tokenStore).dns(ServerAddress.dns()).build();
    }

    public static AuthHeaderInterceptor provideUrlConfig(SectionUiMapper networkModule, String apiUrl, String baseUrl,
            String authUrl) {
        module(networkModule);
        return new AuthHeaderInterceptor(apiUrl, baseUrl, authUrl);
    }

    public static String provideSettingsUrl(AppHelpers settingsModule, PreferencesRepository preferences) {
        module(settingsModule);
        return ServerAddress.url(SETTINGS_URL);
    }

    public static String provideApiUrl(SectionUiMapper networkModule, PreferencesRepository preferences) {
        module(networkModule);
        return ServerAddress.url(API_URL);
    }

    public static String provideAuthUrl(ChannelPickerDialog authModule, PreferencesRepository preferences) {
        module(authModule);
        return ServerAddress.url(AUTH_URL);
    }

    public static String provideBaseUrl(SectionUiMapper networkModule) {
        module(networkModule);
        return ServerAddress.url(BASE_URL);
    }

    public static LocaleUrlInterceptor provideCmsUrl(SectionUiMapper networkModule, PreferencesRepository preferences) {
        module(networkModule);
        return new LocaleUrlInterceptor(preferences);
    }

    public static Locale provideLocale(EventsConfig appModule, PreferencesRepository preferences) {
        module(appModule);
        return Locale.getDefault();
    }

    public static Integer provideTheme(EventsConfig appModule, PreferencesRepository preferences) {
        module(appModule);
        return Integer.valueOf(AppCompatDelegate.getDefaultNightMode());
    }

    public static ProfilerInterceptor provideCache(SectionUiMapper networkModule, Application application) {
        module(networkModule);
        return new ProfilerInterceptor();
    }

    /** The badge socket source. */
    public static BadgeRepository provideSessionHandler(ChannelPickerDialog sessionModule, AppSyncClientProvider connector,
            AuthRepository authRepository, RoomsInfoRepository roomsInfoRepository, R1 socketFactory, BadgeParser mapper) {
        module(sessionModule);
        return new SocketSubscriber(connector, authRepository, roomsInfoRepository, socketFactory, mapper);
    }

    /** The AppSync (badge socket) client: requests carry the AppSync auth headers. */
    public static OkHttpClient provideSessionClient(ChannelPickerDialog sessionModule, AppSyncAuthInterceptor interceptor,
            ProfilerInterceptor profiler) {
        module(sessionModule);
        return new OkHttpClient.Builder().addInterceptor(interceptor).dns(ServerAddress.dns()).build();
    }

    public static AuthApi provideAuthApi(ChannelPickerDialog authModule, Retrofit retrofit) {
        module(authModule);
        return (AuthApi) retrofit.create(AuthApi.class);
    }

    /** The identity-service Retrofit: the shared client with the identity host swapped in. */
    public static Retrofit provideAuthRetrofit(ChannelPickerDialog authModule, String url,
            GsonConverterFactory converterFactory, IdentityHostInterceptor interceptor, OkHttpClient client,
            ProfilerInterceptor profiler) {
        module(authModule);
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(converterFactory)
                .client(client.newBuilder().addInterceptor(interceptor).build())
                .build();
    }
}
