package com.branelor.forms.ui

import app.mappers.FormUI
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

/** The forms list loads the server's forms; the status filter narrows it. */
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
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (fragment.adapter.itemCount == count) break
            Thread.sleep(50)
        }
        return fragment.adapter.snapshot().items.map { (it as FormUI).name }
    }

    @Test
    fun theFormsLoadAndTheFilterNarrowsThem() {
        addForm("f1", "Field trip permission", "SURVEY_STATUS_ACTIVE")
        addForm("f2", "Lunch survey", "SURVEY_STATUS_CLOSED")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FormsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(listOf("Field trip permission", "Lunch survey"), names(fragment, 2))

        fragment.viewModel.filterForms(listOf("SURVEY_STATUS_CLOSED"))
        assertEquals(listOf("Lunch survey"), names(fragment, 1))
    }
}
