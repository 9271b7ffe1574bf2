package com.branelor.livefeed.list

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The live feed's cards, reached from home: a posted card names its author and offers no approval; approving a
 * pending card, or denying one (confirmed in its dialog), reloads the list, which then holds only the other pending post
 * and is back at its top.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedCardsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun post(json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/live_feeds")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun openFeed(): LiveFeedFragment {
        val host: NavHostFragment = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        return FromTheStart.shown(host) as LiveFeedFragment
    }

    private fun cards(list: RecyclerView): List<PostCardBinding> = (0 until list.childCount).map {
        (list.findContainingViewHolder(list.getChildAt(it)) as PostViewHolder).binding as PostCardBinding
    }

    @Test
    fun aPostedCardNamesItsAuthorAndOffersNoApproval() {
        // the author's profile by its id, as the create screen sends it
        post("""{"status":"Picture day moves to Thursday","approved":true,"profile":{"id":1001}}""")
        val list = openFeed().binding.recyclerView
        FromTheStart.waitFor { list.childCount > 0 && cards(list)[0].listener?.id != 0L }

        val card = cards(list)[0]
        assertEquals("Pat Teacher", card.titleText.text.toString())
        // the approve and deny buttons' row
        assertEquals(View.GONE, (card.expandButton.parent as View).visibility)
        // its share and delete buttons show an icon each
        assertNotNull(card.shareFab.drawable)
        assertNotNull(card.addFab.drawable)
    }

    /** Two pending posts, the feed's pending tab listing them. */
    private fun pendingList(): RecyclerView {
        post("""{"status":"Field trip forms are due Friday","approved":false,"user_can_approve":true}""")
        post("""{"status":"Bake sale on Monday","approved":false,"user_can_approve":true}""")
        val feed = openFeed()
        feed.binding.tabLayout.getTabAt(2)!!.select()
        val list = feed.binding.recyclerView
        // counted by the adapter: the screen, above the activity's home button row, may show one card only
        FromTheStart.waitFor { list.adapter?.itemCount == 2 && list.childCount > 0 }
        return list
    }

    @Test
    fun anApprovedPendingPostLeavesThePendingList() {
        val list = pendingList()
        assertEquals(View.VISIBLE, (cards(list)[0].expandButton.parent as View).visibility)

        cards(list)[0].expandButton.performClick()
        FromTheStart.waitFor { list.adapter?.itemCount == 1 && cards(list)[0].descriptionText.text.contains("Bake sale on Monday") }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(cards(list)[0].descriptionText.text.contains("Bake sale on Monday"))
    }

    @Test
    fun aDeniedPendingPostLeavesThePendingList() {
        val list = pendingList()

        FromTheStart.tapWhereShown(cards(list)[0].collapseButton)
        FromTheStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.waitFor { list.adapter?.itemCount == 1 && cards(list)[0].descriptionText.text.contains("Bake sale on Monday") }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(cards(list)[0].descriptionText.text.contains("Bake sale on Monday"))
    }

    @Test
    fun aListReloadedAfterAnApprovalIsBackAtItsTop() {
        for (status in listOf("Field trip forms are due Friday", "Spirit week starts Monday", "Bake sale on Monday")) {
            post("""{"status":"$status","approved":false,"user_can_approve":true}""")
        }
        val feed = openFeed()
        feed.binding.tabLayout.getTabAt(2)!!.select()
        val list = feed.binding.recyclerView
        FromTheStart.waitFor { list.adapter?.itemCount == 3 && list.childCount > 0 }
        // scrolled down to the last card, which is approved
        list.scrollToPosition(2)
        FromTheStart.waitFor { cards(list).last().descriptionText.text.contains("Bake sale on Monday") }
        cards(list).last().expandButton.performClick()

        FromTheStart.waitFor { list.adapter?.itemCount == 2 && !list.canScrollVertically(-1) }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(!list.canScrollVertically(-1))
    }
}
