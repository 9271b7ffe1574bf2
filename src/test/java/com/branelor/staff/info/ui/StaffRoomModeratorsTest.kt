/*
 * Signs in through FromTheStart against a stub server that holds one moderator attendee for room
 * 501. It opens that room's section and waits for the info screen. It taps the second tab and
 * checks that the pager moved to that page and that its list shows that attendee's name. @After
 * clears the system property and resets the shared selected room.
 */
package com.branelor.staff.info.ui

import app.brivonor.MemberUi
import app.channels.work.RoomRepositoryImpl
import app.defaults.Defaults
import app.groups.list.GroupsController
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A staff room's info (home, the room, the rooms menu's info): its Moderators page lists the room's attendee who is a moderator. */
@RunWith(RobolectricTestRunner::class)
class StaffRoomModeratorsTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        // Resets the static selected room and clears the address property, even though this class
        // never sets either one itself.
        RoomRepositoryImpl.selectedRoom.value = Defaults.DEFAULT_ENGINE
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theModeratorsPageListsTheRoomsModerator() {
        // Posts the attendee with entityType "moderator" under room:501.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/rooms/room:501/attendees")
            .post("""{"userId":"u7","firstName":"Ana","lastName":"Ruiz","entityType":"moderator"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val host = FromTheStart.signIn(server)
        // 501 matches the room:501 id under which the attendee was posted.
        FromTheStart.openSection(host, 501L, 169L)
        FromTheStart.waitFor { FromTheStart.shown(host) is BrivoNorInfoFragment }
        val info = FromTheStart.shown(host) as BrivoNorInfoFragment

        // Tab 1 is clicked through its view, like a tap, rather than by setting the pager's page.
        info.binding.tabs.getTabAt(1)!!.view.performClick()
        val pages = info.binding.pager.adapter as GroupsController
        FromTheStart.waitFor { pages.childAdapter.itemCount > 0 }

        assertEquals(1, info.binding.pager.currentItem)
        assertEquals(listOf("Ana Ruiz"), pages.childAdapter.currentList.map { (it as MemberUi).name })
    }
}
