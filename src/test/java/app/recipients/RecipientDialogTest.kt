package app.recipients

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.branelor.chat.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import modules.ServerAddress
import stubserver.StubServer
import testsupport.FromTheStart
import java.util.UUID

/** The recipient picker in the running app: a tapped row is the picked recipient and the picker closes. */
@RunWith(RobolectricTestRunner::class)
class RecipientDialogTest {

    @Test
    fun aTappedRecipientIsPickedAndThePickerCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parents = SelectionElementWithUUID(UUID.randomUUID(), "Grade 3 parents", true)
        val staff = SelectionElementWithUUID(UUID.randomUUID(), "Staff", true)
        val picked = mutableListOf<SelectionElement>()

        RecipientDialog.showSingleSelectPicker(
            activity.supportFragmentManager, R.string.threads_title, listOf(parents, staff), null, { picked.add(it) }, {}
        )
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val list = dialog.binding.resultsList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(1) as HighlightedElementViewHolder
        assertEquals("Staff", row.binding.checkBox.text.toString())

        row.binding.checkBox.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<SelectionElement>(staff), picked)
        assertFalse(dialog.isAdded)
    }

    /** The buttons under [view] whose text is [text]. */
    private fun buttons(view: View, text: String): List<Button> = when {
        view is Button && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun theMultiPickersCheckedRecipientsAreHandedOnWhenConfirmed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parents = SelectionElementWithUUID(UUID.randomUUID(), "Grade 3 parents", true)
        val staff = SelectionElementWithUUID(UUID.randomUUID(), "Staff", true)
        val drivers = SelectionElementWithUUID(UUID.randomUUID(), "Bus drivers", true)
        val confirmed = mutableListOf<List<SelectionElement>>()

        RecipientDialog.showMultiSelectPicker(
            activity.supportFragmentManager, R.string.threads_title, listOf(parents, staff, drivers), emptyList<SelectionElement>(),
            onConfirm = { confirmed.add(ArrayList(it)) }, onCancel = {}
        )
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val list = dialog.binding.resultsList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as ElementViewHolder).binding.checkBox.performClick()
        (list.findViewHolderForAdapterPosition(2) as ElementViewHolder).binding.checkBox.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<List<SelectionElement>>(), confirmed)

        val ok = buttons(dialog.dialog!!.window!!.decorView, activity.getString(android.R.string.ok)).single()
        ok.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(listOf<SelectionElement>(parents, drivers)), confirmed)
        assertFalse(dialog.isAdded)
    }

    /** From the sign-in, the live feed's create screen: its recipients picker searches, and says when nothing matches. */
    @Test
    fun theMultiPickerSearchesAndSaysWhenNothingMatches() {
        TestAndroidKeyStore.install()
        val server = StubServer().start()
        try {
            val host = FromTheStart.signIn(server)
            FromTheStart.tapHomeEntry(host, 303)
            FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
            (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
            FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
            (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding.addRecipientButton.performClick()
            FromTheStart.waitFor { host.childFragmentManager.findFragmentByTag("RecipientDialog") != null }
            val dialog = host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
            ShadowLooper.idleMainLooper()
            assertEquals(View.VISIBLE, dialog.binding.searchView.visibility)
            assertEquals(1, dialog.adapter.itemCount)

            dialog.binding.searchView.setQuery("bus", false)
            // the filtered list is diffed off the main thread (ListAdapter) before the adapter takes it
            FromTheStart.waitFor { dialog.adapter.itemCount == 0 }

            assertEquals(0, dialog.adapter.itemCount)
            val labels = listOf(dialog.binding.titleLabel, dialog.binding.subtitleLabel)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), labels.map { it.visibility })
            assertEquals(listOf("No results", "Try another name"), labels.map { it.text.toString() })
        } finally {
            System.clearProperty(ServerAddress.PROPERTY)
            server.shutdown()
        }
    }
}
