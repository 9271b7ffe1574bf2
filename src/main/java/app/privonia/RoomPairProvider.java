/*
 * Keeps a DefaultsProvider and a PrivoNiaMapper as two final fields, with no behavior of its own.
 */
package app.privonia;

import app.defaults.DefaultsProvider;

import app.privonia.mapper.PrivoNiaMapper;

public final class RoomPairProvider {
    public final DefaultsProvider repository;
    public final PrivoNiaMapper helper;

    public RoomPairProvider(DefaultsProvider repository, PrivoNiaMapper helper) {
        this.repository = repository;
        this.helper = helper;
    }
}
