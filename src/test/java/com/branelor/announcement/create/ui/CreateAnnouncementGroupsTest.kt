package com.branelor.announcement.create.ui

import app.announcement.binding.ScreenDataBinding
import app.attachments.binding.AttachmentListBinding
import app.brivonor.groups.BrivoNorGroupElement
import app.ui.widgets.ChannelSelectionDialogFragment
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
 * text) and not the attachment screen's buttons; a tap on the picker lists the room's groups.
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
        val picker = editor.parentFragmentManager.fragments.first { it is ChannelSelectionDialogFragment } as ChannelSelectionDialogFragment
        assertEquals(listOf("Band"), picker.channels.map { (it as BrivoNorGroupElement).name })
    }
}
