/*
 * Turns Places API responses into view-model state, with the response type picked by the kind
 * number fixed at construction. Kind 0 converts an autocomplete predictions response into a list
 * of place id and full-text pairs and publishes it as the predictions value. Any other kind turns
 * a fetched place into a selected place and publishes it as the search request, with a missing id
 * or address becoming an empty string.
 */
package app.autocomplete.ui

import kotlin.jvm.functions.Function1
import app.autocomplete.model.PlacePrediction
import app.autocomplete.model.SelectedPlace
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.jvm.internal.Lambda
import kotlin.Unit

class PlacesResponseHandler(
    val viewModel: AutocompleteViewModel,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                val response = p0 as FindAutocompletePredictionsResponse
                val autocompletePredictions = response.autocompletePredictions
                val places = ArrayList<PlacePrediction>()
                // A null prediction list still publishes an empty list, which replaces any earlier
                // predictions; getFullText(null) returns the text without style spans.
                autocompletePredictions?.map { prediction ->
                    places.add(
                        PlacePrediction(
                            prediction.placeId,
                            prediction.getFullText(null).toString()
                        )
                    )
                }
                viewModel.mutablePredictions.setValue(places)
            }

            else -> {
                val response = p0 as FetchPlaceResponse
                val place = response.place
                // Coordinates become the text "null" when the place has no location
                viewModel.mutableSearchRequest.setValue(
                    SelectedPlace(
                        place.id ?: "",
                        place.address ?: "",
                        place.latLng?.latitude.toString(),
                        place.latLng?.longitude.toString()
                    )
                )
            }
        }
        return Unit
    }
}
