package app.di;

import builders.ComponentBuilder;

import components.ComponentMarker;

/**
 * Builder for view-scoped components. Its only dependency is the singleton component.
 */
public final class ViewComponentBuilder implements ComponentBuilder, ComponentMarker {
    public final SingletonComponentImpl singletonImpl;

    public ViewComponentBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }
}
