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

    @Test
    fun theMultiPickerSearchesAndSaysWhenNothingMatches() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parents = SelectionElementWithUUID(UUID.randomUUID(), "Grade 3 parents", true)
        val staff = SelectionElementWithUUID(UUID.randomUUID(), "Staff", true)
        RecipientDialog.showMultiSelectPicker(
            activity.supportFragmentManager, R.string.threads_title, listOf(parents, staff), emptyList<SelectionElement>(),
            onConfirm = {}, onCancel = {}
        )
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        assertEquals(View.VISIBLE, dialog.binding.searchView.visibility)

        dialog.binding.searchView.setQuery("bus", false)
        ShadowLooper.idleMainLooper()

        assertEquals(0, dialog.adapter.itemCount)
        val labels = listOf(dialog.binding.titleLabel, dialog.binding.subtitleLabel)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), labels.map { it.visibility })
        assertEquals(listOf("No results", "Try another name"), labels.map { it.text.toString() })
    }
}
