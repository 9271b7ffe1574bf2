/*
 * Opens the account center from a signed-in home screen with the accountCenter helper and tests
 * two of its actions. For log out, the test clicks the button and confirms the latest alert
 * dialog's positive button. It then waits for the login destination and an empty auth token from
 * the singleton graph's AuthRepository. For language, the test lays out the picker's list by hand,
 * ticks the row at position 1 and waits until the first card shows the chosen language. It then
 * checks AppCompat's application locales.
 */
package com.branelor.accountcenter

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.auth.AuthRepository
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.recipients.HighlightedElementViewHolder
import app.recipients.RecipientDialog
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
import com.branelor.thrillshare.R
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The account center from the start (signed in, home's user name tapped): its log-out button asks first; confirmed,
 * the session is cleared and the login screen shows. A language picked on its language card becomes the app's.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCenterFragmentTest {
    /**
     * A new stub for each test, created in start; stop clears the address property and shuts the
     * stub down.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        // AppCompatDelegate's application locales are process-wide, so they are reset to empty
        // after each test, and a picked language does not carry over.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Returns the nav host as well, because the tests read its destination and its child fragment
     * manager.
     */
    private fun accountCenter(): Pair<androidx.navigation.fragment.NavHostFragment, AccountCenterFragment> {
        val host = FromTheStart.signIn(server)
        ((FromTheStart.shown(host) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        // Waits until the account center is resumed before returning it.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? AccountCenterFragment)?.isResumed == true }
        return host to FromTheStart.shown(host) as AccountCenterFragment
    }

    @Test
    fun confirmedLogOutClearsTheSessionAndShowsTheLogin() {
        val (host, fragment) = accountCenter()
        fragment.binding.button.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        // (the login screen may show before the logout's clearing has run)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.logInFragment && auth.getAuthToken().isEmpty() }

        assertTrue(auth.getAuthToken().isEmpty())
        // loggedIn must be false as well as the token being empty.
        assertFalse(auth.loggedIn.value)
        assertEquals(R.id.logInFragment, FromTheStart.at(host))
    }

    @Test
    fun aPickedLanguageBecomesTheAppsLanguage() {
        val (host, fragment) = accountCenter()
        fragment.binding.firstCard.performClick()
        FromTheStart.waitFor { (host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog?)?.isResumed == true }
        val picker = host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val rows = picker.binding.recyclerView
        // Measuring and laying out into a fixed 1000 by 1000 box makes the RecyclerView bind its
        // rows; without a layout pass, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        (rows.findViewHolderForAdapterPosition(1) as HighlightedElementViewHolder).binding.checkBox.performClick()
        // The row at position 1 must lead to "Español" on the card and to the tag "es" in the
        // application locales.
        FromTheStart.waitFor { fragment.binding.firstText.text.toString() == "Español" }

        assertEquals("Español", fragment.binding.firstText.text.toString())
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
