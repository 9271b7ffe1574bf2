/*
 * Drives the create-post screen end to end against a local stub server, under Robolectric, and
 * checks each outcome both on screen and in what the server stored. Each test signs in, opens the
 * live feed from home and taps its add button through openCreateScreen, then ticks channel boxes,
 * types a message and taps the invite button. A sent post is followed back to the reloaded list
 * and into the feed's JSON through feed(). A refused post is checked through texts() over the
 * whole window, and shownText() finds the exact line so its colour contrast can be measured.
 */
package com.branelor.livefeed.create

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.LiveFeedCreateBinding
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import com.google.android.material.card.MaterialCardView
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The create-post screen, reached from home's Live Feed: a sent post closes the screen and shows in the reloaded
 * live feed with its author, sent now (unscheduled, with no template), its message typed in the field that the Live feed
 * box alone shows; a refused post (no channel; a message over the school's limit) says why in a readable bar and keeps
 * the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedSendResultTest {
    /**
     * A fresh stub server is started before each test and shut down after it, so posts stored by
     * one test never show in another.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Installed before the server starts and before any sign-in in the tests below.
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        // The sign-in path leaves the server's address in this system property, so it is cleared
        // here to keep the next test from reaching a server that is already shut down.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Reads the stored live feed straight from the stub server with its own client, outside the
     * app; `use` closes the response, and `body!!` fails the test if there is no body.
     */
    private fun feed() = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/live_feeds").build())
        .execute().use { it.body!!.string() }

    /**
     * Depth-first text of every TextView under a view, which includes buttons and edit fields, in
     * child order. For example, a group holding a TextView "A" and a nested group with a TextView
     * "B" gives ["A", "B"]. A leaf that is not a TextView gives an empty list.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    // Signs in, opens the live feed from home and its add button.
    private fun openCreateScreen(): Pair<NavHostFragment, LiveFeedCreatePostFragment> {
        // Each step waits for the one before it to take effect: the live feed must be the shown
        // fragment before its binding's add button can be reached.
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        return host to FromTheStart.shown(host) as LiveFeedCreatePostFragment
    }

    // Ticks the Live feed box alone and types the message into the message field it shows (not the email's subject).
    private fun writeForLiveFeed(binding: LiveFeedCreateBinding, message: String) {
        // The channel grid sits lower in the scroll view, so it is scrolled into view before the
        // box is tapped where it is drawn. Scrolling back to the top then brings the message field
        // into view.
        binding.contentScroll.scrollTo(0, binding.gridLayout.top)
        FromTheStart.tapWhereShown(binding.sixthChannelCheckBox)
        FromTheStart.waitFor { binding.sixthChannelCheckBox.isChecked }
        binding.contentScroll.scrollTo(0, 0)
        FromTheStart.waitFor { binding.messageEditText.isShown }
        // With only this box ticked, the title input must stay hidden, so the message goes into
        // messageEditText and not into a subject.
        assertFalse(binding.titleInput.isShown)
        binding.messageEditText.setText(message)
    }

    @Test
    fun aSentPostClosesTheScreenAndIsListed() {
        val (host, create) = openCreateScreen()
        val binding = create.binding as LiveFeedCreateBinding
        writeForLiveFeed(binding, "Picture day moves to Thursday")
        // The invite button is the send action on this screen.
        binding.inviteButton.performClick()

        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        val list = (FromTheStart.shown(host) as LiveFeedFragment).binding.recyclerView
        // The post shows only after the list reloads, so the test waits for the text first. Each
        // assertion message prints every text found, which makes a failure show what the list held
        // instead.
        FromTheStart.waitFor { texts(list).contains("Picture day moves to Thursday") }
        assertTrue(texts(list).toString(), texts(list).contains("Picture day moves to Thursday"))
        // its card names its author, and the admin's post is posted, not waiting for approval
        assertTrue(texts(list).toString(), texts(list).contains("Pat Teacher"))
        assertFalse(texts(list).toString(), texts(list).contains(create.getString(R.string.post_card_pending)))
        val stored = feed()
        // The stored JSON shows the post was sent now and not scheduled.
        assertTrue(stored, stored.contains("\"scheduled\":false"))
        // Checks that the message text was not stored as a template id, since the post was not
        // made from a template.
        assertFalse(stored, stored.contains("\"source_template_id\":\"Picture day"))
    }

    @Test
    fun aRefusedPostSaysWhy() {
        val (host, create) = openCreateScreen()
        // no channel is chosen
        (create.binding as LiveFeedCreateBinding).messageEditText.setText("Picture day moves to Thursday")
        // Sent with no channel box ticked, which should produce the select-channel reason below.
        create.binding.inviteButton.performClick()

        val reason = create.getString(R.string.live_feed_select_channel)
        // Searched over the whole window's decor view and not only the fragment, because the
        // reason may be drawn outside the fragment's own view tree.
        val root = create.requireActivity().window.decorView
        FromTheStart.waitFor { texts(root).contains(reason) }
        assertTrue(texts(root).toString(), texts(root).contains(reason))
        // The screen stays usable: the invite button is enabled again and the destination is still
        // the create screen, so the user can correct the post and resend it.
        assertTrue(create.binding.inviteButton.isEnabled)
        assertEquals(R.id.liveFeedCreatePostFragment, FromTheStart.at(host))
    }

    @Test
    fun aPostOverTheSchoolsLimitSaysWhyInReadableWords() {
        val (host, create) = openCreateScreen()
        // 175 characters, the school's limit being 160
        writeForLiveFeed(create.binding as LiveFeedCreateBinding, "x".repeat(175))
        create.binding.inviteButton.performClick()

        // The expected reason is the too-long string formatted with the Live feed channel's label,
        // so the test follows the app's own resources rather than a hard-coded sentence.
        val reason = create.getString(R.string.live_feed_message_too_long, create.getString(R.string.post_card_channel_live_feed))
        val root = create.requireActivity().window.decorView
        FromTheStart.waitFor { texts(root).contains(reason) }
        val line = shownText(root, reason)!!
        // Walks up the parent chain from the message line to the nearest enclosing
        // MaterialCardView. The sequence ends at the first parent that is not a View, and first()
        // throws if no card encloses the line.
        val card = generateSequence(line.parent as View?) { it.parent as? View }.filterIsInstance<MaterialCardView>().first()
        // ColorUtils.calculateContrast throws if the background colour is not opaque, so this also
        // requires the card's default background to be fully opaque. The 4.5 floor is the usual
        // minimum ratio for normal-size text.
        val contrast = ColorUtils.calculateContrast(line.currentTextColor, card.cardBackgroundColor.defaultColor)
        assertTrue("contrast $contrast", contrast >= 4.5)
        assertTrue(create.binding.inviteButton.isEnabled)
        assertEquals(R.id.liveFeedCreatePostFragment, FromTheStart.at(host))
        // A refused post must not reach the server: no run of five x characters may appear in the
        // stored feed.
        assertFalse(feed(), feed().contains("xxxxx"))
    }

    @Test
    fun aFacebookPostIsSentAlthoughTheSchoolNamesNoFacebookPage() {
        val (host, create) = openCreateScreen()
        val binding = create.binding as LiveFeedCreateBinding
        binding.contentScroll.scrollTo(0, binding.gridLayout.top)
        FromTheStart.tapWhereShown(binding.firstChannelCheckBox)
        FromTheStart.waitFor { binding.firstChannelCheckBox.isChecked }
        binding.contentScroll.scrollTo(0, 0)
        FromTheStart.waitFor { binding.messageEditText.isShown }
        binding.messageEditText.setText("Book fair on Friday")
        binding.inviteButton.performClick()

        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        val list = (FromTheStart.shown(host) as LiveFeedFragment).binding.recyclerView
        FromTheStart.waitFor { texts(list).contains("Book fair on Friday") }
        assertTrue(texts(list).toString(), texts(list).contains("Book fair on Friday"))
    }

    @Test
    fun switchingTextMessagesOffKeepsTheLiveFeedsLimit() {
        val (_, create) = openCreateScreen()
        val binding = create.binding as LiveFeedCreateBinding
        writeForLiveFeed(binding, "Picture day moves to Thursday")
        // The fifth box is ticked and then unticked, and each wait confirms the check state
        // changed before the next click.
        binding.fifthChannelCheckBox.performClick()
        FromTheStart.waitFor { binding.fifthChannelCheckBox.isChecked }
        binding.fifthChannelCheckBox.performClick()
        FromTheStart.waitFor { !binding.fifthChannelCheckBox.isChecked }
        // the Live feed box is still ticked: the school's limit of 160 stays
        assertEquals(160, create.viewModel.messageMaxLength.value)
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals the given string
     * exactly, or null if there is none; visibility is not checked.
     */
    private fun shownText(view: View, text: String): TextView? = if (view is ViewGroup)
        (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else (view as? TextView)?.takeIf { it.text.toString() == text }
}
