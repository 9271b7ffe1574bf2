package app.privonia;

import app.channels.work.RoomRepositoryImpl;
import app.defaults.DefaultsProvider;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Gives access to the selected-room flow; that flow is static, so every holder sees the same one.
 */
public final class RoomStateHolder {
    public final DefaultsProvider repository;

    public RoomStateHolder(DefaultsProvider repository) {
        this.repository = repository;
    }

    /**
     * The provider must be a RoomRepositoryImpl, or this cast throws.
     */
    public final MutableStateFlow getStateFlow() {
        ((RoomRepositoryImpl)this.repository).getClass();
        return RoomRepositoryImpl.selectedRoom;
    }

    /**
     * The same selected-room flow as getStateFlow(); RoomInfoLoader and UserSetupCollector read it under this name.
     */
    public final MutableStateFlow brivoNorFlow() {
        return getStateFlow();
    }
}
