package com.branelor.livefeed.create

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ImageButtonsBinding
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.TemplateItemViewHolder
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * On the create-post screen, the pictures picked for a post show as its media row; once more than four are
 * picked, the four that go to Twitter are marked.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePostImagesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun pickedPicturesShowAndTheFourForTwitterAreMarked() {
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303L)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? LiveFeedCreatePostFragment)?.isResumed == true }
        val binding = (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding
        // a Facebook post with attachments: its picture button shows
        binding.firstChannelCheckBox.performClick()
        binding.visibilityToggle.performClick()
        FromTheStart.waitFor { binding.backButton.isShown }
        binding.backButton.performClick()
        // five pictures picked in the system's picker
        val activity = host.requireActivity()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = ClipData.newRawUri("", Uri.parse("content://media/external/images/1"))
        (2..5).forEach { picked.addItem(ClipData.Item(Uri.parse("content://media/external/images/$it"))) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        val list = binding.itemList
        FromTheStart.waitFor { list.childCount > 0 }

        assertEquals(5, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertNotNull(first.ivThumbnail.background)
        assertEquals(View.VISIBLE, first.rightImage.visibility)
        list.scrollToPosition(4)
        FromTheStart.waitFor { list.findViewHolderForAdapterPosition(4) != null }
        val fifth = row(list, 4)
        assertNull(fifth.ivThumbnail.background)
        assertEquals(View.GONE, fifth.rightImage.visibility)
    }

    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as TemplateItemViewHolder).binding as ImageButtonsBinding
}
