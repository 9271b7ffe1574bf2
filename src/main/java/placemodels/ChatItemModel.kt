package placemodels

/**
 * One place suggestion of the place search (a row of PlacesAdapter): the Places id of the
 * suggestion, which a click fetches the place details for, and the suggestion's full text.
 */
data class ChatItemModel(
    @JvmField val placeId: String,
    @JvmField val fullText: String
)
