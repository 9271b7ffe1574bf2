/*
 * Builds the main activity, attaches the moderated posts notifications screen and sets a signed-in
 * user, then clicks the switch. It then polls the stub server until that user's stored preferences
 * carry mail set to true. JUnit makes a new test instance, and so a new server, for each test
 * method; @Before points the app at that server and @After clears the address and shuts the server
 * down.
 */
package com.branelor.accountcenter

import app.ui.binding4.ToolbarSwitchBinding
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The moderated posts switch, turned on on its screen, writes the user's e-mail preference on the server. */
@RunWith(RobolectricTestRunner::class)
class ModeratedPostsNotificationsFragmentTest {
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
    fun theSwitchWritesTheModeratedPostsPreference() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ModeratedPostsNotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The id ends in 1001, the user whose preferences are read from v4/users/1001 below.
        fragment.viewModelDelegate.value.authRepository.setUserId("urn:branelor:global:sso:user:1001")
        val binding = fragment.binding as ToolbarSwitchBinding
        binding.executePendingBindings()
        ShadowLooper.idleMainLooper()

        binding.toggle.performClick()

        val saved = {
            OkHttpClient().newCall(Request.Builder().url(server.address() + "v4/users/1001/preferences").build())
                .execute().use { it.body!!.string() }
        }
        // Runs at most 400 rounds of 50 ms, about 20 seconds, and each round first runs the main
        // looper's queued work. A timeout does not fail here; the assertion below does.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // This is an exact text match, so "mail": true written with a space would not count.
            if (saved().contains("\"mail\":true")) break
            Thread.sleep(50)
        }
        assertTrue(saved(), saved().contains("\"mail\":true"))
    }
}
