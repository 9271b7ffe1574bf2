/*
 * Posts form f1 with response counts to the stub server, mounts FormDetailFragment for it, and
 * polls until the ResponseDetailsFragment among its child fragments captions the completed count
 * over the total. The test also checks that the child fragment received the form's id.
 */
package app.forms.responses

import android.os.Bundle
import com.branelor.forms.ui.FormDetailFragment
import com.branelor.thrillshare.main.MainActivity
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

/** A form's details tab shows how many of its recipients have completed it. */
@RunWith(RobolectricTestRunner::class)
class ResponseDetailsFragmentTest {
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theDetailsShowTheCompletedCount() {
        // Response counts for f1: 3 completed and 2 pending out of a total of 5.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/forms")
            .post(("""{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"},""" +
                """"responses":{"meta":{"completed":"3","pending":"2","total":"5"}}}""")
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FormDetailFragment().apply {
            arguments = Bundle().apply {
                putString("formId", "f1")
                putString("formTitle", "Field trip")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Looked up again on each call. It is null until a ResponseDetailsFragment has been added
        // to the detail fragment's children.
        val details = { fragment.childFragmentManager.fragments.filterIsInstance<ResponseDetailsFragment>().firstOrNull() }
        // Each step is null-safe, so the caption reads as null until the child and its binding
        // exist.
        val caption = { details()?.binding?.captionText?.text?.toString() }
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // The caption is completed/total, which here is 3/5.
            if (caption() == "3/5") break
            Thread.sleep(50)
        }
        assertEquals("3/5", caption())
        // formId must match the f1 given in the detail fragment's arguments.
        assertEquals("f1", details()!!.formId)
    }
}
