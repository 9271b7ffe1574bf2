/*
 * Checks that the group members screen, opened with a group id, name and member count as
 * arguments, lists the members the stub server holds for that group. One member is posted before
 * the activity starts. The test then idles until the list has rows and checks the toolbar title
 * and the member names.
 */
package com.branelor.staff.info.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.brivonor.MemberUi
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

/** A staff room group's members screen lists the members the server has for the group. */
@RunWith(RobolectricTestRunner::class)
class BrivoNorGroupMembersFragmentTest {
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theGroupsMembersAreListed() {
        // Seeds one member, u7, for group g1 before the screen loads.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/groups/g1/members")
            .post("""{"userId":"u7","firstName":"Sam","lastName":"Rivera"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.brivoNorGroupMembersFragment, Bundle().apply {
            putString("groupId", "g1")
            putString("groupName", "Science team")
            // The member count is passed as a string argument.
            putString("groupMembers", "1")
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val members = host.childFragmentManager.primaryNavigationFragment as BrivoNorGroupMembersFragment
        val list = members.binding.list
        // Idles before each check, because the first load arrives through work posted to the main
        // looper; the adapter!! assumes the adapter is set when the view is created.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }

        // The title comes from the groupName argument.
        assertEquals("Science team", members.binding.toolbar.title)
        val adapter = list.adapter as app.groups.list.ChildAdapter
        // Each member is shown as its first and last name joined by a space.
        assertEquals(listOf("Sam Rivera"), adapter.currentList.map { (it as MemberUi).name })
    }
}
