package com.branelor.thrillshare.rooms.assignment.create.ui

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dates.toDate
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.Calendar

/**
 * The form's due-date picker: the day picked there and the time set in the time picker that follows
 * make the due date the saved assignment carries.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentDueDateTest {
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
    fun thePickedDayAndTimeAreTheSavedDueDate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.action_assignmentsFragment_to_createAssignmentFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAssignmentFragment
        form.binding.titleInput.setText("Plant cells")

        // the picker opens on today; its confirm opens the time picker, set to 23:59
        form.showDialog(form.binding.secondItemInput)
        ShadowLooper.idleMainLooper()
        val picker = form.parentFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        timePicker.updateTime(23, 59)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        form.binding.submitButton.performClick()
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (form.viewModel.submitting.value == false) break
            Thread.sleep(50)
        }

        val due = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }.time.toDate().substring(0, 16)
        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, stored.contains("\"title\":\"Plant cells\"") && stored.contains("\"due_date\":\"$due"))
    }
}
