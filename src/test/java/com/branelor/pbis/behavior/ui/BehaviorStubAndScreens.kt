package com.branelor.pbis.behavior.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * The behavior test classes' shared way in: the stub server (started by each class, shut down after each test), calls
 * to it, the sign-in to class 401's behavior section, and the screen's texts and student ticks.
 */
abstract class BehaviorStubAndScreens {
    protected lateinit var server: StubServer
    protected lateinit var host: NavHostFragment
    private val client = OkHttpClient()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Starts the stub server with the class's student Ada Lovelace (s1, 12 points). */
    protected fun startTheServerWithAda() {
        server = StubServer().start()
        send("POST", "v1/classes/class:401/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
    }

    protected fun send(method: String, path: String, json: String): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /** Signs in and opens the class's behavior section, once its list shows its [students] (one unless told). */
    protected fun openTheBehaviorSection(students: Int = 1) {
        host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 155L)
        waitFor { behavior()?.binding?.list?.adapter?.itemCount == students }
    }

    protected fun behavior(): BehaviorFragment? = shown(host) as? BehaviorFragment

    protected fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    protected fun screenTexts() = texts(host.requireActivity().window.decorView)

    /** Ticks the behavior screen's student at [position] (its row's check box). */
    protected fun selectTheStudent(position: Int = 0) {
        val list = behavior()!!.binding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val box = (list.findViewHolderForAdapterPosition(position) as app.behavior.events.StudentViewHolder).binding.checkBox
        if (!box.isChecked) {
            // A tap: the check box is pressed while it changes (StudentCheckListener reads only those).
            box.isPressed = true
            box.performClick()
            box.isPressed = false
        }
        ShadowLooper.idleMainLooper()
    }
}
