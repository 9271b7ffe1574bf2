/*
 * Drives the news article form inside a full MainActivity under Robolectric, with a local stub
 * server as the app's server, and checks the JSON the form posts to section 301's articles. Each
 * test opens the form with openForm, sometimes passing an existing article as an argument. It then
 * gives the form an image result, tags, a schedule or edits, and saves through save, which polls
 * the stub until the title appears. The stub also seeds data: call POSTs filters and articles
 * before the form opens, and later reads back what the app sent. Every wait idles the main looper
 * and sleeps 50 ms between checks, because results can need more than one looper pass to land.
 */
package com.branelor.news.create.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.imageeditor.ImageEdit
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.organization.flow.SchoolRepository
import app.preferences.TestAndroidKeyStore
import app.recipients.SelectionElementWithLong
import app.selection.TagSelection
import app.ui.dialog.NavigationClickListener
import com.branelor.imageeditor.ImageEditorActivity
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.File
import java.util.concurrent.TimeUnit
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The article form's image, tags and schedule reach the school's news section with the article; an opened
 * article's save updates it. */
@RunWith(RobolectricTestRunner::class)
class NewsArticleFormPartsTest {
    /**
     * A new stub for each test: setUp starts it and tearDown shuts it down. Its address is both
     * the app's server and the base URL for call.
     */
    private lateinit var server: StubServer
    /**
     * Built and resumed in setUp; every test then drives its nav controller.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Installed before the activity is built further down, so the key store is in place when
        // the app starts.
        TestAndroidKeyStore.install()
        // The taps' shared click guard may be left closed by an earlier test's tap.
        NavigationClickListener.enabled = true
        // The server is started and its address published before buildActivity, so the app uses
        // this stub from its first request.
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
        // setup() takes the activity through create, start and resume, so its nav controller is
        // ready to use.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Hilt singleton component gives the test the SchoolRepository, where it sets the
        // school state the form reads.
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        // Section id 301 is the one every stub path below targets (custom_sections/301 and s/301).
        val news = MediaSection(301, "News", emptyList(), SectionType.NEWS, 1)
        (graph.schoolRepositoryProvider.get() as SchoolRepository).apply {
            val school = School(1, "Riverside High", "token", "riverside", listOf(news),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, java.util.TimeZone.getTimeZone("UTC"), 0)
            // The default school, current school and current section are all set, so each lookup
            // the form might use finds the news section.
            setDefaultSchool(school)
            setCurrentSchool(school)
            setCurrentSection(news)
        }
    }

    @After
    fun tearDown() {
        // Cleared before the shutdown, so no later test finds this stub's address.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Talks to the stub directly, not through the app. With json it POSTs, to seed filters or
     * articles; without json it GETs. It returns the raw body. The path goes after "api/", so
     * server.address() must end with a slash. The body!! throws if the response has no body.
     */
    private fun call(path: String, json: String? = null): String {
        val request = Request.Builder().url(server.address() + "api/" + path)
        if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /**
     * Navigating to mainNavigationHostFragment shows NewsCreateArticleFragment, and args become
     * its arguments; this is how an opened article is passed in. The looper is idled so the
     * fragment transaction commits before the cast, which throws if another destination is shown.
     */
    private fun openForm(args: Bundle? = null): NewsCreateArticleFragment {
        activity.navController.navigate(R.id.mainNavigationHostFragment, args)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleFragment
    }

    /** Saves the form and waits for the article titled [title] to reach the section. */
    private fun save(fragment: NewsCreateArticleFragment, title: String): String {
        // The title is set before the looper pass and the tap, so the form has the title by the
        // time it saves.
        fragment.binding.inputField.setText(title)
        ShadowLooper.idleMainLooper()
        // the action button is FormBinding's cancelButton (NewsCreateArticleFragment.onViewClicked)
        fragment.binding.cancelButton.performClick()
        // Holds the last GET body. If the title never appears within the 400 rounds, this body is
        // still returned, so the caller's assertion fails with it as the message.
        var sent = ""
        // At most 400 rounds of idle, GET and a 50 ms sleep, about 20 seconds. The title is the
        // only marker, so seeded data must not already contain it: "Game night moved" is used
        // after seeding "Game night".
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            sent = call("v5/custom_sections/301/articles")
            if (sent.contains(title)) break
            Thread.sleep(50)
        }
        return sent
    }

    @Test
    fun aPickedImageGoesWithTheArticle() {
        val fragment = openForm()
        // Done before the tap so that the tap starts the image editor, which the assertion below
        // checks.
        fragment.preferences.markShareImagesDialogShown()
        fragment.binding.uploadButton.performClick()
        // The shadow only records the started intent and launches nothing, so the test plays the
        // editor's part next.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageEditorActivity::class.java.name, picker.intent.component?.className)

        // The image editor hands back the picked image.
        val file = File(activity.cacheDir, "cover.png")
        // A real 4x4 PNG on disk, because the sent body must hold a data:image/png;base64 image
        // built from a file the form reads.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The fourth argument is the text the save sends as image_description.
        val image = ImageEdit(null, Uri.fromFile(file), "", "The science fair", false, 0, file, false, false, "", 4, 4, false, false, "")
        // The result goes straight to the fragment's onActivityResult with RESULT_OK, carrying the
        // list under the "images" extra.
        fragment.onActivityResult(1234, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("images", arrayListOf(image)))
        ShadowLooper.idleMainLooper()

        val sent = save(fragment, "Science fair photos")
        assertTrue(sent, sent.contains("\"image\":\"data:image/png;base64,"))
        assertTrue(sent, sent.contains("\"image_description\":\"The science fair\""))
    }

    @Test
    fun theArticlesTagsGoWithIt() {
        // Two filters are seeded in section 301 before the form opens, so the form's tag list can
        // hold both.
        call("v2/s/301/section_filters", "{\"id\":12,\"name\":\"Sports\"}")
        call("v2/s/301/section_filters", "{\"id\":13,\"name\":\"Arts\"}")
        val fragment = openForm(Bundle().apply {
            // The article only names the tag "Sports"; the save must turn that name into filter id
            // 12 from the seeded list.
            putParcelable("newsArticle", NewsArticle(title = "Game night", content = "<p>Friday</p>", tagNames = listOf("Sports")))
        })
        // Saving waits until targetsState is a TagSelection with both seeded filters, so the name
        // has a loaded list to match against. The cast throws if the state is of another type.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (fragment.getArticleViewModel().targetsState.value.let { (it as app.selection.TagSelection).tags.size } == 2) break
            Thread.sleep(50)
        }

        val sent = save(fragment, "Game night moved")
        // Only id 12 is sent; "Arts" was seeded but is not on the article.
        assertTrue(sent, sent.contains("\"section_filters\":{\"data\":[{\"id\":12,\"type\":\"section_filter\"}]}"))
    }

    @Test
    fun theFormClosesOnceTheServerTookTheArticle() {
        val fragment = openForm()
        val sent = save(fragment, "Bake sale")
        // With no schedule picked, the body still carries a scheduled_at, checked next.
        assertTrue(sent, sent.contains("\"title\":\"Bake sale\""))
        // published now: at this moment
        assertTrue(sent, Regex("\"scheduled_at\":\"\\d{4}-\\d\\d-\\d\\dT").containsMatchIn(sent))
        // After the server has the article, the form should leave. isAdded turns false once the
        // fragment is removed.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (!fragment.isAdded) break
            Thread.sleep(50)
        }
        assertFalse(fragment.isAdded)
        // Compared to false rather than tested with assertFalse, so a null value fails too.
        assertEquals(false, fragment.getArticleViewModel().isSaving.value)
    }

    @Test
    fun aScheduledDateGoesWithTheArticle() {
        val fragment = openForm()
        // Called directly with the date string. The picker should open on that date, so confirming
        // it unchanged sends 20 May 2030.
        fragment.showSchedulePicker("2030-05-20T10:00:00", SelectionElementWithLong(2L, "Schedule", null, false, 12))
        ShadowLooper.idleMainLooper()
        // single() fails if no picker, or more than one, was added to the child fragment manager.
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // Tapping confirm without touching the calendar keeps the date the picker opened on.
        picker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()

        val sent = save(fragment, "Spring concert")
        // The same picked date is sent twice: published_on as day-month-year, and scheduled_at in
        // ISO order, year first.
        assertTrue(sent, sent.contains("\"published_on\":\"20-05-2030\""))
        assertTrue(sent, sent.contains("\"scheduled_at\":\"2030-05-20T"))
    }

    @Test
    fun anImageOfTheTextIsUploadedAndPlacedInIt() {
        // The form is opened first, so the text editor is pushed above it as it would be in the
        // app.
        openForm()
        activity.navController.navigate(R.id.newsCreateArticleContentTextFragment, Bundle().apply {
            putParcelable("newsArticle", com.branelor.news.create.ui.models.NewsArticleUI(content = "<p>Field day</p>"))
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as NewsCreateArticleContentTextFragment
        // The shadow WebView records evaluated JavaScript instead of running it; that record is
        // how the insert is seen.
        val editor = shadowOf(fragment.binding.contentEditor)
        // Robolectric loads no page, so the page's finish is signalled by hand before the image is
        // handed over.
        editor.webViewClient.onPageFinished(fragment.binding.contentEditor, "file:///android_asset/editor.html")

        // The image editor hands back the picked image.
        val file = File(activity.cacheDir, "field.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = ImageEdit(null, Uri.fromFile(file), "", "Relay race", false, 0, file, false, false, "", 4, 4, false, false, "")
        // The result uploads the picture to the organization's pictures at the stub and places it
        // in the page.
        fragment.onActivityResult(1010, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("images", arrayListOf(image)))
        // Waits for the RE.insertImage call to show up in the shadow's record; the stub's pictures
        // are checked after that.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (editor.lastEvaluatedJavascript?.contains("RE.insertImage") == true) break
            Thread.sleep(50)
        }

        // Organization 1 is the id given to the School in setUp; the caption is the ImageEdit's
        // fourth argument.
        val pictures = call("v6/secondary_organizations/1/pictures")
        assertTrue(pictures, pictures.contains("\"caption\":\"Relay race\""))
        // The inserted URL points into the stub's pictures path, so the editor places the address
        // the upload answered with.
        assertTrue(editor.lastEvaluatedJavascript,
            editor.lastEvaluatedJavascript.contains("RE.insertImage('" + server.address() + "api/v6/secondary_organizations/1/pictures/"))
    }

    @Test
    fun savingAnOpenedArticleUpdatesIt() {
        // Article 77 exists at the stub first, so the save can be checked as an update of it
        // rather than a second article.
        call("v5/custom_sections/301/articles", "{\"id\":77,\"type\":\"article\",\"attributes\":{\"title\":\"Game night\"}}")
        val fragment = openForm(Bundle().apply {
            putParcelable("newsArticle", NewsArticle(id = 77, title = "Game night", content = "<p>Friday</p>", approved = true))
        })

        val sent = save(fragment, "Game night moved")
        // Exactly one "type":"article" in the list shows the save replaced article 77 and added no
        // new one.
        assertEquals(sent, 1, Regex("\"type\":\"article\"").findAll(sent).count())
        assertTrue(sent, sent.contains("\"id\":77"))
        assertTrue(sent, sent.contains("\"title\":\"Game night moved\""))
    }

    @Test
    fun theScheduleTypeAndTagsPickedOnTheFormGoWithTheArticle() {
        call("v2/s/301/section_filters", "{\"id\":12,\"name\":\"Sports\"}")
        call("v2/s/301/section_filters", "{\"id\":13,\"name\":\"Arts\"}")
        call("v5/custom_sections/301/articles", "{\"id\":78,\"type\":\"article\",\"attributes\":{\"title\":\"Concert\"}}")
        val fragment = openForm(Bundle().apply {
            // isScheduled with a scheduledAt gives the date the picker will open on, which is the
            // date checked at the end.
            putParcelable("newsArticle", NewsArticle(id = 78, title = "Concert", approved = true, isScheduled = true,
                scheduledAt = "2030-05-20T10:00:00"))
        })
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // Waits as in theArticlesTagsGoWithIt, so the tags dialog lists both seeded filters.
            if ((fragment.getArticleViewModel().targetsState.value as TagSelection).tags.size == 2) break
            Thread.sleep(50)
        }

        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // The label is tapped only once it has a click listener; before that, the tap would do
            // nothing.
            if (fragment.binding.labelTextView.hasOnClickListeners()) break
            Thread.sleep(50)
        }
        // The schedule type's label lists the types (a scheduled article: finish, schedule, save); picking
        // "schedule" opens the date picker on the article's date.
        fragment.binding.labelTextView.performClick()
        // Taps pass again once the click guard's 500 ms are over.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The date picker can need several looper passes to be added after the list choice, hence
        // the poll.
        var picker: MaterialDatePicker<*>? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            picker = fragment.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()
            if (picker != null) break
            Thread.sleep(50)
        }
        // Confirm keeps the article's date, 20 May 2030, as published_on then shows.
        picker!!.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()

        // The tags line lists the section's tags; "Arts" is checked.
        fragment.binding.subtitleTextView.performClick()
        // Waits out the click guard again, since the label tap above closed it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val tags = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is "Arts", the second seeded filter. The positive button applies the checked
        // set.
        tags.listView.performItemClick(null, 1, 1)
        tags.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The pending bindings are flushed so the subtitle shows the new selection before it is
        // read.
        fragment.binding.executePendingBindings()
        assertEquals("Arts", fragment.binding.subtitleTextView.text.toString())

        val sent = save(fragment, "Spring concert")
        assertTrue(sent, sent.contains("\"published_on\":\"20-05-2030\""))
        // Only Arts' id 13 is sent, the filter picked in the dialog.
        assertTrue(sent, sent.contains("\"section_filters\":{\"data\":[{\"id\":13,\"type\":\"section_filter\"}]}"))
    }
}
