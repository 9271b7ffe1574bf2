/*
 * Drives the app from sign-in to the live feed's create-post screen through form(), which ticks
 * one channel box and turns attachments on so the media buttons show. Each test presses a media
 * button, which leaves a pending picker request on the activity's shadow, and pick() or the test
 * answers that request with file URIs in a ClipData. The tests then check the media row that row()
 * reads, the counter, and the buttons' enabled state. The SMS test also reads the stored feed back
 * from the stub server over HTTP and compares the image bytes sent with the files picked.
 */
package com.branelor.livefeed.create

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ImageButtonsBinding
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.ChannelDialogFragment
import app.livefeed.create.TemplateItemViewHolder
import app.preferences.TestAndroidKeyStore
import app.recipients.ElementViewHolder
import app.recipients.RecipientDialog
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import java.io.File
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * On the create-post screen, the pictures picked for a post show as its media row; once more than four are
 * picked, the four that go to Twitter are marked. The picture and video buttons are on for a post to SMS or Email
 * until the media picked reach the school's limit (its default, 4, with the stub), and the pictures go with the post.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePostImagesTest {
    /**
     * A new stub server for each test; form() passes it to the sign-in.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The key store is installed before the server starts and before any sign-in.
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        // The address property is cleared before the server stops, so no later test reads it.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun pickedPicturesShowAndTheFourForTwitterAreMarked() {
        // a Facebook post with attachments: its picture button shows
        val (host, binding) = form { it.firstChannelCheckBox }
        binding.backButton.performClick()
        // five pictures picked in the system's picker
        val activity = host.requireActivity()
        // The shadow hands back the most recent for-result start, which is the picker's.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A raw-URI clip starting with image 1. The loop adds images 2 to 5, which makes five
        // items.
        val picked = ClipData.newRawUri("", Uri.parse("content://media/external/images/1"))
        (2..5).forEach { picked.addItem(ClipData.Item(Uri.parse("content://media/external/images/$it"))) }
        // The result goes back against the picker's own intent, so it reaches the screen that
        // asked for it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        val list = binding.itemList
        // Waits until the list has laid out at least one row.
        FromTheStart.waitFor { list.childCount > 0 }

        assertEquals(5, list.adapter!!.itemCount)
        // Row 0 is among the four marked for Twitter: it has a background and its right-hand mark
        // shows.
        val first = row(list, 0)
        assertNotNull(first.ivThumbnail.background)
        assertEquals(View.VISIBLE, first.rightImage.visibility)
        // A row that has not been laid out has no view holder, so the list scrolls to the fifth
        // row first.
        list.scrollToPosition(4)
        FromTheStart.waitFor { list.findViewHolderForAdapterPosition(4) != null }
        val fifth = row(list, 4)
        // Row 4, the fifth of five, falls outside the four marked: it has no background and its
        // mark is gone.
        assertNull(fifth.ivThumbnail.background)
        assertEquals(View.GONE, fifth.rightImage.visibility)
    }

    @Test
    fun picturesPickedForAnSmsPostGoWithIt() {
        // Per the test's name, this is the SMS box; the stored post is checked for "to_sms" below.
        val (host, binding) = form { it.fifthChannelCheckBox }
        // The picture button is on while nothing is picked.
        assertTrue(binding.backButton.isEnabled)
        // the media counter before a pick
        assertEquals("0 selected", binding.selectedCountText.text.toString())
        binding.backButton.performClick()
        // Two colours give two different PNGs, so the byte check below also catches a wrong order.
        val pictures = listOf(picture(host, "one.png", Color.RED), picture(host, "two.png", Color.BLUE))
        pick(host, "image/*", pictures)
        // Waits for both rows and both thumbnails to load.
        FromTheStart.waitFor { binding.itemList.childCount == 2 && (0..1).all { row(binding.itemList, it).ivThumbnail.drawable != null } }
        assertEquals(2, binding.itemList.adapter!!.itemCount)
        // The counter follows the pick, from "0 selected" to "2 selected".
        assertEquals("2 selected", binding.selectedCountText.text.toString())
        assertNotNull(row(binding.itemList, 1).ivThumbnail.drawable)

        // to the school's call list, asked first as a text message is
        binding.messageEditText.setText("Class photos are in")
        // The recipient picker opens as a child dialog tagged "RecipientDialog".
        binding.addRecipientButton.performClick()
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag("RecipientDialog") != null }
        val recipients = host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        FromTheStart.waitFor { recipients.binding.resultsList.childCount > 0 }
        // Ticks the first result in the recipient list.
        FromTheStart.tapWhereShown((recipients.binding.resultsList.findViewHolderForAdapterPosition(0) as ElementViewHolder).binding.checkBox)
        // labelled() finds the dialog's OK button by the platform's OK text in the dialog window.
        FromTheStart.tapWhereShown(labelled(recipients.dialog!!.window!!.decorView, host.getString(android.R.string.ok))!!)
        // The send button opens a ChannelDialogFragment, found by its class's simple name. Its
        // btn_send finishes the send.
        binding.inviteButton.performClick()
        val dialogTag = ChannelDialogFragment::class.simpleName
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(dialogTag)?.view != null }
        host.childFragmentManager.findFragmentByTag(dialogTag)!!.requireView().findViewById<View>(R.id.btn_send)!!.performClick()
        // The post is sent once the app is back on the live feed list.
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }

        // Reads the feed as the stub server stored it.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/live_feeds").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, stored.contains("\"to_sms\":true"))
        // Captures the Base64 part of each PNG data URI. Any literal \n escapes in the JSON string
        // are removed before decoding.
        val sent = Regex("\"image\":\"data:image/png;base64,([^\"]*)\"").findAll(stored)
            .map { Base64.decode(it.groupValues[1].replace("\\n", ""), Base64.DEFAULT).toList() }.toList()
        // The decoded images must match the picked files byte for byte, in pick order.
        assertEquals(pictures.map { it.readBytes().toList() }, sent)
    }

    @Test
    fun theMediaButtonsTurnOffAtTheSchoolsLimit() {
        // The eighth channel box.
        val (host, binding) = form { it.eighthChannelCheckBox }
        assertTrue(binding.backButton.isEnabled)
        binding.backButton.performClick()
        pick(host, "image/*", listOf(picture(host, "one.png", Color.RED), picture(host, "two.png", Color.BLUE)))
        FromTheStart.waitFor { binding.itemList.adapter!!.itemCount == 2 }
        // With two of the four allowed, both media buttons stay on.
        assertTrue(binding.backButton.isEnabled && binding.clearButton.isEnabled)

        // two videos reach the limit of four
        binding.clearButton.performClick()
        // Two 64-byte files serve as the videos.
        pick(host, "video/*", listOf("one.mp4", "two.mp4").map { File(host.requireContext().cacheDir, it).apply { writeBytes(ByteArray(64)) } })
        FromTheStart.waitFor { binding.itemList.adapter!!.itemCount == 4 }
        // Two pictures and two videos make four, the limit, so both buttons turn off.
        assertEquals(4, binding.itemList.adapter!!.itemCount)
        assertFalse(binding.backButton.isEnabled)
        assertFalse(binding.clearButton.isEnabled)
    }

    /** The create screen from home's Live Feed with one channel box ticked and attachments on. */
    private fun form(channel: (LiveFeedCreateBinding) -> View): Pair<NavHostFragment, LiveFeedCreateBinding> {
        // signIn returns the app's navigation host after the first user has signed in.
        val host = FromTheStart.signIn(server)
        // Entry 303 on home opens the live feed.
        FromTheStart.tapHomeEntry(host, 303L)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        // Waits until the create screen is resumed and not just added.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? LiveFeedCreatePostFragment)?.isResumed == true }
        val binding = (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding
        // The channel box is ticked before attachments are turned on.
        channel(binding).performClick()
        binding.visibilityToggle.performClick()
        // The wait ends when the picture button is shown, which form() takes to mean that
        // attachments are on.
        FromTheStart.waitFor { binding.backButton.isShown }
        return host to binding
    }

    /** A picture of one colour. */
    private fun picture(host: NavHostFragment, name: String, colour: Int) = File(host.requireContext().cacheDir, name).apply {
        // Writes an 8×8 PNG filled with one colour. PNG is lossless, so the quality value of 100
        // has no effect.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The system's picker, asked for this type, answers with these files. */
    private fun pick(host: NavHostFragment, type: String, files: List<File>) {
        val activity = host.requireActivity()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Fails unless the pending request asked for this MIME type.
        assertEquals(type, picker.intent.type)
        // files[0] comes first and the rest are added in order. An empty list throws here.
        val picked = ClipData.newRawUri("", Uri.fromFile(files[0]))
        files.drop(1).forEach { picked.addItem(ClipData.Item(Uri.fromFile(it))) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the label, or null
     * when none does.
     */
    private fun labelled(view: View, label: String): View? = if (view is TextView && view.text.toString() == label) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { labelled(group.getChildAt(it), label) } }

    /**
     * Fails if the row at this position has not been laid out, because the view holder is then
     * null.
     */
    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as TemplateItemViewHolder).binding as ImageButtonsBinding
}
