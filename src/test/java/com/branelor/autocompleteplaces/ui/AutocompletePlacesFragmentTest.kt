/*
 * Checks that typing into the address field of AutocompletePlacesFragment makes the fragment query
 * its view model's PlacesClient once and list the returned predictions in order. The test hosts
 * the fragment in MainActivity's content view and swaps in a client whose answer is fixed. It then
 * types the text and polls the main looper until the RecyclerView has rows.
 */
package com.branelor.autocompleteplaces.ui

import android.text.SpannableString
import android.text.style.CharacterStyle
import android.widget.TextView
import com.branelor.thrillshare.main.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Place search: typing an address lists the places the Places client predicts for it. */
@RunWith(RobolectricTestRunner::class)
class AutocompletePlacesFragmentTest {

    /** Google's Places service can't be reached here: this client answers every query with two places. */
    private class TwoPlacesClient : PlacesClient {
        /**
         * Counts calls to findAutocompletePredictions; the test expects exactly 1 for a single
         * setText.
         */
        var queries = 0

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            queries++
            val places = listOf("Riverside Gym, Main St", "Riverside Library, Oak Ave").mapIndexed { i, text ->
                object : AutocompletePrediction() {
                    // Ids follow the list index, so the two predictions are place0 and place1.
                    override fun getPlaceId() = "place$i"
                    // The match style is ignored, so the returned text carries no highlight spans.
                    override fun getFullText(matchStyle: CharacterStyle?) = SpannableString(text)
                }
            }
            // Tasks.forResult gives a task that has already completed, so listeners the fragment
            // adds see the result with no network round trip or delay.
            return Tasks.forResult(object : FindAutocompletePredictionsResponse() {
                override fun getAutocompletePredictions(): List<AutocompletePrediction> = places
            })
        }

        /**
         * Throws if called; the test never taps a row, so no place is fetched.
         */
        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = throw UnsupportedOperationException()
    }

    @Test
    fun typingAnAddressListsThePredictedPlaces() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AutocompletePlacesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val client = TwoPlacesClient()
        // Set after the fragment is committed and before the text changes, so the query started by
        // setText reaches this client.
        fragment.placesViewModel.placesClient = client

        fragment.binding.etAddress.setText("Riverside")
        val list = fragment.binding.recyclerView
        // Up to 400 rounds of 50 ms, about 20 seconds: check for rows, sleep so work off the main
        // thread can finish, then run the queued main-thread tasks.
        for (i in 0 until 400) {
            if (list.childCount > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        // Any count other than 1 means the text change started no query or more than one.
        assertEquals(1, client.queries)
        // Each row's root view must be a TextView; rows are read in adapter order, which must
        // match the order of the fixed answer.
        assertEquals(listOf("Riverside Gym, Main St", "Riverside Library, Oak Ave"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }
}
