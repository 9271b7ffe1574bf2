package com.branelor.chat.ui.messages.thread.presentation

import android.os.Bundle
import app.chat.ChatServer
import app.ui.binding2.BaseFormBinding
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The message report sheet, in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReportMessageFragmentTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun aReportWithItsReasonAndTextFlagsTheMessage() {
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = ReportMessageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("item", MessageUI(id = "m7", chatThreadId = "t1", content = "Rude words"))
                putParcelable("thread", ThreadUI(id = "t1"))
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        val form = sheet.binding as BaseFormBinding

        form.genderGroup.check(R.id.report_reason_bullying)
        form.etReport.setText("Calling names in the thread")
        form.submitButton.performClick()

        var flags = ""
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            flags = chat.get("v1/messages/m7/flags")
            if (flags.contains("REASON_TYPE_BULLYING")) break
            Thread.sleep(50)
        }
        assertTrue(flags, flags.contains("REASON_TYPE_BULLYING") && flags.contains("Calling names in the thread"))
    }
}
