/*
 * Supplies the application's dependency component on request. get checks the kind this supplier
 * was made with, then builds a SingletonComponentImpl from newly created module objects plus an
 * ApplicationContextModule wrapping the owner. Nothing is cached here, so each get call yields a
 * new component.
 */
package app.util;

import android.content.Context;

import app.badges.AppHelpers;
import app.behavior.events.SectionUiMapper;
import app.di.SingletonComponentImpl;
import app.mappers.ModelMappers;
import app.ui.widgets.ChannelPickerDialog;

import behavior.EventsConfig;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The component supplier that HiltBaseApplication hands its component manager, by kind (10: the
 * application's singleton component, built once, on the first generatedComponent call, with a
 * fresh instance of each module and the application's context).
 */
public final class SuspendFunction implements ComponentSupplier {

    private final Object owner;
    private final int kind;

    public SuspendFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 10 fails with IllegalStateException naming the kind; for example,
        // kind 3 gives "No component of kind 3".
        if (kind != 10) {
            throw new IllegalStateException("No component of kind " + kind);
        }
        // The arguments are positional, so their order must match the constructor's parameter
        // list. The owner must be a Context, or the cast throws ClassCastException.
        return new SingletonComponentImpl(
                new AppHelpers(),
                new ApplicationContextModule((Context) owner),
                new EventsConfig(),
                new ModelMappers(),
                new ModelMappers(),
                new ModelMappers(),
                new ChannelPickerDialog(),
                new EventsConfig(),
                new ChannelPickerDialog(),
                new ModelMappers(),
                new SectionUiMapper(),
                new ModelMappers(),
                new ModelMappers(),
                new SectionUiMapper(),
                new ChannelPickerDialog(),
                new AppHelpers(),
                new EventsConfig(),
                new ModelMappers(),
                new ModelMappers(),
                new ModelMappers());
    }
}
