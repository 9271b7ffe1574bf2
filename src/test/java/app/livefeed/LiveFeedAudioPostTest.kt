/*
 * Records a voice message in LiveFeedCreatePostRecordFragment, hands the file to
 * CreatePostViewModel, selects the recipients and publishes. It then polls the stub server until
 * the live feed post marked for voice is stored, and checks that the audio went up as multipart.
 * The school and the RECORD_AUDIO permission are set up before the recorder is shown. The
 * recorder's callbacks link it to the create-post view model.
 */
package app.livefeed

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.TemplatesViewModel
import app.models.CallListV2
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.models.SocialMediaChannels
import app.recipients.SelectionElements
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.thrillshare.main.MainActivity
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A voice message recorded on the recorder and handed to the create-post view model is uploaded, and the voice call post is sent. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedAudioPostTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Reads the response text for a GET on the stub server, closing the response.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path).build())
        .execute().use { it.body!!.string() }

    @Test
    fun aRecordedVoiceMessageIsPosted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Granted before the recorder is shown, so recording is permitted when the toggle runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // One live feed section (303) and one call list (7), the list the voice post is sent to.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                listOf(CallListV2("Bus riders", "", 7)), SocialMediaChannels(),
                160, 70, null, 0, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, false, TimeZone.getDefault()))
        val createPost = ViewModelProvider(activity)[CreatePostViewModel::class.java]

        // The recorder hands its file on as the create screen's recording (enableVoiceCall, then the pending file).
        val recorder = LiveFeedCreatePostRecordFragment().apply {
            // The same two steps the create screen takes: voice call is enabled first, then the
            // file is set as pending.
            recordedFile = { createPost.enableVoiceCall(); createPost.pendingFile.value = it }
            noFileRecorded = {}
        }
        recorder.show(activity.supportFragmentManager, "recorder")
        ShadowLooper.idleMainLooper()
        recorder.binding.pauseToggle.isChecked = true
        // The toggle is flipped on and back off, and the recorder's message file must exist
        // afterwards, since the next lines write to it.
        recorder.binding.pauseToggle.isChecked = false
        ShadowLooper.idleMainLooper()
        // Robolectric's MediaRecorder writes nothing: the recording's bytes stand in for the microphone's.
        (recorder.viewModel.message.value as File).writeBytes(ByteArray(2048))
        // Cancel is the point where the file is handed on through recordedFile, as the assertion
        // below confirms.
        recorder.binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper()
        // The Recording_ prefix shows the recorder's file reached voiceCallRecording.
        assertTrue(createPost.voiceCallRecording.value?.name.orEmpty().startsWith("Recording_"))

        // the screen's binding observes the recipient selection, which validate reads
        createPost.recipientSelectionLive.observeForever {}
        val lists = createPost.recipientSelection.value.elements
        // The elements currently on offer are fed back as both arguments of the new selection.
        createPost.recipientSelection.value = SelectionElements(lists, lists)
        ShadowLooper.idleMainLooper()
        // publish suspends, but the stored post is still polled for below and not read once.
        runBlocking { createPost.publish(null, ArrayList()) }

        var stored = ""
        // Up to 400 rounds, 50 ms apart, reading organization 1's stored live feeds and draining
        // the main looper between reads.
        for (i in 0 until 400) {
            stored = get("v6/secondary_organizations/1/live_feeds")
            if (stored.contains("\"to_voice\":true")) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The stored JSON is the failure message, so a miss shows what the server holds.
        assertTrue(stored, stored.contains("\"to_voice\":true"))
        // One get call builds the message and a second is checked; the audio must have been
        // uploaded as a multipart request.
        assertTrue(get("v1/audios.json"), get("v1/audios.json").contains("multipart"))
    }
}
