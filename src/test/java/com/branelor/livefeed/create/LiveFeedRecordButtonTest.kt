package com.branelor.livefeed.create

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import java.io.File
import modules.ServerAddress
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

/** The create screen's audio button opens the recorder; the recording saved there becomes the post's recording. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRecordButtonTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAudioButtonRecordsTheVoiceMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                160, 70, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 512))
        activity.navController.navigate(R.id.liveFeedFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment).binding.addButton.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment

        fragment.binding.audioButton.performClick()
        ShadowLooper.idleMainLooper()
        val recorder = host.childFragmentManager.findFragmentByTag(LiveFeedCreatePostRecordFragment::class.simpleName) as LiveFeedCreatePostRecordFragment
        recorder.binding.pauseToggle.isChecked = true
        recorder.binding.pauseToggle.isChecked = false
        ShadowLooper.idleMainLooper()
        // Robolectric's recorder writes nothing: these bytes stand in for the microphone's.
        (recorder.viewModel.message.value as File).writeBytes(ByteArray(2048))
        recorder.binding.cancelButton.performClick()
        for (i in 0 until 100) {
            if (fragment.viewModel.voiceCallRecording.value != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(fragment.viewModel.voiceCallRecording.value?.name.orEmpty().startsWith("Recording_"))
    }
}
