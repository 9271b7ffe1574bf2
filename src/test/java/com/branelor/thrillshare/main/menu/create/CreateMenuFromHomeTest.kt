package com.branelor.thrillshare.main.menu.create

import android.view.View
import com.branelor.thrillshare.R
import com.google.android.material.button.MaterialButton
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import waysin.SignedIn

/**
 * On home the header's create button opens the create-content sheet with one entry for each kind of
 * the school's sections (news, events, live feed); the news entry opens the article form.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMenuFromHomeTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theSheetOffersTheSchoolsSectionsAndOpensTheArticleForm() {
        val activity = SignedIn.start(server)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var sheet: CreateContentFragment? = null
        SignedIn.waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount == 3
        }
        val list = sheet!!.binding.recyclerView
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<MaterialButton>(R.id.create_content_button)!!.text.toString() }
        assertEquals(listOf("News article", "Event", "Live feed post"), names)

        list.getChildAt(0).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        SignedIn.waitFor { activity.navController.currentDestination?.id == R.id.newsCreateArticleFragment }
        assertEquals(R.id.newsCreateArticleFragment, activity.navController.currentDestination?.id)
    }
}
