package app.di;

import appcontext.ContextModule;

import di.AppModule;

import app.auth.AuthRepository;

import app.badges.AppHelpers;

import behavior.EventsConfig;
import app.behavior.events.SectionUiMapper;

import components.ComponentMarker;

import app.continuation.PageLoader;

import kotlinx.coroutines.CoroutineScope;

import app.events.api.EventsApi;

import app.featureflags.FeatureFlags;

import flagmanager.FeatureFlagsManager;

import app.featureflags2.FeatureFlagService;

import functions.SuspendFunction;

import okhttp3.OkHttpClient;

import inject.CachingProvider;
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
public final class SingletonComponentImpl implements SingletonEntryPoint, ApplicationComponent, dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.j_2, ComponentMarker {
    public final SingletonComponentImpl self = this;

    public final AppHelpers dataStoreProvider;
    public final ModelMappers repositoryProvider1;
    public final ModelMappers repositoryProvider2;
    public final EventsConfig appConfigFallback;
    public final ModelMappers repositoryProvider5;
    public final ModelMappers repositoryProvider6;
    public final ContextModule connectivityProvider;
    public final ChannelPickerDialog sessionProvider;
    public final ModelMappers repositoryProvider3;
    public final EventsConfig appConfig;
    public final EventsConfig appConfigSecondary;
    public final SectionUiMapper workManagerHelper;
    public final ModelMappers repositoryProvider4;
    public final AppHelpers prefsDataStore;
    public final SectionUiMapper cacheHelper;
    public final ModelMappers repositoryProvider7;
    public final ModelMappers repositoryProvider8;
    public final ChannelPickerDialog tokenProvider;
    public final ChannelPickerDialog userProvider;
    public final ModelMappers clockProvider;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider80;
    public final Provider provider81;
    public final Provider provider82;
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    public final Provider provider88;
    public final Provider provider89;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider93;
    public final Provider provider94;
    public final Provider provider95;

    /**
     * Modules and helpers are passed in rather than built here, so the component depends only on
     * what its creator supplies.
     */
    public SingletonComponentImpl(
            AppHelpers dataStoreProvider,
            ContextModule connectivityProvider,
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
        this.dataStoreProvider = dataStoreProvider;
        this.appConfigFallback = appConfigFallback;
        this.workManagerHelper = workManagerHelper;
        this.connectivityProvider = connectivityProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider1 = repositoryProvider1;
        this.repositoryProvider2 = repositoryProvider2;
        this.repositoryProvider5 = repositoryProvider5;
        this.appConfig = appConfig;
        this.repositoryProvider6 = repositoryProvider6;
        this.repositoryProvider3 = repositoryProvider3;
        this.repositoryProvider4 = repositoryProvider4;
        this.repositoryProvider7 = repositoryProvider7;
        this.repositoryProvider8 = repositoryProvider8;
        this.appConfigSecondary = appConfigSecondary;
        this.tokenProvider = tokenProvider;
        this.userProvider = userProvider;
        this.prefsDataStore = prefsDataStore;
        this.cacheHelper = cacheHelper;
        this.clockProvider = clockProvider;
        // Providers are created in dependency order, not numeric order. Each one must exist before
        // any provider that reads it is created.
        this.provider1 = ProviderSupport.create(this, 1);
        this.provider4 = ProviderSupport.create(this, 4);
        this.provider3 = ProviderSupport.create(this, 3);
        this.provider2 = ProviderSupport.create(this, 2);
        this.provider0 = ProviderSupport.create(this, 0);
        this.provider8 = ProviderSupport.create(this, 8);
        this.provider9 = ProviderSupport.create(this, 9);
        this.provider10 = ProviderSupport.create(this, 10);
        this.provider7 = ProviderSupport.create(this, 7);
        this.provider11 = ProviderSupport.create(this, 11);
        this.provider6 = ProviderSupport.create(this, 6);
        this.provider12 = ProviderSupport.create(this, 12);
        this.provider5 = ProviderSupport.create(this, 5);

        // Created but not kept
        CachingProvider.wrap(new ProviderFactory(this, 13));
        CachingProvider.wrap(new ProviderFactory(this, 14));

        this.provider15 = ProviderSupport.create(this, 15);
        this.provider16 = ProviderSupport.create(this, 16);
        this.provider17 = ProviderSupport.create(this, 17);
        this.provider25 = ProviderSupport.create(this, 25);
        this.provider26 = ProviderSupport.create(this, 26);
        this.provider24 = ProviderSupport.create(this, 24);
        this.provider23 = ProviderSupport.create(this, 23);
        this.provider27 = ProviderSupport.create(this, 27);
        this.provider22 = ProviderSupport.create(this, 22);
        this.provider21 = ProviderSupport.create(this, 21);
        this.provider20 = ProviderSupport.create(this, 20);
        this.provider31 = ProviderSupport.create(this, 31);
        this.provider30 = ProviderSupport.create(this, 30);
        this.provider29 = ProviderSupport.create(this, 29);
        this.provider32 = ProviderSupport.create(this, 32);
        this.provider28 = ProviderSupport.create(this, 28);
        this.provider33 = ProviderSupport.create(this, 33);
        this.provider19 = ProviderSupport.create(this, 19);
        this.provider18 = ProviderSupport.create(this, 18);
        this.provider34 = ProviderSupport.create(this, 34);
        this.provider35 = ProviderSupport.create(this, 35);
        this.provider39 = ProviderSupport.create(this, 39);
        this.provider38 = ProviderSupport.create(this, 38);
        this.provider37 = ProviderSupport.create(this, 37);
        this.provider40 = ProviderSupport.create(this, 40);
        this.provider36 = ProviderSupport.create(this, 36);
        this.provider42 = ProviderSupport.create(this, 42);
        this.provider43 = ProviderSupport.create(this, 43);
        this.provider41 = ProviderSupport.create(this, 41);
        this.provider45 = ProviderSupport.create(this, 45);
        this.provider44 = ProviderSupport.create(this, 44);
        this.provider50 = ProviderSupport.create(this, 50);
        this.provider49 = ProviderSupport.create(this, 49);
        this.provider48 = ProviderSupport.create(this, 48);
        this.provider51 = ProviderSupport.create(this, 51);
        this.provider47 = ProviderSupport.create(this, 47);
        this.provider46 = ProviderSupport.create(this, 46);
        this.provider52 = ProviderSupport.create(this, 52);
        this.provider55 = ProviderSupport.create(this, 55);
        this.provider56 = ProviderSupport.create(this, 56);
        this.provider54 = ProviderSupport.create(this, 54);
        this.provider53 = ProviderSupport.create(this, 53);
        this.provider57 = ProviderSupport.create(this, 57);
        this.provider58 = ProviderSupport.create(this, 58);
        this.provider59 = ProviderSupport.create(this, 59);
        this.provider62 = ProviderSupport.create(this, 62);

        // These are cached, so each yields one shared instance. The ProviderSupport ones follow
        // whatever behavior their indexes define.
        this.provider61 = CachingProvider.wrap(new ProviderFactory(this, 61));
        this.provider60 = CachingProvider.wrap(new ProviderFactory(this, 60));
        this.provider63 = CachingProvider.wrap(new ProviderFactory(this, 63));

        this.provider64 = ProviderSupport.create(this, 64);
        this.provider65 = ProviderSupport.create(this, 65);
        this.provider66 = ProviderSupport.create(this, 66);
        this.provider71 = ProviderSupport.create(this, 71);
        this.provider70 = ProviderSupport.create(this, 70);
        this.provider69 = ProviderSupport.create(this, 69);
        this.provider68 = ProviderSupport.create(this, 68);
        this.provider67 = ProviderSupport.create(this, 67);

        this.provider72 = ProviderSupport.create(this, 72);
        this.provider73 = ProviderSupport.create(this, 73);
        this.provider74 = ProviderSupport.create(this, 74);
        this.provider75 = ProviderSupport.create(this, 75);

        this.provider77 = ProviderSupport.create(this, 77);
        this.provider76 = ProviderSupport.create(this, 76);

        this.provider78 = ProviderSupport.create(this, 78);
        this.provider79 = ProviderSupport.create(this, 79);
        this.provider80 = ProviderSupport.create(this, 80);

        this.provider84 = ProviderSupport.create(this, 84);
        this.provider83 = ProviderSupport.create(this, 83);
        this.provider82 = ProviderSupport.create(this, 82);

        this.provider86 = ProviderSupport.create(this, 86);
        this.provider85 = ProviderSupport.create(this, 85);
        this.provider87 = ProviderSupport.create(this, 87);
        this.provider88 = ProviderSupport.create(this, 88);
        this.provider89 = ProviderSupport.create(this, 89);
        this.provider81 = ProviderSupport.create(this, 81);

        this.provider90 = ProviderSupport.create(this, 90);
        this.provider91 = ProviderSupport.create(this, 91);
        this.provider92 = ProviderSupport.create(this, 92);
        this.provider93 = ProviderSupport.create(this, 93);

        this.provider94 = CachingProvider.wrap(new ProviderFactory(this, 94));

        this.provider95 = ProviderSupport.create(this, 95);
    }


    public static AppSyncAuthInterceptor provideSyncInterceptor(SingletonComponentImpl singletonComponentImpl) {
        // Uses the shared auth repository from provider22.
        return new AppSyncAuthInterceptor((AuthRepository)singletonComponentImpl.provider22.get());
    }

    public static R1 provideSocketClientConfig(
            SingletonComponentImpl singletonComponentImpl
    ) {
        AuthRepository authRepository = (AuthRepository)
                singletonComponentImpl.provider22.get();

        OkHttpClient socketClient = (OkHttpClient)
                singletonComponentImpl.provider21.get();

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
                AppModule.provideApplication(singletonComponentImpl.connectivityProvider),
                new AppHelpers(),
                (CoroutineScope) singletonComponentImpl.provider3.get());
    }

    public static SuspendFunction provideImageEditViewModel(
            SingletonComponentImpl singletonComponentImpl
    ) {
        singletonComponentImpl.getClass();

        // The cache is fresh on each call, so separate results never share it.
        LimitedCache handle = new LimitedCache(3);
        SuspendFunction flagService = new SuspendFunction((FeatureFlagService)
                singletonComponentImpl.provider80.get());

        SuspendFunction imageEditViewModel =
                new SuspendFunction(
                        new FeatureFlagsManager(
                                handle,
                                flagService,
                                (FeatureFlags) singletonComponentImpl.provider35.get()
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
                        (EventsApi)this.provider66.get(),
                        new SuspendFunction(new ModelMappers())
                )
        );
    }
}
