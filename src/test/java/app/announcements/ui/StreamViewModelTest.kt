/*
 * Stores one announcement page on the stub server, then feeds the stream view model's paging data
 * into an AsyncPagingDataDiffer. It polls until the differ holds items and checks the single
 * post's content. The item callbacks compare by identity and equality, and the list callback
 * ignores updates, since only the differ's snapshot is read.
 */
package app.announcements.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.classroom.stream.StreamAnnouncementUi
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The stream's pager lists the class's posts that the streams API serves. */
@RunWith(RobolectricTestRunner::class)
class StreamViewModelTest {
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

    @Test
    fun theClassPostsAreListed() {
        // No room is chosen here, so the class segment of the streams path ([rooms_id]) stays empty.
        val page = """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p>","state":"draft","created_at":"2026-12-01"}}]}"""
        // The stored path must match the one the pager requests, hence the empty segment between
        // the two slashes.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes//streams")
            .put(page.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StreamViewModel::class.java]

        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives. The cast
        // lets the differ, typed for Any, accept streamState's values.
        viewModel.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.streamState as kotlinx.coroutines.flow.Flow<PagingData<Any>>).collectLatest { differ.submitData(it) }
        }
        // Up to 400 rounds of idling and 50 ms sleeps, ending once the snapshot has any item.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (differ.snapshot().items.isNotEmpty()) break
            Thread.sleep(50)
        }

        val items = differ.snapshot().items
        assertEquals(1, items.size)
        // The HTML body reaches the UI item unchanged as its content.
        assertEquals("<p>Bus leaves at 8</p>", (items[0] as StreamAnnouncementUi).content)
    }
}
