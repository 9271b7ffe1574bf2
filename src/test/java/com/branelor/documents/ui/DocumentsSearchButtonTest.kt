package com.branelor.documents.ui

import com.branelor.thrillshare.R
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import waysin.SignedIn

/** The documents list's action button opens the documents search: the list with its search open. */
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
        val activity = SignedIn.start(server)
        activity.navController.navigate(R.id.documentsFragment)
        SignedIn.waitFor { SignedIn.shown(activity) is DocumentsFragment }

        val list = SignedIn.shown(activity) as DocumentsFragment
        list.binding.actionButton.performClick()
        SignedIn.waitFor { SignedIn.shown(activity).let { it is DocumentsFragment && it !== list } }
        assertEquals(R.id.searchDocumentsFragment, activity.navController.currentDestination?.id)
        assertTrue((SignedIn.shown(activity) as DocumentsFragment).searchItem.isActionViewExpanded)
    }
}
