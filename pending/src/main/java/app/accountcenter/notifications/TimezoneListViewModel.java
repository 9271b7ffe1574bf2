package app.accountcenter.notifications;

import Oc.y0_2;

import app.auth.AuthRepository;
import app.auth.SessionCollector;
import app.mappers.ModelMappers;
import app.ui.dialog.BaseViewModel;

import java.util.ArrayList;

public final class TimezoneListViewModel extends BaseViewModel {

    public final y0_2 timeZones;

    public final androidx.lifecycle.d0_2 mutableTimeZones;

    public final androidx.lifecycle.d0_2 timeZonesLiveData;
    public final y0_2 timeZonesState;
    public final ModelMappers timeZoneRepository;
    public final AuthRepository authRepository;

    public TimezoneListViewModel(AuthRepository authRepository, ModelMappers timeZoneRepository) {
        Ub.c_2.B(authRepository, "authRepository");
        this.authRepository = authRepository;
        this.timeZoneRepository = timeZoneRepository;

         // Both holders start with an empty list, so observers get a value before the first load.
         this.timeZones = Oc.o0_2.c(kotlin.collections.EmptyList.INSTANCE);
        // timeZonesState is the same object as timeZones, exposed under a second name.
        this.timeZonesState = timeZones;

         this.mutableTimeZones = new androidx.lifecycle.d0_2(new ArrayList());
        this.timeZonesLiveData = mutableTimeZones;

        Oc.k_2 flow = new Oc.k_2(new SessionCollector(authRepository, null));
        // Each session emission passes through TimeZoneListCollector, which refills timeZones on
        // success.
        Ob.d_2.F(Ob.d_2.N(new TimeZoneListCollector( this, null) , flow), com.bumptech.glide.d_2.v(this));

    }
}
