package announcement.detail

import app.classroom.stream.StreamItemUi

/** The announcement detail's name for a stream item's id (getId()), as the stream adapter's. */
val StreamItemUi.itemId: String
    get() = id
