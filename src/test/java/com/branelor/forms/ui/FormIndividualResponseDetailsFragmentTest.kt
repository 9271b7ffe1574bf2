/*
 * Robolectric test that seeds the stub server with a form and one response carrying a single
 * short-answer question, signs in, opens the form's detail and selects its third tab. It finds the
 * list row holding the student's name and clicks that row or its first clickable descendant. On
 * the individual response screen it checks that the text just before the question title is the
 * question's number.
 */
package com.branelor.forms.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.thrillshare.R
import com.google.android.material.tabs.TabLayout
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** One person's response, tapped in a form's responses, shows that person's answers, numbered from 1. */
@RunWith(RobolectricTestRunner::class)
class FormIndividualResponseDetailsFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theResponsesAnswersShowNumberedFromOne() {
        post("v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        // The response nests its answered questions under a responses array, each with a title, a
        // position, an element type and its answers; this one has position 1.
        post("v1/forms/f1/responses", """{"id":"r7","attributes":{"studentName":"Mia Lopez","guardianName":"Ana Lopez"},
            "responses":[{"id":"q1","attributes":{"title":"Can your child attend?","position":1,"typeOfElement":"short_answer",
            "answers":["Yes, all day"]}}]}""")
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 171)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? FormsFragment)?.binding?.recyclerView?.childCount == 1 }
        (FromTheStart.shown(host) as FormsFragment).binding!!.recyclerView.getChildAt(0).performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is FormDetailFragment }
        val detail = FromTheStart.shown(host) as FormDetailFragment
        val tabs = detail.requireView().findViewById<TabLayout>(com.branelor.forms.R.id.formDetailTabs)!!
        // tapped again while another tab shows (a slow start can leave the pages on the first)
        FromTheStart.waitFor {
            if (tabs.selectedTabPosition != 2) tabs.getTabAt(2)?.view?.performClick()
            row(detail.requireView(), "Mia Lopez") != null
        }
        clickable(row(detail.requireView(), "Mia Lopez")!!)!!.performClick()
        // Waits for the answer text as well as the fragment, so the assertions run only once the
        // answers are on screen.
        FromTheStart.waitFor { FromTheStart.shown(host) is FormIndividualResponseDetailsFragment &&
            texts(FromTheStart.shown(host).requireView()).contains("Yes, all day") }

        assertEquals(R.id.formIndividualResponseDetailsFragment, FromTheStart.at(host))
        val shown = texts(FromTheStart.shown(host).requireView())
        // The number must be the text right before the question title in the depth-first list,
        // e.g. [..., "1.", title, answer]; the whole list serves as the failure message. If the
        // title is missing, indexOf gives -1, the index becomes -2 and the lookup throws.
        assertEquals(shown.toString(), "1.", shown[shown.indexOf("Can your child attend?") - 1])
    }

    /** The shown list row holding the text. */
    private fun row(view: View, text: String): View? {
        // Stops at the first shown RecyclerView met depth first and returns its first child whose
        // texts contain the text, or null, without looking at later lists; a hidden list is only
        // descended into, and there its rows yield no texts.
        if (view is RecyclerView && view.isShown) {
            return (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        }
        return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) } else null
    }

    /** The view itself or the first of its descendants that takes clicks. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) } else null

    /**
     * Depth-first texts of shown TextViews; a hidden view drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
