package com.branelor.thrillshare.classinfo

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/** The class-info screen shows the selected class and its teacher on screen; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class ClassInfoFragmentTest {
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
    fun theScreenListsTheTeacherAndBackLeavesIt() {
        val room = "{\"id\":\"c7\",\"className\":\"Biology 101\",\"owner\":{\"id\":\"t1\",\"firstName\":\"Ada\",\"lastName\":\"Byron\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes")
            .post(room.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }

        val before = activity.navController.currentDestination!!.id
        activity.navController.navigate(R.id.classInfoFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as ClassInfoFragment
        for (i in 0 until 100) {
            if (fragment.adapter.itemCount > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals("Biology 101", fragment.binding.titleView.text.toString())
        assertEquals(1, fragment.adapter.itemCount)
        // on screen: the title and the teacher's row
        assertTrue(fragment.binding.titleView.isShown)
        FromTheStart.waitFor { fragment.binding.recyclerView.childCount == 1 }
        assertTrue(fragment.binding.recyclerView.getChildAt(0).isShown)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(before, activity.navController.currentDestination!!.id)
    }
}
