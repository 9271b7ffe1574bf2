package com.branelor.autocompleteplaces.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.thrillshare.R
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
import stubserver.StubServer
import waysin.SignedIn

/** A place search that fails, from a new event's place field, says so (the string the code names by number). */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchErrorTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Google's Places service can't be reached here: this client fails every query. */
    private class FailingClient : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forException(ApiException(Status.RESULT_INTERNAL_ERROR))

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = throw UnsupportedOperationException()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFailedSearchShowsThePlaceSearchError() {
        val activity = SignedIn.start(server)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var list: RecyclerView? = null
        SignedIn.waitFor {
            list = (activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?)
                ?.takeIf { it.isResumed }?.binding?.recyclerView
            (list?.childCount ?: 0) == 3
        }
        list!!.getChildAt(1).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        SignedIn.waitFor { SignedIn.shown(activity) is CreateEventFragment }
        (SignedIn.shown(activity) as CreateEventFragment).binding.descriptionText.performClick()
        SignedIn.waitFor { SignedIn.shown(activity) is AutocompletePlacesFragment }

        val search = SignedIn.shown(activity) as AutocompletePlacesFragment
        search.placesViewModel.placesClient = FailingClient()
        search.binding.etAddress.setText("Riverside")
        val message = activity.getString(R.string.place_search_error)
        SignedIn.waitFor { message in texts(activity.window.decorView) }
        assertTrue(message in texts(activity.window.decorView))
    }
}
