/*
 * Drives the assignments list from sign-in through FromTheStart against a stub server seeded with
 * one assignment in class 401. It checks that tapping the row's options button where it is drawn
 * swipes the card. Two more tests build a SwipeableCardView directly and send it a down and an up
 * event at one point. One card has only a themed context. The other is attached to an activity
 * with swiping turned off. Each must count exactly one click.
 */
package com.branelor.thrillshare.assignments.list

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import app.assignments.ExpandableViewHolder
import com.branelor.core.ui.customviews.SwipeableCardView
import com.branelor.thrillshare.R
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/** A class's assignments (home, the rooms menu): a row's options button, tapped where it is drawn, swipes the card open (its share and open buttons lie under the card). */
@RunWith(RobolectricTestRunner::class)
class AssignmentRowOptionsTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theOptionsButtonTappedWhereItIsDrawnSwipesTheCard() {
        // The due date lies far in the future, and the class path matches the 401 section opened
        // below.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/classwork")
            .post("""{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1","title":"Essay on cells",
            "dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        // The row is looked up again on each call, because the fragment and its view holder may
        // not exist yet; the safe casts return null until they do.
        fun row(): ExpandableViewHolder? = (FromTheStart.shown(host).childFragmentManager.fragments.firstOrNull() as? AssignmentsFragment)
            ?.binding?.list?.findViewHolderForAdapterPosition(0) as ExpandableViewHolder?
        FromTheStart.waitFor { row() != null }

        FromTheStart.tapWhereShown(row()!!.binding.primaryButton)
        // hasSwiped is read right after the tap, so tapWhereShown must leave the swipe applied.
        assertTrue(row()!!.binding.swipeCard.hasSwiped)
    }

    @Test
    fun aTapOnTheCardWhereNoChildTakesItClicksTheCard() {
        // The card has a themed context but no window.
        val card = SwipeableCardView(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar), null)
        var clicks = 0
        card.setOnClickListener { clicks++ }
        // A down and an up at the same point (10, 10), both with event time 0, with no child under
        // them, so the touch goes to the card itself.
        card.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(1, clicks)
    }

    @Test
    fun aTapOnACardThatIsNotSwipeableClicksTheCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = SwipeableCardView(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_NoActionBar), null)
        activity.setContentView(card)
        // Swiping is turned off after the card is attached.
        card.setIsSwipeable(false)
        var clicks = 0
        card.setOnClickListener { clicks++ }
        card.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Idles the main looper before counting, so any click posted to it has run.
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)
    }
}
