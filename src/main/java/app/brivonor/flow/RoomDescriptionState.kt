package app.brivonor.flow

/**
 * What loading a staff room's description gives (RoomDescriptionLoadFlow); RoomInfoMapper takes
 * the description of a loaded state and treats any other state as an empty description.
 */
sealed interface RoomDescriptionState

/** The room info arrived; [description] is empty when the info has none. */
class RoomDescriptionLoaded(val description: String) : RoomDescriptionState

/** The room info request did not succeed. */
object RoomDescriptionFailed : RoomDescriptionState
