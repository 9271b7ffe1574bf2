/*
 * Opens the article text editor, NewsCreateArticleContentTextFragment, above the article form in
 * MainActivity, and checks what it gives back or puts in the page. Each test sets a school with
 * news section 301 and navigates to the form. It then navigates to the editor, passing a
 * NewsArticleUI under "newsArticle". The Done test reads the result from the form's back-stack
 * entry's SavedStateHandle, and the discard test reads it from the form's view model. The link
 * test reads the JavaScript the shadow WebView recorded.
 */
package com.branelor.news.create.ui

import android.os.Bundle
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
import app.news.article.LinkTextDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The article's text editor opens on the article's text, its done action hands the edited text back and its
 * back arrow's discard the text as it came in. */
@RunWith(RobolectricTestRunner::class)
class NewsCreateArticleContentTextFragmentTest {
    @Before
    fun setUp() {
        // The editor's preferences are encrypted with a key from the Android key store.
        TestAndroidKeyStore.install()
    }

    @Test
    fun theEditedTextGoesBackWithTheArticle() {
        // Each test builds its own activity and sets the school itself; here only the current
        // school is set, with a null time zone.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The article form's view model reads the school's news section.
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        (graph.schoolRepositoryProvider.get() as SchoolRepository).setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))

        // The editor is opened from the article form, the entry of the graph that holds their view model.
        activity.navController.navigate(R.id.mainNavigationHostFragment)
        ShadowLooper.idleMainLooper()
        // Captured before the editor is pushed, because the edited article is read from this
        // entry's savedStateHandle once Done pops back to it.
        val previous = activity.navController.currentBackStackEntry!!
        // The editor should open on this NewsArticleUI's content, as the assertion below checks.
        activity.navController.navigate(R.id.newsCreateArticleContentTextFragment, Bundle().apply {
            putParcelable("newsArticle", NewsArticleUI(content = "<p>Field day</p>"))
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleContentTextFragment
        assertEquals("<p>Field day</p>", fragment.binding.contentEditor.html)

        // The html is set on the editor view directly, as if the user had typed it.
        fragment.binding.contentEditor.html = "<p>Field day moves to Friday</p>"
        // The toolbar's Done item, by the number the editor's menu listener checks.
        fragment.binding.toolbar.menu.performIdentifierAction(2131362254, 0)
        ShadowLooper.idleMainLooper()

        // The article comes back under the same key, "newsArticle", that the editor received it
        // under.
        val article = previous.savedStateHandle.get<NewsArticleUI>("newsArticle")
        assertEquals("<p>Field day moves to Friday</p>", article?.content)
        // Done also pops the editor, so the form's destination is current again.
        assertEquals(previous.destination.id, activity.navController.currentDestination?.id)
    }

    @Test
    fun theBackArrowsDiscardGivesTheFormItsTextBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        (graph.schoolRepositoryProvider.get() as SchoolRepository).setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        activity.navController.navigate(R.id.mainNavigationHostFragment)
        ShadowLooper.idleMainLooper()
        activity.navController.navigate(R.id.newsCreateArticleContentTextFragment, Bundle().apply {
            putParcelable("newsArticle", NewsArticleUI(content = "<p>Field day</p>"))
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleContentTextFragment
        // The text is changed so that a discard has an edit to throw away.
        fragment.binding.contentEditor.html = "<p>Field day moves to Friday</p>"

        // The toolbar's back arrow asks before leaving; discarding hands the text as it came in back to the form.
        app.ui.dialog.NavigationClickListener.enabled = true
        // The navigation icon is an ImageButton inside the Toolbar, so the first such child is
        // taken as the back arrow.
        val toolbar = fragment.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // The discard pops the editor, so the primary navigation fragment is the form again.
        val form = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleFragment
        // The view model holds the text the editor was opened with, not the edit made above.
        assertEquals("<p>Field day</p>", form.getArticleViewModel().articleState.value?.content)
    }

    @Test
    fun theLinkDialogPutsALinkAtTheSelection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        (graph.schoolRepositoryProvider.get() as SchoolRepository).setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        activity.navController.navigate(R.id.mainNavigationHostFragment)
        ShadowLooper.idleMainLooper()
        activity.navController.navigate(R.id.newsCreateArticleContentTextFragment, Bundle().apply {
            putParcelable("newsArticle", NewsArticleUI(content = "<p>Field day</p>"))
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleContentTextFragment
        val editor = shadowOf(fragment.binding.contentEditor)
        // The editor's page has loaded.
        editor.webViewClient.onPageFinished(fragment.binding.contentEditor, "file:///android_asset/editor.html")

        // The link button asks the page for the selected text, which the dialog opens on. (Its
        // click guard is one flag for the whole app, and an earlier test's click may have left it set.)
        app.ui.dialog.NavigationClickListener.enabled = true
        // The tap asks the page for its selection; the shadow keeps the callback instead of
        // running the script.
        fragment.binding.extraButton3.performClick()
        // The page answers with a JSON string, quotes included, so the dialog must drop them to
        // show Field day.
        editor.lastEvaluatedJavascriptCallback.onReceiveValue("\"Field day\"")
        ShadowLooper.idleMainLooper()
        // The dialog is added to the nav host's child fragment manager under this tag.
        val dialog = host.childFragmentManager.findFragmentByTag("LinkTextDialogFragment") as LinkTextDialogFragment
        assertEquals("Field day", dialog.binding.firstInput.text.toString())

        dialog.binding.secondInput.setText("https://riverside.example/field-day")
        // The dialog's button builds an RE.insertLink call from the URL and then the text, in that
        // order.
        dialog.binding.button.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(editor.lastEvaluatedJavascript,
            editor.lastEvaluatedJavascript.contains("RE.insertLink('https://riverside.example/field-day', 'Field day')"))
    }
}
