/*
 * Holds a DefaultsProvider reference and has no behavior of its own.
 */
package app.privonia;

import app.defaults.DefaultsProvider;

public final class RoomDataHolder {
    public final DefaultsProvider repository;

    public RoomDataHolder(DefaultsProvider repository) {
        this.repository = repository;
    }
}
