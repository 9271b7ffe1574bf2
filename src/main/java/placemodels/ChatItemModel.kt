package placemodels

/**
 * One place suggestion of the place search (a row of PlacesAdapter): the Places id of the
 * suggestion (the row diff compares it; a click fetches the place details for it) and the
 * suggestion's full text.
 */
data class ChatItemModel(
    @JvmField val id: String,
    @JvmField val fullText: String
)
