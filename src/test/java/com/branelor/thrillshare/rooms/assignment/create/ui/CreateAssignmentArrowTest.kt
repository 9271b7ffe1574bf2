package com.branelor.thrillshare.rooms.assignment.create.ui

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart
import java.time.Duration

/**
 * A class's assignments (home, the rooms menu), the header's create button, Assignment: the form's views stand apart,
 * so its toolbar arrow, tapped where it is drawn, leaves the untouched form.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentArrowTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theArrowTappedWhereItIsDrawnLeavesTheForm() {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val activity = host.requireActivity() as MainActivity
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var entries: RecyclerView? = null
        FromTheStart.waitFor {
            val sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            entries = sheet?.binding?.recyclerView
            sheet?.isResumed == true && entries!!.childCount > 0
        }
        entries!!.getChildAt(0).findViewById<View>(R.id.create_content_button)!!.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAssignmentFragment)?.isResumed == true }
        val form = FromTheStart.shown(host) as CreateAssignmentFragment

        FromTheStart.tapWhereShown(form.binding.toolbar.children.filterIsInstance<ImageButton>().first())
        FromTheStart.waitFor { FromTheStart.shown(host) !is CreateAssignmentFragment }
        assertTrue(FromTheStart.shown(host) !is CreateAssignmentFragment)
    }
}
