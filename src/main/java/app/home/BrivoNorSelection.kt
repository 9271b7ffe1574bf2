package app.home

import app.privonia.BrivoNorSelector

/**
 * Selects the staff room with this id (its first section); without an id, or with one of no
 * loaded room, the selected room goes back to the placeholder (BrivoNorSelector.selectRoom).
 */
fun BrivoNorSelector.emitIn(roomId: String = "") {
    selectRoom(roomId, null)
}
