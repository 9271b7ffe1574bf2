package app.util;

import android.app.Application;

import app.badges.AppHelpers;
import app.behavior.events.SectionUiMapper;
import app.di.SingletonComponentImpl;
import app.mappers.ModelMappers;
import app.ui.widgets.ChannelPickerDialog;

import behavior.EventsConfig;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Component supplier that HiltBaseApplication hands to its ApplicationComponentManager: get() builds
 * the singleton component once, on the first generatedComponent() call. id 10 is the application's
 * supplier (the only one created).
 */
public final class SuspendFunction implements ComponentSupplier {
    public final Object owner;
    public final int id;

    public SuspendFunction(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 10:
                // Every module is stateless apart from the application context module, so each
                // parameter gets a new instance, in the constructor's order.
                return new SingletonComponentImpl(new AppHelpers(),
                        new ApplicationContextModule((Application) owner), new EventsConfig(), new ModelMappers(),
                        new ModelMappers(), new ModelMappers(), new ChannelPickerDialog(), new EventsConfig(),
                        new ChannelPickerDialog(), new ModelMappers(), new SectionUiMapper(), new ModelMappers(),
                        new ModelMappers(), new SectionUiMapper(), new ChannelPickerDialog(), new AppHelpers(),
                        new EventsConfig(), new ModelMappers(), new ModelMappers(), new ModelMappers());
            default:
                throw new AssertionError(id);
        }
    }
}
