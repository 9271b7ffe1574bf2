/*
 * A custom content view for a Material snackbar-style bar. It inflates a card layout with a
 * message, an icon and a dismiss button, and exposes those views for callers to fill in. The bar's
 * animation hooks are left empty, so the content itself never animates in or out. Swipe handling
 * is attached to the inner card only when requested.
 */
package com.branelor.core.ui.customviews

import com.google.android.material.snackbar.BaseTransientBottomBar
import app.ui.widgets.SwipeDismissTouchListener
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.branelor.core.ui.R
import com.google.android.material.card.MaterialCardView

class NotificationCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
), BaseTransientBottomBar.ContentViewCallback {

    var notificationMessage: TextView
    var notificationIcon: ImageView
    var notificationButton: Button
    var notificationCardView: MaterialCardView

    val dismissThreshold = 0.1f
    val revealFraction = 0.6f
    val swipeEnabled = true
    val absVelocityX = 800f

    init {
        inflate(context, R.layout.view_custom_notification_card_layout, this)
        clipToPadding = false

        // The non-null assertions make construction fail at once if the inflated layout lacks any
        // of these ids.
        notificationMessage = findViewById<TextView>(R.id.notificationMessage)!!
        notificationIcon = findViewById<ImageView>(R.id.imageView)!!
        notificationButton = findViewById<Button>(R.id.dismissButton)!!
        notificationCardView = findViewById<MaterialCardView>(R.id.notificationCardView)!!
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    /**
     * Touches on the card, not on the whole bar, go to a swipe-dismiss listener that is bound to
     * this view.
     */
    internal fun setOnBarTouchListener(threadSyncCoroutine: Any?) {
        notificationCardView.setOnTouchListener(SwipeDismissTouchListener(this))
    }

    @Keep
    companion object
}
