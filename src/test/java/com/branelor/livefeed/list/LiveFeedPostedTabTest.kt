/*
 * Seeds three posts for organization 200 over HTTP: one approved, one unapproved, and one approved
 * but scheduled. It then signs in and opens the live feed from home through FromTheStart. Once
 * rows attach, exactly one card must be shown on the opening tab: the approved, unscheduled post.
 */
package com.branelor.livefeed.list

import androidx.recyclerview.widget.RecyclerView
import app.approval.PostViewHolder
import app.databinding.layouts.PostCardBinding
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
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The live feed's Posted tab, reached from home, lists the posts that went out: neither one waiting for approval
 * nor one scheduled for later.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedPostedTabTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        // Cleared so the address does not carry into the next test.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun post(json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/live_feeds")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * Reads the description of each attached row only, so it sees what the RecyclerView has laid
     * out, not every item in its adapter.
     */
    private fun shown(list: RecyclerView): List<String> = (0 until list.childCount).map {
        ((list.findContainingViewHolder(list.getChildAt(it)) as PostViewHolder).binding as PostCardBinding).descriptionText.text.toString()
    }

    @Test
    fun thePostedTabListsOnlyPostedPosts() {
        // Of these three, only this post is both approved and not scheduled.
        post("""{"status":"Lunch is pizza on Friday","approved":true,"scheduled":false}""")
        post("""{"status":"Field trip forms are due Friday","approved":false,"scheduled":false}""")
        post("""{"status":"Bake sale on Monday","approved":true,"scheduled":true}""")
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        val list = (FromTheStart.shown(host) as LiveFeedFragment).binding.recyclerView
        FromTheStart.waitFor { list.childCount > 0 }

        // The list's text is the failure message, so a wrong count shows which posts appeared.
        assertEquals(shown(list).toString(), 1, shown(list).size)
        assertTrue(shown(list).toString(), shown(list)[0].contains("Lunch is pizza on Friday"))
    }
}
