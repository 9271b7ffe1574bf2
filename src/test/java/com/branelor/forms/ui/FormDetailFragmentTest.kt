package com.branelor.forms.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.forms.responses.FormsListViewModel
import app.mappers.FormUI
import com.branelor.forms.ui.models.FormIndividualResponseUI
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

/** A form's detail screen loads the form; its tabs name their pages, and the third lists who responded. */
@RunWith(RobolectricTestRunner::class)
class FormDetailFragmentTest {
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

    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theFormAndItsResponsesAreShown() {
        post("v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        post("v1/forms/f1/responses", """{"id":"r1","attributes":{"studentName":"Mia Lopez","guardianName":"Ana Lopez"}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FormDetailFragment().apply {
            arguments = Bundle().apply {
                putString("formId", "f1")
                putString("formTitle", "Field trip")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment).get(FormsListViewModel::class.java)

        val form = { viewModel.form.value as FormUI }
        waitFor { form().name == "Field trip" }
        assertEquals("f1", form().id)

        // each page has its own tab; the third lists the individual responses
        val tabs = fragment.requireView().findViewById<TabLayout>(com.branelor.forms.R.id.formDetailTabs)!!
        assertEquals(listOf("Responders", "Non-responders", "Individual"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(2, fragment.requireView().findViewById<ViewPager2>(com.branelor.forms.R.id.formDetailPager)!!.currentItem)
        @Suppress("UNCHECKED_CAST")
        val responses = { viewModel.viewFormResponsesEvent.value as List<FormIndividualResponseUI> }
        waitFor { responses().isNotEmpty() }
        assertEquals(listOf("Mia Lopez"), responses().map { it.studentName })
    }
}
