package com.branelor.forms.ui

import android.os.Bundle
import app.mappers.FormIndividualResponseDetailsUI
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
import testsupport.FromTheStart

/** One person's response to a form: its answers load from the server and show, numbered from 1. */
@RunWith(RobolectricTestRunner::class)
class FormIndividualResponseDetailsFragmentTest {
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
    fun theResponsesAnswersAreShown() {
        val response = """{"id":"r7","responses":[{"id":"q1","attributes":{"title":"Can your child attend?",
            "position":1,"typeOfElement":"short_answer","answers":["Yes, all day"]}}]}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/forms/f1/responses")
            .post(response.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FormIndividualResponseDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("formId", "f1")
                putParcelable("individualResponseUI", FormIndividualResponseUI("r7", "Mia Lopez", "Ana Lopez", ""))
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var details = emptyList<FormIndividualResponseDetailsUI>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            details = fragment.viewModel.responseDetails.value
            if (details.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Can your child attend?"), details.map { it.title })
        assertEquals(listOf("Yes, all day"), details[0].answers)
        // the first answer is numbered 1, whatever position the server gives its question
        FromTheStart.waitFor { texts(fragment.requireView()).contains("Yes, all day") }
        val shown = texts(fragment.requireView())
        assertEquals(shown.toString(), "1.", shown[shown.indexOf("Can your child attend?") - 1])
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
