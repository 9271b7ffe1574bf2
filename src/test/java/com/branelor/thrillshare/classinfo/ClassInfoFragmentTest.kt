/*
 * Checks the class info screen against class data posted to the stub server's v1/classes. After
 * sign-in and opening section 401 with 165, the shown ClassInfoFragment must display the class
 * name as its title. It must also show one list row whose visible texts include the owner's first
 * name. Back from it must return to homeFragment, and a second test checks the progress view ends
 * GONE once the row has loaded. The texts helper gathers a row's visible strings for the owner
 * check.
 */
package com.branelor.thrillshare.classinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branelor.thrillshare.R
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

/** A class's info section shows the class's title and its teacher on screen; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class ClassInfoFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theClassInfoShowsTheTitleAndTheTeacherAndBackLeavesIt() {
        // The owner's first name "Ada" is the text the first row must contain, and "Grade 3
        // Science" the title the screen must show.
        val info = """{"id":"class:401","className":"Grade 3 Science","owner":{"id":"t1","firstName":"Ada","lastName":"Byron"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes")
            .post(info.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 165)
        // Waiting for exactly one row also ensures the shown screen is a ClassInfoFragment with
        // its binding in place before the cast below.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ClassInfoFragment)?.binding?.recyclerView?.childCount == 1 }
        val fragment = FromTheStart.shown(host) as ClassInfoFragment

        assertEquals(R.id.classInfoFragment, FromTheStart.at(host))
        assertTrue(fragment.binding.titleView.isShown)
        assertEquals("Grade 3 Science", fragment.binding.titleView.text.toString())
        // The first argument is the failure message: it lists every visible text of the row when
        // none contains "Ada".
        assertTrue(texts(fragment.binding.recyclerView.getChildAt(0)).toString(),
            texts(fragment.binding.recyclerView.getChildAt(0)).any { it.contains("Ada") })

        // Goes through the activity's back dispatcher, the same path a system back press takes.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, FromTheStart.at(host))
    }

    @Test
    fun theProgressHidesOnceTheClassInfoHasLoaded() {
        val info = """{"id":"class:401","className":"Grade 3 Science","owner":{"id":"t1","firstName":"Ada","lastName":"Byron"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes")
            .post(info.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 165)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ClassInfoFragment)?.binding?.recyclerView?.childCount == 1 }
        val fragment = FromTheStart.shown(host) as ClassInfoFragment
        // The wait accepts INVISIBLE as well; the assert below then demands GONE specifically.
        FromTheStart.waitFor { fragment.binding.progressView.visibility != View.VISIBLE }

        assertEquals(View.GONE, fragment.binding.progressView.visibility)
    }

    /**
     * Walks the view tree depth first. A view that is not shown (hidden itself, under a hidden
     * ancestor, or detached) contributes nothing, and neither do its children. A TextView gives
     * its text, even an empty one. A group gives its children's texts in child index order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
