package com.branelor.thrillshare.assignments.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.assignments.ExpandableViewHolder
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart
import testsupport.pullDown

/** The assignments screen lists the selected class's classwork and shows its badge count in the chip. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsFragmentTest {
    private lateinit var server: StubServer

    /** The tabbed parent the screen's view model is scoped to (it makes its view models as the activity does). */
    class TabsHost : Fragment() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = requireActivity().defaultViewModelProviderFactory

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
    }

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theClassworkIsListed() {
        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/c7/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }

        val host = TabsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val fragment = AssignmentsFragment()
        host.childFragmentManager.beginTransaction().add(host.requireView().id, fragment).commitNow()
        for (i in 0 until 400) {
            if (fragment.binding.list.findViewHolderForAdapterPosition(0) != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        val row = fragment.binding.list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder
        assertEquals("Essay on cells", row.binding.countText.text.toString())
        assertEquals(1, fragment.adapter.itemCount)
    }

    /**
     * From the start: opening the list resets the class's classwork count (0); a count the server pushes then goes
     * into the chip's text, and the chip shows once the list loads again (a pull down).
     */
    @Test
    fun aPushedClassworkCountShowsInTheChip() {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        FromTheStart.waitFor { FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() is AssignmentsFragment }
        val binding = (FromTheStart.shown(host)!!.childFragmentManager.fragments.first() as AssignmentsFragment).binding
        FromTheStart.waitFor { binding.chip.text.toString() == "0 new" }

        // the seeded user by its id, as the server stores its counts; sent again until the subscription has started
        FromTheStart.waitFor { server.setBadge("1001", "class:401", "classwork", 3); Thread.sleep(100); binding.chip.text.toString() == "3 new" }
        pullDown(binding.refresh)
        FromTheStart.waitFor { binding.chip.isShown }
        assertEquals("3 new", binding.chip.text.toString())
    }

}
