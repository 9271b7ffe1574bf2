package com.branelor.home

import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding4.SectionsFabBinding
import app.ui.binding5.SignInBindingBase
import app.ui.dialog.NavigationClickListener
import com.branelor.login.LoginFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The app from its start against [server]: a media teacher signs in on the login screen and taps the school's
 * section [sectionId] in home's sections menu (HomeSectionNavigationTest's way). The section is moved last, so
 * the section chosen on sign-in is another one.
 */
class SignedInSection(val server: StubServer, sectionId: Long, destination: Int) {
    val activity: MainActivity
    val host: NavHostFragment
    val nav: NavController

    init {
        server.state().firstUser().getAsJsonObject("roles").addProperty("media", "true")
        server.state().firstUser().addProperty("pending_terms_of_use", false)
        val sections = server.state().schools[0].getAsJsonArray("custom_sections")
        sections.add(sections.remove(sections.indexOfFirst { it.asJsonObject["id"].asLong == sectionId }))
        System.setProperty(ServerAddress.PROPERTY, server.address())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        nav = host.navController
        waitFor { nav.currentDestination?.id == R.id.logInFragment }
        val signIn = (shown() as LoginFragment).binding as SignInBindingBase
        signIn.etFirstInput.setText("teacher@riverside.example")
        signIn.etPassword.setText("secret")
        signIn.verifyButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.homeFragment }
        val menu = ((shown() as HomeFragment).binding as SectionsFabBinding).sectionsMenu
        waitFor { menu.sectionItems.size == 3 }
        tap { menu.sectionItems.first { it.badgeId == sectionId }.label.root.performClick() }
        waitFor { nav.currentDestination?.id == destination && shown().view != null }
    }

    /** The screen shown in the app's navigation host. */
    fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** A tap past the app's shared click guard (an earlier tap leaves it closed for 500 ms). */
    fun tap(click: () -> Unit) {
        NavigationClickListener.enabled = true
        click()
        ShadowLooper.idleMainLooper()
    }

    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
