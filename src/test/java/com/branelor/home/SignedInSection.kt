package com.branelor.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.dialog.NavigationClickListener
import com.branelor.thrillshare.main.MainActivity
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The app from its start against [server] (FromTheStart): the first user signs in on the login screen and taps the school's
 * section [sectionId] on home, whose screen [destination] then shows. The section is moved last, so the section chosen on
 * sign-in is another one (a tap on the chosen one goes back, HomeFragment.onBadgeChanged), as HomeSectionNavigationTest does.
 */
class SignedInSection(server: StubServer, sectionId: Long, destination: Int) {
    val host: NavHostFragment = server.state().schools[0].getAsJsonArray("custom_sections").let { sections ->
        sections.add(sections.remove(sections.indexOfFirst { it.asJsonObject["id"].asLong == sectionId }))
        FromTheStart.signIn(server)
    }
    val activity: MainActivity = host.requireActivity() as MainActivity
    val nav: NavController = host.navController

    init {
        NavigationClickListener.enabled = true
        FromTheStart.tapHomeEntry(host, sectionId)
        waitFor { FromTheStart.at(host) == destination && shown().view != null }
    }

    /** The screen shown in the app's navigation host. */
    fun shown(): Fragment = FromTheStart.shown(host)

    /** A tap past the app's shared click guard (an earlier tap leaves it closed for 500 ms). */
    fun tap(click: () -> Unit) {
        NavigationClickListener.enabled = true
        click()
        ShadowLooper.idleMainLooper()
    }

    fun waitFor(done: () -> Boolean) = FromTheStart.waitFor { done() }
}
