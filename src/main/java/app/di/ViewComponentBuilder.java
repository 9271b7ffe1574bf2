/*
 * Builder that only stores the singleton component passed to it and declares no other state or
 * methods.
 */
package app.di;

import builders.ComponentBuilder;

import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentBuilder implements ComponentBuilder, GeneratedComponent {
    public final SingletonComponentImpl singletonImpl;

    public ViewComponentBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }
}
