/*
 * Holds a DefaultsProvider reference and has no behavior of its own.
 */
package app.privonia;

import app.defaults.DefaultsProvider;

public final class RoomRepoHolder {
    public final DefaultsProvider repository;

    public RoomRepoHolder(DefaultsProvider repository) {
        this.repository = repository;
    }
}
