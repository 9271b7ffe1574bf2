/*
 * Checks, against a stub server, that the article form posts a new article to news section 301
 * with its title and the text from the text editor. The first test stands in for the editor by
 * writing the text into the form's back-stack entry's SavedStateHandle under "newsArticle". The
 * second test goes through the editor itself and its Done item. Both tap the form's save button
 * and poll the stub's article list until the text appears.
 */
package com.branelor.news.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.organization.flow.SchoolRepository
import app.preferences.TestAndroidKeyStore
import com.branelor.news.create.ui.models.NewsArticleUI
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** An article typed in the article form (title, and text from the text editor, also when written there and brought back
 * with its Done) is sent to the school's news section. */
@RunWith(RobolectricTestRunner::class)
class NewsCreateArticleFragmentTest {
    /**
     * Started for each test in setUp, and shut down in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        // The address is published before any test builds its activity, so the app talks to this
        // stub.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * GETs the stub's article list for section 301 directly and returns the raw JSON body.
     */
    private fun articles(): String =
        OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v5/custom_sections/301/articles").build())
            .execute().use { it.body!!.string() }

    @Test
    fun aTypedArticleIsSubmitted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val news = MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)
        (graph.schoolRepositoryProvider.get() as SchoolRepository).apply {
            setCurrentSchool(School(1, "Riverside High", "token", "riverside", listOf(news),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, java.util.TimeZone.getTimeZone("UTC"), 0))
            // The current section is set too, so the form posts to section 301, the list
            // articles() reads.
            setCurrentSection(news)
        }

        activity.navController.navigate(R.id.mainNavigationHostFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleFragment

        // The title is typed before the editor's result is delivered; the save must send both.
        fragment.binding.inputField.setText("Field day")
        // The text editor hands the article's text back under newsArticle.
        activity.navController.currentBackStackEntry!!.savedStateHandle["newsArticle"] =
            NewsArticleUI(content = "<p>Field day moves to Friday</p>")
        // Idling lets the form pick up the saved-state value before the save is tapped.
        ShadowLooper.idleMainLooper()
        // the action button is FormBinding's cancelButton (NewsCreateArticleFragment.onViewClicked)
        fragment.binding.cancelButton.performClick()

        var sent = ""
        // At most 400 rounds of idle, GET and a 50 ms sleep. The last body is kept, so a failed
        // assertion prints it.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            sent = articles()
            if (sent.contains("Field day moves to Friday")) break
            Thread.sleep(50)
        }
        assertTrue(sent, sent.contains("\"title\":\"Field day\""))
        assertTrue(sent, sent.contains("Field day moves to Friday"))
        // the article is kept as sent under the body's "data", so the list holds its title where the app reads it
        val listed = com.google.gson.JsonParser.parseString(sent).asJsonObject["data"].asJsonArray[0].asJsonObject
        org.junit.Assert.assertEquals(sent, "Field day", listed["attributes"].asJsonObject["title"].asString)
    }

    @Test
    fun theTextWrittenInTheTextEditorIsSubmitted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val news = MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)
        (graph.schoolRepositoryProvider.get() as SchoolRepository).apply {
            setCurrentSchool(School(1, "Riverside High", "token", "riverside", listOf(news),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, java.util.TimeZone.getTimeZone("UTC"), 0))
            setCurrentSection(news)
        }
        activity.navController.navigate(R.id.mainNavigationHostFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment

        // The form's text field opens the text editor; its Done brings the text back to the form, whose view is made again.
        (host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleFragment).onFocusChanged(true)
        ShadowLooper.idleMainLooper()
        val editor = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleContentTextFragment
        editor.binding.contentEditor.html = "<p>Field day moves to Friday</p>"
        // The same Done item number as in the editor's own test.
        editor.binding.toolbar.menu.performIdentifierAction(2131362254, 0)
        ShadowLooper.idleMainLooper()
        // The form is fetched again after the editor pops, and the title is typed only now, into
        // the form's new view.
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleFragment
        fragment.binding.inputField.setText("Field day")
        ShadowLooper.idleMainLooper()
        fragment.binding.cancelButton.performClick()

        var sent = ""
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            sent = articles()
            // "Field day" is also part of the sent text, so the loop stops on either match; the
            // text is checked separately below.
            if (sent.contains("Field day")) break
            Thread.sleep(50)
        }
        assertTrue(sent, sent.contains("Field day moves to Friday"))
    }
}
