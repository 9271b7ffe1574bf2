package com.branelor.thrillshare.main.menu.create

import android.graphics.Rect
import android.view.View
import app.assignments.ExpandableViewHolder
import app.common.extensions.toDisplayDate
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment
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
import java.util.Date
import java.util.concurrent.TimeUnit
import testsupport.FromTheStart

/**
 * On home the header's create button opens the create-content sheet with one entry for each kind of
 * the school's sections (news, events, live feed); the news entry opens the article form. On a class's
 * screen it offers the class's entries, whose announcement and assignment entries open their forms; an
 * assignment saved there is listed in the class's assignments.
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
    fun aClassesAssignmentEntryOpensTheAssignmentFormWhoseAssignmentTheClassLists() {
        val (host, entries) = classSheet()
        entries[0].performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.createAssignmentFragment }
        assertEquals(R.id.createAssignmentFragment, FromTheStart.at(host))

        // the title typed, the due date as the pickers leave it; the saved assignment closes the form
        val form = FromTheStart.shown(host) as CreateAssignmentFragment
        form.binding.titleInput.setText("Plant cells")
        val due = Date(System.currentTimeMillis() + 3 * 86_400_000L).toDisplayDate()
        form.viewModel.dueDate.value = due
        form.viewModel.firstItem.setText(due)
        form.viewModel.secondItem.setText("in three days")
        // the form scrolled down to its submit button
        form.binding.submitButton.requestRectangleOnScreen(Rect(0, 0, form.binding.submitButton.width, form.binding.submitButton.height), true)
        FromTheStart.tapWhereShown(form.binding.submitButton)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.streamFragment }
        FromTheStart.tapRoomsMenuSection(host, 123L)
        fun row() = (FromTheStart.shown(host).childFragmentManager.fragments.firstOrNull() as? AssignmentsFragment)
            ?.binding?.list?.findViewHolderForAdapterPosition(0) as ExpandableViewHolder?
        FromTheStart.waitFor { row() != null }

        assertEquals("Plant cells", row()!!.binding.countText.text.toString())
    }
}
