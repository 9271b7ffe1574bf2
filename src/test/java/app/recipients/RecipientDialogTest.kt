/*
 * Drives RecipientDialog inside a running MainActivity under Robolectric. The first two tests open
 * the single and multi pickers directly through their static show methods and check what the
 * callbacks receive; the last two sign in against a stub server, walk to the live feed's post form
 * and open its picker from there. Helpers find buttons and texts by walking the view tree, open
 * the picker while reusing a form already on screen, and tick a row before tapping a button. Each
 * picker is looked up by the fragment tag RecipientDialog.
 */
package app.recipients

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.branelor.chat.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.LiveFeedCreateBinding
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

        // Only the pick callback records anything; the last lambda does nothing.
        RecipientDialog.showSingleSelectPicker(
            activity.supportFragmentManager, R.string.threads_title, listOf(parents, staff), null, { picked.add(it) }, {}
        )
        // Showing the dialog is a fragment transaction run later on the main looper, so the looper
        // is idled before the dialog is looked up by tag.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val list = dialog.binding.resultsList
        // Zero specs measure the list unspecified, and the layout to 1000 by 1000 then gives it
        // room to create holders for the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Position 1 is the second element passed, Staff.
        val row = list.findViewHolderForAdapterPosition(1) as HighlightedElementViewHolder
        assertEquals("Staff", row.binding.checkBox.text.toString())

        row.binding.checkBox.performClick()
        ShadowLooper.idleMainLooper()

        // The callback received exactly the tapped element, once.
        assertEquals(listOf<SelectionElement>(staff), picked)
        assertFalse(dialog.isAdded)
    }

    /** The buttons under [view] whose text is [text]. */
    private fun buttons(view: View, text: String): List<Button> = when {
        // Matches on the displayed text and recurses through every child, so buttons nested at any
        // depth are found.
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
        // Twenty more rows make 23 in all, a list longer than the sheet can show, which the check
        // on the sheet's bottom below relies on.
        val rooms = (1..20).map { SelectionElementWithUUID(UUID.randomUUID(), "Room $it", true) }
        val confirmed = mutableListOf<List<SelectionElement>>()

        RecipientDialog.showMultiSelectPicker(
            activity.supportFragmentManager, R.string.threads_title, listOf(parents, staff, drivers) + rooms, emptyList<SelectionElement>(),
            onConfirm = { confirmed.add(ArrayList(it)) }, onCancel = {}
        )
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val list = dialog.binding.resultsList
        // Waits for more than two laid out rows before positions 0 and 2 are used.
        FromTheStart.waitFor { list.childCount > 2 }
        // Positions 0 and 2 are parents and drivers, tapped where their checkboxes are drawn.
        FromTheStart.tapWhereShown((list.findViewHolderForAdapterPosition(0) as ElementViewHolder).binding.checkBox)
        FromTheStart.tapWhereShown((list.findViewHolderForAdapterPosition(2) as ElementViewHolder).binding.checkBox)
        // Ticking rows alone confirms nothing.
        assertEquals(emptyList<List<SelectionElement>>(), confirmed)

        // the long list's sheet ends above the buttons, so no row lies under them
        val ok = buttons(dialog.dialog!!.window!!.decorView, activity.getString(android.R.string.ok)).single()
        // design_bottom_sheet is the container the Material bottom sheet dialog draws its content
        // in.
        val sheet = dialog.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        // The assertion after the wait repeats this condition with both edges in its message.
        FromTheStart.waitFor { ok.isLaidOut && sheet.bottom <= (ok.parent as View).top }
        assertTrue("the sheet ends at ${sheet.bottom}, the bar starts at ${(ok.parent as View).top}", sheet.bottom <= (ok.parent as View).top)
        FromTheStart.tapWhereShown(ok)

        // One confirmation, holding the two ticked elements in list order.
        assertEquals(listOf(listOf<SelectionElement>(parents, drivers)), confirmed)
        assertFalse(dialog.isAdded)
    }

    /** The texts shown under [view]. */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** From the sign-in, the live feed's post form (SMS ticked) and its recipients picker, open. */
    private fun recipientsPicker(host: NavHostFragment): Pair<LiveFeedCreateBinding, RecipientDialog> {
        // Navigation runs only when the form is not already shown, so a second call opens a new
        // picker on the same form with its state as it was.
        if (FromTheStart.shown(host) !is LiveFeedCreatePostFragment) {
            FromTheStart.tapHomeEntry(host, 303)
            FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
            (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
            FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
            ((FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding).fifthChannelCheckBox.performClick()
        }
        // Read again so both paths return the binding of the fragment shown now.
        val form = (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding
        form.addRecipientButton.performClick()
        // Waits for resumed rather than added, so the picker's views exist before the caller uses
        // them.
        FromTheStart.waitFor { (host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog?)?.isResumed == true }
        return form to host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
    }

    /** Taps where the picker's first row, then its button [label], are drawn; waits for the picker to close. */
    private fun tickTheFirstRowAndTap(picker: RecipientDialog, label: Int) {
        // At least one row must be bound before position 0 is tapped.
        FromTheStart.waitFor { picker.binding.resultsList.childCount > 0 }
        FromTheStart.tapWhereShown((picker.binding.resultsList.findViewHolderForAdapterPosition(0) as ElementViewHolder).binding.checkBox)
        FromTheStart.tapWhereShown(buttons(picker.dialog!!.window!!.decorView, picker.getString(label)).single())
        // The picker counts as closed once it is no longer added to its fragment manager.
        FromTheStart.waitFor { !picker.isAdded }
    }

    /** The several-choice picker's OK, tapped where it shows, hands on the ticked row; its Cancel keeps the form's. */
    @Test
    fun theMultiPickersOkHandsOnTheTickedRowsAndCancelKeepsTheFormsRecipients() {
        // Installs a fresh in-memory AndroidKeyStore provider, emptying any keys an earlier test
        // left, before the app is started.
        TestAndroidKeyStore.install()
        val server = StubServer().start()
        // The finally block clears the server property and shuts the stub down even when an
        // assertion fails.
        try {
            val host = FromTheStart.signIn(server)
            val (form, picker) = recipientsPicker(host)
            // Before anything is picked, the form shows no All Families recipient.
            assertFalse(texts(form.root).contains("All Families"))
            tickTheFirstRowAndTap(picker, android.R.string.ok)
            // The message lists every text under the form so a failure shows what was there
            // instead.
            assertTrue(texts(form.root).toString(), texts(form.root).contains("All Families"))

            // the row unticked, then Cancel: the form keeps its recipients
            tickTheFirstRowAndTap(recipientsPicker(host).second, android.R.string.cancel)
            assertTrue(texts(form.root).toString(), texts(form.root).contains("All Families"))
        } finally {
            System.clearProperty(ServerAddress.PROPERTY)
            server.shutdown()
        }
    }

    /** From the sign-in, the live feed's create screen: its recipients picker searches, and says when nothing matches. */
    @Test
    fun theMultiPickerSearchesAndSaysWhenNothingMatches() {
        TestAndroidKeyStore.install()
        val server = StubServer().start()
        try {
            val dialog = recipientsPicker(FromTheStart.signIn(server)).second
            assertEquals(View.VISIBLE, dialog.binding.searchView.visibility)
            assertEquals(1, dialog.adapter.itemCount)

            // Passing false for submit only changes the query text, which is enough here to filter
            // the list.
            dialog.binding.searchView.setQuery("bus", false)
            // the filtered list is diffed off the main thread (ListAdapter) before the adapter takes it
            FromTheStart.waitFor { dialog.adapter.itemCount == 0 }

            assertEquals(0, dialog.adapter.itemCount)
            // With nothing matching, both labels must be shown and carry the no-results texts.
            val labels = listOf(dialog.binding.titleLabel, dialog.binding.subtitleLabel)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), labels.map { it.visibility })
            assertEquals(listOf("No results", "Try another name"), labels.map { it.text.toString() })
        } finally {
            System.clearProperty(ServerAddress.PROPERTY)
            server.shutdown()
        }
    }
}
