package com.branelor.accountcenter

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthRepository
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonParser
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The account center's log-out button asks first; confirmed, the session is cleared and the login screen shows. */
@RunWith(RobolectricTestRunner::class)
class AccountCenterFragmentTest {
    private lateinit var server: StubServer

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

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) if (done()) return else { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @Test
    fun confirmedLogOutClearsTheSessionAndShowsTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment).navController
        waitFor { nav.currentDestination?.id == R.id.logInFragment }
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        val grant = """{"grant_type":"password","username":"teacher@riverside.example","password":"secret"}"""
        auth.storeToken(OkHttpClient().newCall(Request.Builder().url(server.address() + "oauth/token")
            .post(grant.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString })
        auth.logLogin()
        waitFor { nav.currentDestination?.id == R.id.homeFragment }

        nav.navigate(R.id.accountCenterFragment)
        ShadowLooper.idleMainLooper()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AccountCenterFragment
        fragment.binding.button.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { nav.currentDestination?.id == R.id.logInFragment }

        assertTrue(auth.getAuthToken().isEmpty())
        assertFalse(auth.loggedIn.value)
        assertEquals(R.id.logInFragment, nav.currentDestination?.id)
    }
}
