/*
 * Each test signs in, opens the live feed from home entry 303, presses add, then presses the
 * create screen's audio button, which opens the recorder as a child fragment tagged with its
 * class's simple name. The first test grants the microphone permission, records, writes bytes into
 * the file the recorder reports, and closes it. It then checks that the create screen's view model
 * holds a recording named "Recording_…", that the voice call is on, and that the attachment card
 * is visible. The second test has no permission and checks that the toggle springs back. The third
 * recreates the activity with the recorder open and closes the restored recorder.
 */
package com.branelor.livefeed.create

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import java.io.File
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart

/** The create screen's audio button opens the recorder; the recording saved there becomes the post's recording and turns its voice call on. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRecordButtonTest {
    /**
     * A new stub server for each test, used by the sign-in.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The key store is installed before the server starts and before the sign-in.
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theRecordingTurnsTheVoiceCallOn() {
        val host = FromTheStart.signIn(server)
        // The permission is granted before the recorder opens, so the record toggle takes effect.
        shadowOf(host.requireActivity().application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val fragment = FromTheStart.shown(host) as LiveFeedCreatePostFragment

        fragment.binding.audioButton.performClick()
        // The recorder is looked up by its class's simple name, the tag it is shown under.
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(LiveFeedCreatePostRecordFragment::class.simpleName) != null }
        val recorder = host.childFragmentManager.findFragmentByTag(LiveFeedCreatePostRecordFragment::class.simpleName) as LiveFeedCreatePostRecordFragment
        // Turning the toggle on and then off runs one record-then-stop cycle. After it, the
        // recorder's view model reports the file.
        recorder.binding.pauseToggle.isChecked = true
        recorder.binding.pauseToggle.isChecked = false
        FromTheStart.waitFor { recorder.viewModel.message.value is File }
        // Robolectric's recorder writes nothing: these bytes stand in for the microphone's.
        (recorder.viewModel.message.value as File).writeBytes(ByteArray(2048))
        // Closing the recorder passes the saved recording on to the create screen.
        recorder.binding.cancelButton.performClick()
        FromTheStart.waitFor { fragment.viewModel.voiceCallRecording.value != null }
        // Only the name prefix is checked; the rest of the name is not.
        assertTrue(fragment.viewModel.voiceCallRecording.value?.name.orEmpty().startsWith("Recording_"))
        // the voice call is on: the recording's card shows
        assertEquals(true, fragment.viewModel.voiceCallEnabled.value)
        // The card can appear after the value changes, so the test waits for it.
        FromTheStart.waitFor { fragment.binding.attachmentCard.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.attachmentCard.visibility)
    }

    @Test
    fun withoutTheMicrophoneTheRecordingDoesNotStart() {
        // This test grants no RECORD_AUDIO permission.
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val fragment = FromTheStart.shown(host) as LiveFeedCreatePostFragment

        fragment.binding.audioButton.performClick()
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(LiveFeedCreatePostRecordFragment::class.simpleName) != null }
        val recorder = host.childFragmentManager.findFragmentByTag(LiveFeedCreatePostRecordFragment::class.simpleName) as LiveFeedCreatePostRecordFragment
        recorder.binding.pauseToggle.isChecked = true
        // the microphone permission was never given: the record button springs back and nothing records
        assertEquals(false, recorder.binding.pauseToggle.isChecked)
        // The recorder's state stays false, so nothing was started.
        assertEquals(false, recorder.viewModel.state.value)
    }

    @Test
    fun theRecorderRecreatedByARotationClosesOnBack() {
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding.audioButton.performClick()
        val tag = LiveFeedCreatePostRecordFragment::class.simpleName
        FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag(tag) != null }

        // the screen turns: the activity and the open recorder are made anew
        val created = ArrayList<Activity>()
        // The callbacks are registered before recreate(), so the new activity's creation is
        // captured.
        host.requireActivity().application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { created.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        host.requireActivity().recreate()
        FromTheStart.waitFor { created.isNotEmpty() }
        // The last activity created is the new one, so the search uses its navigation host and not
        // the old one.
        val newHost = (created.last() as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // The recorder comes back under the same tag in the new host.
        FromTheStart.waitFor { newHost.childFragmentManager.findFragmentByTag(tag) != null }
        val recorder = newHost.childFragmentManager.findFragmentByTag(tag) as LiveFeedCreatePostRecordFragment

        // back closes the recorder, with nothing recorded
        recorder.requireDialog().cancel()
        // The recorder is gone once its tag no longer finds a fragment.
        FromTheStart.waitFor { newHost.childFragmentManager.findFragmentByTag(tag) == null }
        assertNull(newHost.childFragmentManager.findFragmentByTag(tag))
    }
}
