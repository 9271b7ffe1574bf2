package com.branelor.thrillshare.main.menu.create

import android.view.View
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.google.android.material.button.MaterialButton
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import testsupport.FromTheStart

/**
 * On home the header's create button opens the create-content sheet with one entry for each kind of
 * the school's sections (news, events, live feed); the news entry opens the article form. On a class's
 * screen it offers the class's entries, whose announcement and assignment entries open their forms.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMenuFromHomeTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theSheetOffersTheSchoolsSectionsAndOpensTheArticleForm() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        // the clock past the first second, in which the create button ignores taps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var sheet: CreateContentFragment? = null
        FromTheStart.waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount == 3
        }
        val list = sheet!!.binding.recyclerView
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<MaterialButton>(R.id.create_content_button)!!.text.toString() }
        assertEquals(listOf("News article", "Event", "Live feed post"), names)

        list.getChildAt(0).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        FromTheStart.waitFor { activity.navController.currentDestination?.id == R.id.newsCreateArticleFragment }
        assertEquals(R.id.newsCreateArticleFragment, activity.navController.currentDestination?.id)
    }

    /** Signed in, a class's stream opened from the rooms menu, the header's create button tapped: the sheet's entries. */
    private fun classSheet(): Pair<androidx.navigation.fragment.NavHostFragment, List<MaterialButton>> {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        FromTheStart.openSection(host, 401L, 154L)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.streamFragment }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var sheet: CreateContentFragment? = null
        FromTheStart.waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount == 3
        }
        val list = sheet!!.binding.recyclerView
        return host to (0 until list.childCount).map { list.getChildAt(it).findViewById<MaterialButton>(R.id.create_content_button)!! }
    }

    @Test
    fun onAClassesScreenTheSheetOffersTheClassEntries() {
        val (host, entries) = classSheet()
        assertEquals(listOf("Create assignment", "Announcement", "New message"), entries.map { it.text.toString() })

        entries[1].performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.createAnnouncementFragment }
        assertEquals(R.id.createAnnouncementFragment, FromTheStart.at(host))
    }

    @Test
    fun aClassesAssignmentEntryOpensTheAssignmentForm() {
        val (host, entries) = classSheet()
        entries[0].performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.createAssignmentFragment }
        assertEquals(R.id.createAssignmentFragment, FromTheStart.at(host))
    }
}
