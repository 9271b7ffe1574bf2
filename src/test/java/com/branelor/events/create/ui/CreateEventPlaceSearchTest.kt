/*
 * Robolectric test that builds the main activity, navigates to the event-creation graph and taps
 * the form's place field. It then types an address into the place search and sends it with the
 * keyboard's done action. It checks that navigation returns to the form and that both the form's
 * view model and its field hold the typed text.
 */
package com.branelor.events.create.ui

import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The event form's place field opens the place search; an address typed there and sent with the
 * keyboard's done action comes back to the form as the event's place.
 */
@RunWith(RobolectricTestRunner::class)
class CreateEventPlaceSearchTest {

    /**
     * Polls the condition up to 400 times, running queued main-looper work and sleeping 50 ms
     * between tries, so it gives up after about 20 seconds without throwing; the assertions that
     * follow then report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun thePlacePickedInTheSearchComesBackToTheForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        activity.navController.navigate(R.id.create_event_graph)
        // Runs the pending navigation so the form fragment is attached before it is read as the
        // primary navigation fragment.
        ShadowLooper.idleMainLooper()
        val form = host.childFragmentManager.primaryNavigationFragment as CreateEventFragment

        form.binding.descriptionText.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AutocompletePlacesFragment }
        assertEquals(R.id.autocompletePlacesFragment, activity.navController.currentDestination?.id)
        val search = host.childFragmentManager.primaryNavigationFragment as AutocompletePlacesFragment
        search.binding.etAddress.setText("120 Main St, Riverside")
        search.binding.etAddress.onEditorAction(EditorInfo.IME_ACTION_DONE)

        waitFor { form.binding.descriptionText.text.toString() == "120 Main St, Riverside" }
        assertEquals(R.id.createEventFragment, activity.navController.currentDestination?.id)
        assertEquals("120 Main St, Riverside", form.viewModel.location.value?.address)
        assertEquals("120 Main St, Riverside", form.binding.descriptionText.text.toString())
    }
}
