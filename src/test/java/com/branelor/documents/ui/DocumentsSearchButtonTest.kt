/*
 * Robolectric test that signs in against a fresh stub server, opens a documents section and taps
 * the list's action button. It then checks that navigation moved to the search destination and
 * that a new list fragment shows with its search item expanded.
 */
package com.branelor.documents.ui

import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A staff room's documents (from home and the rooms menu): the list's action button opens the documents search: the list with its search open. */
@RunWith(RobolectricTestRunner::class)
class DocumentsSearchButtonTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theActionButtonOpensTheSearch() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        FromTheStart.openSection(host, 501L, 167L)
        FromTheStart.waitFor { FromTheStart.shown(host) is DocumentsFragment }

        val list = FromTheStart.shown(host) as DocumentsFragment
        list.binding.actionButton.performClick()
        // The search destination also shows a DocumentsFragment, so only an instance different
        // from the captured list proves that the navigation happened.
        FromTheStart.waitFor { FromTheStart.shown(host).let { it is DocumentsFragment && it !== list } }
        assertEquals(R.id.searchDocumentsFragment, activity.navController.currentDestination?.id)
        assertTrue((FromTheStart.shown(host) as DocumentsFragment).searchItem.isActionViewExpanded)
    }
}
