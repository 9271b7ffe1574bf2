package com.branelor.events.create.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.button.MaterialButton
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import waysin.SignedIn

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
        val activity = SignedIn.start(server)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        var list: RecyclerView? = null
        SignedIn.waitFor {
            list = (activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?)
                ?.takeIf { it.isResumed }?.binding?.recyclerView
            (list?.childCount ?: 0) == 3
        }
        list!!.getChildAt(1).findViewById<MaterialButton>(R.id.create_content_button)!!.performClick()
        SignedIn.waitFor { SignedIn.shown(activity) is CreateEventFragment }
        val form = SignedIn.shown(activity) as CreateEventFragment

        // a tap on the details focuses them; the web editor has no size under Robolectric, so it cannot take
        // the focus itself and its focus listener is told as a tap would
        form.binding.editor.onFocusChangeListener.onFocusChange(form.binding.editor, true)
        SignedIn.waitFor { SignedIn.shown(activity) is CreateEventContentTextFragment }
        val editor = SignedIn.shown(activity) as CreateEventContentTextFragment
        editor.binding.editorView.html = "<p>Bring water</p>"
        editor.binding.toolbar.menu.performIdentifierAction(R.id.news_content_text_done, 0)
        SignedIn.waitFor { SignedIn.shown(activity) is CreateEventFragment }

        assertEquals("<p>Bring water</p>", form.viewModel.details.value)
    }
}
