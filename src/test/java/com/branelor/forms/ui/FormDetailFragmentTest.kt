/*
 * Robolectric test that seeds the stub server over HTTP with one active form and one response,
 * signs in, opens a forms section and taps the only row. On the detail screen it checks the three
 * tab titles in order. It then selects the third tab and looks for the response's student name on
 * the page resumed there.
 */
package com.branelor.forms.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.forms.responses.FormResponsesFragment
import com.branelor.thrillshare.R
import com.google.android.material.tabs.TabLayout
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A form tapped in the forms list opens its detail; its tabs name their pages, and the third lists who responded. */
@RunWith(RobolectricTestRunner::class)
class FormDetailFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Sends a blocking JSON POST to the stub server and closes the response at once, without
     * reading the reply body.
     */
    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theDetailsTabsNameTheirPagesAndTheThirdListsTheResponses() {
        post("v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        post("v1/forms/f1/responses", """{"id":"r1","attributes":{"studentName":"Mia Lopez","guardianName":"Ana Lopez"}}""")
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 171)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? FormsFragment)?.binding?.recyclerView?.childCount == 1 }
        (FromTheStart.shown(host) as FormsFragment).binding!!.recyclerView.getChildAt(0).performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is FormDetailFragment }
        val detail = FromTheStart.shown(host) as FormDetailFragment

        val tabs = detail.requireView().findViewById<TabLayout>(com.branelor.forms.R.id.formDetailTabs)!!
        assertEquals(listOf("Responders", "Non-responders", "Individual"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A lambda rather than a value, so each call finds the page anew: it picks the first
        // resumed FormResponsesFragment among the detail's children, which is the page on screen.
        val page = { detail.childFragmentManager.fragments.firstOrNull { it is FormResponsesFragment && it.isResumed } }
        // tapped again while another tab shows (a slow start can leave the pages on the first)
        FromTheStart.waitFor {
            // Taps the third tab again on every poll until it is the selected one; after that,
            // each poll only checks the page's texts.
            if (tabs.selectedTabPosition != 2) tabs.getTabAt(2)?.view?.performClick()
            page()?.view?.let { texts(it).contains("Mia Lopez") } == true
        }
        assertEquals(R.id.formDetailFragment, FromTheStart.at(host))
        assertTrue(texts(page()!!.requireView()).contains("Mia Lopez"))
    }

    /**
     * Collects the texts of every shown TextView under the view, depth first in child order; a
     * hidden view drops its whole subtree, since isShown also fails under a hidden parent.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
