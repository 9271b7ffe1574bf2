package app.privonia

/** Emitted by RoomSyncCollector instead of the staff rooms when the user has staff rooms disabled. */
object RoomSyncDisabled : RoomsResultState()
