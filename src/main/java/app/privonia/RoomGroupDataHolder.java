/*
 * Holds one DefaultsProvider reference and has no behavior of its own.
 */
package app.privonia;

import app.defaults.DefaultsProvider;

public final class RoomGroupDataHolder {
    public final DefaultsProvider repository;

    public RoomGroupDataHolder(DefaultsProvider repository) {
        this.repository = repository;
    }
}
