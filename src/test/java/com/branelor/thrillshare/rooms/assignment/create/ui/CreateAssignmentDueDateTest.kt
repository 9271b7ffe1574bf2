package com.branelor.thrillshare.rooms.assignment.create.ui

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.assignments.ExpandableViewHolder
import app.dates.toDate
import com.branelor.thrillshare.R
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.textfield.TextInputLayout
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.FromTheStart
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * A class's assignments, the header's create button, "Create assignment": a tap on the form's due date field opens its
 * date picker (a day three days ahead typed) and then its time picker (10:30); with the title typed, Create sends that
 * due date and the class's assignments list the new assignment. The form's views stand apart, so its toolbar arrow,
 * tapped where it is drawn, leaves the untouched form.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentDueDateTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Signed in, the class's assignments, the header's create button, the sheet's first entry: the form. */
    private fun openForm(): Pair<NavHostFragment, CreateAssignmentFragment> {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val activity = host.requireActivity() as MainActivity
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var sheet: CreateContentFragment? = null
        FromTheStart.waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount > 0
        }
        sheet!!.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.create_content_button)!!.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAssignmentFragment)?.isResumed == true }
        return host to FromTheStart.shown(host) as CreateAssignmentFragment
    }

    @Test
    fun theArrowTappedWhereItIsDrawnLeavesTheForm() {
        val (host, form) = openForm()
        FromTheStart.tapWhereShown(form.binding.toolbar.children.filterIsInstance<ImageButton>().first())
        FromTheStart.waitFor { FromTheStart.shown(host) !is CreateAssignmentFragment }
        assertTrue(FromTheStart.shown(host) !is CreateAssignmentFragment)
    }

    @Test
    fun theDueDatePickedFromTheDueFieldIsSentAndTheAssignmentListed() {
        val (host, form) = openForm()

        // the due date field, scrolled to and tapped: its date picker, a day typed there, then its time picker
        val field = form.binding.secondItemInput
        FromTheStart.waitFor { field.isLaidOut }
        field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
        FromTheStart.tapWhereShown(field)
        FromTheStart.waitFor { form.datePicker.dialog?.isShowing == true }
        val picker = form.datePicker.dialog!!
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.time
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)!!.editText!!
            .setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day))
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        FromTheStart.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        clock.updateTime(10, 30)
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the title typed, Create tapped: the form closes and the class's assignments list the new one
        form.binding.titleInput.setText("Moon phases diary")
        val submit = form.binding.submitButton
        submit.requestRectangleOnScreen(Rect(0, 0, submit.width, submit.height), true)
        FromTheStart.tapWhereShown(submit)

        fun listed() = (FromTheStart.shown(host).childFragmentManager.fragments.firstOrNull() as? AssignmentsFragment)?.binding?.list
            ?.let { list -> (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as? ExpandableViewHolder)?.binding?.countText?.text.toString() } }
        FromTheStart.waitFor { listed()?.contains("Moon phases diary") == true }
        assertTrue(listed().toString(), listed()!!.contains("Moon phases diary"))
        val due = Calendar.getInstance().apply { time = day; set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30) }.time.toDate()
        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, stored.contains("\"title\":\"Moon phases diary\"") && stored.contains("\"due_date\":\"${due.substring(0, 16)}"))
    }
}
