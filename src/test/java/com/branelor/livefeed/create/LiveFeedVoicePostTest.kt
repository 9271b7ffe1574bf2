/*
 * Sends a live feed post with text and a recorded clip as a voice call, from home through to the
 * stored feed. After sign-in, the test grants the microphone permission and opens the create
 * screen. It records through the recorder fragment, writes bytes into the resulting file, picks
 * the first recipient list in RecipientDialog and confirms the send in ChannelDialogFragment.
 * Every dialog is found by tag in the nav host's child fragment manager, and each step waits on a
 * view model value or a view before going on. The stored feed JSON is then checked for the voice
 * flag, the list and the audio.
 */
package com.branelor.livefeed.create

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.ChannelDialogFragment
import app.preferences.TestAndroidKeyStore
import app.recipients.ElementViewHolder
import app.recipients.RecipientDialog
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import java.io.File
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * From home's Live Feed: a post with text and a recording goes to the school's call list (loaded with the school at
 * sign-in) as a voice call, is stored with its audio, and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedVoicePostTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        // Clears the address property left by sign-in so no later test reaches this stopped
        // server.
        server.shutdown()
    }

    private fun feed() = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/live_feeds").build())
        .execute().use { it.body!!.string() }

    /**
     * Depth-first text of every TextView, buttons included, under a view; any other leaf
     * contributes nothing.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aRecordedPostGoesToTheCallListAndIsListed() {
        val host = FromTheStart.signIn(server)
        // Granted through Robolectric's application shadow before the recorder opens, so recording
        // can start without a permission prompt.
        shadowOf(host.requireActivity().application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val create = FromTheStart.shown(host) as LiveFeedCreatePostFragment
        val binding = create.binding as LiveFeedCreateBinding
        // The box is set directly here rather than tapped where it is drawn.
        binding.sixthChannelCheckBox.isChecked = true
        binding.messageEditText.setText("Buses run late today")

        binding.audioButton.performClick()
        val recorderTag = LiveFeedCreatePostRecordFragment::class.simpleName
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(recorderTag) != null }
        val recorder = host.childFragmentManager.findFragmentByTag(recorderTag) as LiveFeedCreatePostRecordFragment
        // Toggling the pause control on and then off drives the recorder until its view model
        // holds a File as the message.
        recorder.binding.pauseToggle.isChecked = true
        recorder.binding.pauseToggle.isChecked = false
        FromTheStart.waitFor { recorder.viewModel.message.value is File }
        // Robolectric's recorder writes nothing: these bytes stand in for the microphone's.
        (recorder.viewModel.message.value as File).writeBytes(ByteArray(2048))
        // Closing the recorder returns to the create screen, whose view model must then turn the
        // voice call on.
        recorder.binding.cancelButton.performClick()
        FromTheStart.waitFor { create.viewModel.voiceCallEnabled.value == true }

        // the recipients' picker lists the school's call list
        binding.addRecipientButton.performClick()
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag("RecipientDialog") != null }
        val picker = host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val lists = picker.binding.resultsList
        FromTheStart.waitFor { lists.childCount > 0 }
        // Ticks the first list in the picker's results, tapped where it is drawn. The next line
        // checks that the dialog shows the All Families list.
        FromTheStart.tapWhereShown((lists.findViewHolderForAdapterPosition(0) as ElementViewHolder).binding.checkBox)
        texts(picker.dialog!!.window!!.decorView).let { assertTrue(it.toString(), it.contains("All Families")) }
        // The OK button is found by its platform label. The `!!` fails the test if no view in the
        // dialog has that exact text.
        FromTheStart.tapWhereShown(pickerButton(picker.dialog!!.window!!.decorView, create.getString(android.R.string.ok))!!)
        FromTheStart.waitFor { create.viewModel.hasAnyRecipient() }

        // the send asks first, naming the call list the voice call goes to
        binding.inviteButton.performClick()
        val dialogTag = ChannelDialogFragment::class.simpleName
        // Waits until the confirm dialog's view exists and its list has items before reading it.
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(dialogTag)?.view != null }
        val dialog = host.childFragmentManager.findFragmentByTag(dialogTag) as ChannelDialogFragment
        val called = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_alerts)!!
        FromTheStart.waitFor { called.adapter!!.itemCount > 0 }
        // Gives the RecyclerView a fixed 1000 by 1000 layout pass so it binds its rows as child
        // views; texts() only sees rows that are laid out.
        called.measure(0, 0)
        called.layout(0, 0, 1000, 1000)
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).contains("All Families"))
        dialog.requireView().findViewById<View>(R.id.btn_send)!!.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        val list = (FromTheStart.shown(host) as LiveFeedFragment).binding.recyclerView
        FromTheStart.waitFor { texts(list).contains("Buses run late today") }
        assertTrue(texts(list).toString(), texts(list).contains("Buses run late today"))
        val stored = feed()
        // The stored post must be marked for voice, must name the list with id 601 first in
        // v2_lists, and must hold an audio object with a numeric id.
        assertTrue(stored, stored.contains("\"to_voice\":true"))
        assertTrue(stored, stored.contains("\"v2_lists\":[{\"id\":601"))
        assertTrue(stored, Regex("\"audio\":\\{\"id\":\\d+").containsMatchIn(stored))
    }

    /**
     * Returns the view itself if it is a TextView with exactly this label, and otherwise searches
     * its children depth-first. A Button matches because it is a TextView.
     */
    private fun pickerButton(view: View, label: String): View? = if (view is TextView && view.text.toString() == label) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pickerButton(group.getChildAt(it), label) } }
}
