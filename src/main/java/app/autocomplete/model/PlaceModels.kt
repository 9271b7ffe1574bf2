package app.autocomplete.model

/** The place search's suggestion row under its Kotlin callers' name (PlacesResponseHandler builds it). */
typealias PlacePrediction = placemodels.ChatItemModel

/**
 * The place picked in the place search (id, address, latitude, longitude as text), handed back
 * under "selected_place": the same model as the score location's places.FormDetails.
 */
typealias SelectedPlace = places.FormDetails
