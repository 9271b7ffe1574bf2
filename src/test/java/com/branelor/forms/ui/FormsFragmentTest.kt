package com.branelor.forms.ui

import androidx.navigation.fragment.NavHostFragment
import app.forms.responses.FormFilterFragment
import app.mappers.FormUI
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** The forms list shows the server's forms; its filter button's status filter narrows them. */
@RunWith(RobolectricTestRunner::class)
class FormsFragmentTest {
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

    private fun addForm(id: String, name: String, status: String) {
        val form = """{"id":"$id","attributes":{"name":"$name","status":"$status"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/forms")
            .post(form.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun names(fragment: FormsFragment, count: Int): List<String> {
        FromTheStart.waitFor { fragment.binding!!.recyclerView.childCount == count }
        return fragment.adapter.snapshot().items.map { (it as FormUI).name }
    }

    @Test
    fun theFormsShowAndTheFilterButtonNarrowsThem() {
        addForm("f1", "Field trip permission", "SURVEY_STATUS_ACTIVE")
        addForm("f2", "Lunch survey", "SURVEY_STATUS_CLOSED")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.formsFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        FromTheStart.waitFor { FromTheStart.shown(host) is FormsFragment }
        val fragment = FromTheStart.shown(host) as FormsFragment

        assertEquals(listOf("Field trip permission", "Lunch survey"), names(fragment, 2))
        assertTrue(fragment.binding!!.recyclerView.isShown)

        fragment.binding!!.filterButton.performClick()
        FromTheStart.waitFor { fragment.childFragmentManager.findFragmentByTag("javaClass") != null }
        val filter = (fragment.childFragmentManager.findFragmentByTag("javaClass") as FormFilterFragment).binding
        filter.optionTwoBox.performClick() // "All" off
        filter.optionFourBox.performClick() // "Closed" on
        filter.cancelButton.performClick() // "Apply"
        assertEquals(listOf("Lunch survey"), names(fragment, 1))
    }
}
