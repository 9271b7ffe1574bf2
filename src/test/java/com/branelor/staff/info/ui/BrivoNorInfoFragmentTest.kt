/*
 * Checks the staff room info screen for a room placed in RoomRepositoryImpl.selectedRoom before
 * MainActivity starts. Its pager adapter, a GroupsController, holds the moderators and the room's
 * groups, and the group is seeded on the stub server. After the groups load, the test checks the
 * subtitle and the moderator count. It then opens the groups page and taps the first group, which
 * must navigate to that group's members screen. @After resets the shared selected room.
 */
package com.branelor.staff.info.ui

import androidx.navigation.fragment.NavHostFragment
import app.channels.work.RoomRepositoryImpl
import app.defaults.Defaults
import app.groups.list.GroupsController
import app.model3.BrivoNor
import app.model3.Member
import app.model3.StaffMembershipType
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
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

/** The staff room info screen shows the selected room, its moderators and its groups; a group opens its members. */
@RunWith(RobolectricTestRunner::class)
class BrivoNorInfoFragmentTest {
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        // selectedRoom is static state that outlives this test, so it is reset to the default to
        // keep this room from leaking into later tests.
        RoomRepositoryImpl.selectedRoom.value = Defaults.DEFAULT_ENGINE
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Gives up after 400 passes, about 20 s, without failing, so a timeout shows up as a failed
     * assertion afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theRoomsGroupsAreListedAndAGroupOpensItsMembers() {
        // memberCount is posted as a string.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/rooms/r1/groups")
            .post("""{"id":"g1","name":"Science team","roomId":"r1","memberCount":"4"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        // Only the first name, the last name, the id "u1" and the final false flag are set; every
        // other argument is null.
        val moderator = Member(null, null, null, null, null, null, null, "Ana", null, "Ruiz", null, null, "u1", false)
        // Set before the activity is built, so the info screen reads this room when it is created.
        RoomRepositoryImpl.selectedRoom.value = BrivoNor("r1", 1L, "Teachers' lounge", listOf(moderator), StaffMembershipType.MODERATOR)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.brivoNorInfoFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val info = host.childFragmentManager.primaryNavigationFragment as BrivoNorInfoFragment
        val pages = info.binding.pager.adapter as GroupsController
        waitFor { pages.groupAdapter.itemCount > 0 }

        assertEquals("Teachers' lounge", info.binding.toolbar.subtitle)
        // One item: the single moderator given in the room above.
        assertEquals(1, pages.childAdapter.itemCount)
        // Page 2 holds the groups list, whose row 0 is g1; the idle lets the page bind before the
        // click.
        info.binding.pager.currentItem = 2
        ShadowLooper.idleMainLooper()
        pages.listBinding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        // The group's name, "Science team", carries over to the members screen's title.
        assertEquals(R.id.brivoNorGroupMembersFragment, activity.navController.currentDestination!!.id)
        assertEquals("Science team", (host.childFragmentManager.primaryNavigationFragment as BrivoNorGroupMembersFragment).binding.toolbar.title)
    }
}
