package com.branelor.announcement.create.ui

import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.announcement.binding.ScreenDataBinding
import app.attachments.binding.AttachmentListBinding
import app.brivonor.groups.BrivoNorGroupElement
import app.ui.widgets.ChannelSelectionDialogFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.stream.StreamFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * A staff room's stream, its add button: in compose mode the editor shows its groups picker (the selected groups'
 * text) and not the attachment screen's buttons; a tap on the picker lists the room's groups. A picker that the system
 * rebuilds (the screen turned) has lost its groups and closes.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAnnouncementGroupsTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theGroupsPickerListsTheRoomsGroups() {
        val picker = openGroupsPicker()
        assertEquals(listOf("Band"), picker.channels.map { (it as BrivoNorGroupElement).name })
    }

    @Test
    fun thePickerTheSystemRebuildsCloses() {
        // the screen turns: the activity is made anew, and the open picker with it, without its groups
        openGroupsPicker().requireActivity().recreate()
        val turned = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<FragmentActivity>().singleOrNull() }
        val pickers = { turned()?.supportFragmentManager?.findFragmentById(R.id.navHostFragmentThrillshare)
            ?.childFragmentManager?.fragments.orEmpty().filterIsInstance<ChannelSelectionDialogFragment>() }
        FromTheStart.waitFor { turned() != null && pickers().isEmpty() }
        assertEquals(listOf<ChannelSelectionDialogFragment>(), pickers())
    }

    /** Opens a staff room's stream, its editor in compose mode and the groups picker, the room having one group. */
    private fun openGroupsPicker(): ChannelSelectionDialogFragment {
        // a group of the staff room
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/rooms/room:501/groups")
            .post("""{"id":"urn:branelor:lms:groups:group:8d1f5a52-3c1e-4b8e-9a57-0c2f4e6b7a10","name":"Band"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 501L, 166L)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? StreamFragment)?.isResumed == true }
        ((FromTheStart.shown(host) as StreamFragment).binding as AttachmentListBinding).fab.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAnnouncementFragment)?.isResumed == true }
        val editor = FromTheStart.shown(host) as CreateAnnouncementFragment
        val binding = editor.binding as ScreenDataBinding
        assertFalse(binding.primaryButton.isShown)

        FromTheStart.waitFor { binding.groupPicker.isShown && editor.viewModel.groupsStateAlias.value is models.StaffRoomGroups }
        FromTheStart.tapWhereShown(binding.groupPicker)
        FromTheStart.waitFor { editor.parentFragmentManager.fragments.any { it is ChannelSelectionDialogFragment } }
        return editor.parentFragmentManager.fragments.first { it is ChannelSelectionDialogFragment } as ChannelSelectionDialogFragment
    }
}
