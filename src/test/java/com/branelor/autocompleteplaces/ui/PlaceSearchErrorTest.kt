/*
 * Walks the app from sign-in to a new event's place field, makes the place search fail, and checks
 * that the place_search_error text appears somewhere on screen. The steps run in a fixed order.
 * The create button is tapped only after the clock passes one second, and the create list's second
 * row opens CreateEventFragment. Tapping its description field opens AutocompletePlacesFragment,
 * and the failing client is installed before any text is typed. Each step waits with
 * FromTheStart.waitFor on the fragment shown in the host, and the final check scans every TextView
 * under the window's decor view.
 */
package com.branelor.autocompleteplaces.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.button.MaterialButton
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import testsupport.FromTheStart

/** A place search that fails, from a new event's place field, says so (the string the code names by number). */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchErrorTest {
    /**
     * A fresh server starts for each test instance, since JUnit builds one instance per test
     * method.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        // System properties are shared by the whole JVM, so clearing this one keeps a value set
        // during this test from reaching later tests in the same process.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Google's Places service can't be reached here: this client fails every query. */
    private class FailingClient : PlacesClient {
        /**
         * Tasks.forException gives a task that has already failed with an ApiException carrying
         * RESULT_INTERNAL_ERROR, so the fragment's failure path runs at once.
         */
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forException(ApiException(Status.RESULT_INTERNAL_ERROR))

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = throw UnsupportedOperationException()
    }

    /**
     * Collects the text of every TextView in the tree, depth first in child order. Buttons count
     * because they are TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFailedSearchShowsThePlaceSearchError() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        // the clock past the first second, in which the create button ignores taps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var list: RecyclerView? = null
        // Waits for the fragment tagged CreateContentFragment to be resumed and its list to hold
        // exactly 3 rows, so getChildAt(1) below is the second row.
        FromTheStart.waitFor {
            list = (activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?)
                ?.takeIf { it.isResumed }?.binding?.recyclerView
            (list?.childCount ?: 0) == 3
        }
        // The second row's create button leads to CreateEventFragment, as the next wait requires.
        list!!.getChildAt(1).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateEventFragment }
        (FromTheStart.shown(host) as CreateEventFragment).binding.descriptionText.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is AutocompletePlacesFragment }

        val search = FromTheStart.shown(host) as AutocompletePlacesFragment
        // Installed before setText so the search triggered by the text goes to the failing client.
        search.placesViewModel.placesClient = FailingClient()
        search.binding.etAddress.setText("Riverside")
        // Resolved through the activity, so the check matches the resource's text rather than a
        // copy kept in the test.
        val message = activity.getString(R.string.place_search_error)
        FromTheStart.waitFor { message in texts(activity.window.decorView) }
        assertTrue(message in texts(activity.window.decorView))
    }
}
