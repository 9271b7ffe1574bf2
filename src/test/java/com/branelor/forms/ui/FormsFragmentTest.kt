/*
 * Robolectric tests that post two forms, one active and one closed, to a fresh stub server, then
 * sign in and open the forms section. The first test sees both listed, opens the filter sheet from
 * the filter button, switches its status options and applies them, and expects only the closed
 * form. The second types search queries: one with no match must show the empty text and hide the
 * content, and one matching a name must show just that form.
 */
package com.branelor.forms.ui

import app.forms.responses.FormFilterFragment
import app.mappers.FormUI
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * A class's forms section shows the server's forms; the list's filter button's status filter narrows them, and its
 * search finds them by name.
 */
@RunWith(RobolectricTestRunner::class)
class FormsFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun addForm(id: String, name: String, status: String) {
        // The id, name and status go into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        val form = """{"id":"$id","attributes":{"name":"$name","status":"$status"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/forms")
            .post(form.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Signs in and opens the class's forms section. */
    private fun openForms(): FormsFragment {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 171)
        FromTheStart.waitFor { FromTheStart.shown(host) is FormsFragment }
        return FromTheStart.shown(host) as FormsFragment
    }

    private fun names(fragment: FormsFragment, count: Int): List<String> {
        // Waits until the list has laid out exactly count rows, then reads the names from the
        // adapter's snapshot of loaded items, in their order, rather than from the views.
        FromTheStart.waitFor { fragment.binding!!.recyclerView.childCount == count }
        return fragment.adapter.snapshot().items.map { (it as FormUI).name }
    }

    @Test
    fun theFormsShowAndTheFilterButtonNarrowsThem() {
        addForm("f1", "Field trip permission", "SURVEY_STATUS_ACTIVE")
        addForm("f2", "Lunch survey", "SURVEY_STATUS_CLOSED")
        val fragment = openForms()

        assertEquals(listOf("Field trip permission", "Lunch survey"), names(fragment, 2))
        assertTrue(fragment.binding!!.recyclerView.isShown)

        fragment.binding!!.filterButton.performClick()
        // The filter sheet is a child fragment added under the tag "javaClass"; the wait lets it
        // be added before its binding is read.
        FromTheStart.waitFor { fragment.childFragmentManager.findFragmentByTag("javaClass") != null }
        val filter = (fragment.childFragmentManager.findFragmentByTag("javaClass") as FormFilterFragment).binding
        filter.optionTwoBox.performClick() // "All" off
        filter.optionFourBox.performClick() // "Closed" on
        filter.cancelButton.performClick() // "Apply"
        assertEquals(listOf("Lunch survey"), names(fragment, 1))
    }

    @Test
    fun aSearchWithNoMatchShowsItsEmptyTextAndOneWithAMatchItsForm() {
        addForm("f1", "Field trip permission", "SURVEY_STATUS_ACTIVE")
        addForm("f2", "Lunch survey", "SURVEY_STATUS_CLOSED")
        val fragment = openForms()
        val screen = fragment.binding!!
        // Waits for the first load so that the search narrows a full list; the returned names are
        // not needed.
        names(fragment, 2)

        // Passing false sets the query without submitting it, so the list must react to the text
        // change alone.
        screen.searchView.setQuery("bus", false)
        FromTheStart.waitFor { screen.emptyText.isShown }
        assertEquals("No forms match your search", screen.emptyText.text.toString())
        assertFalse(screen.contentLayout.isShown)
        assertEquals(0, screen.recyclerView.childCount)

        // Lower-case "lunch" finding "Lunch survey" shows that the search ignores case.
        screen.searchView.setQuery("lunch", false)
        assertEquals(listOf("Lunch survey"), names(fragment, 1))
        assertTrue(screen.recyclerView.isShown)
        assertFalse(screen.emptyText.isShown)
    }
}
