package com.branelor.events.create.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.button.MaterialButton
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import testsupport.FromTheStart

/**
 * A new event from home's create sheet: focusing the form's details opens the details editor, whose
 * Done hands the edited details back to the form.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailsEditorTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theDetailsEditorOpensFromTheFormAndHandsTheDetailsBack() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        // the clock past the first second, in which the create button ignores taps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var list: RecyclerView? = null
        FromTheStart.waitFor {
            list = (activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?)
                ?.takeIf { it.isResumed }?.binding?.recyclerView
            (list?.childCount ?: 0) == 3
        }
        list!!.getChildAt(1).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateEventFragment }
        val form = FromTheStart.shown(host) as CreateEventFragment

        // a tap on the details focuses them; the web editor has no size under Robolectric, so it cannot take
        // the focus itself and its focus listener is told as a tap would
        form.binding.editor.onFocusChangeListener.onFocusChange(form.binding.editor, true)
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateEventContentTextFragment }
        val editor = FromTheStart.shown(host) as CreateEventContentTextFragment
        editor.binding.editorView.html = "<p>Bring water</p>"
        editor.binding.toolbar.menu.performIdentifierAction(R.id.news_content_text_done, 0)
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateEventFragment }

        assertEquals("<p>Bring water</p>", form.viewModel.details.value)
    }
}
