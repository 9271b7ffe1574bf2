package com.branelor.core.ui.customviews;

import app.ui.dialog.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;

public final class SwipeableCardView extends MaterialCardView {
    public boolean hasSwiped;
    public boolean isSwipeable = true;
    public float startTouchPositionX;
    public final float swipeOffset;

    public SwipeableCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.ATTRS_H);
        try {
            // Stored negated, so a swiped card moves left; with a 0 default the swipe has no
            // visible offset.
            this.swipeOffset = -obtainStyledAttributes.getDimension(0, 0.0f);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final void animateSwipe() {
        // Shifts the recorded start by the offset so later distance checks measure from the card's
        // new resting edge.
        this.startTouchPositionX = this.hasSwiped ? this.startTouchPositionX + Math.abs(this.swipeOffset) : this.startTouchPositionX - Math.abs(this.swipeOffset);
        animate().translationX(this.hasSwiped ? this.swipeOffset : 0.0f).setDuration(300L).start();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean intercept = false;
        if (this.isSwipeable) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    // A move is intercepted only once the finger has travelled at least 75 pixels
                    // from the down position.
                    if (actionMasked == 2 && !(Math.abs(this.startTouchPositionX - motionEvent.getX()) >= 75.0f)) {
                        return false;
                    }
                } else if (Math.abs(motionEvent.getX() - this.startTouchPositionX) < 75.0f) {
                    performClick();
                    return false;
                }
                intercept = true;
            } else {
                // Down is never intercepted, so child views still receive it; only its x position
                // is recorded.
                this.startTouchPositionX = motionEvent.getX();
            }
        }
        return intercept;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.isSwipeable && motionEvent != null) {
            int action = motionEvent.getAction();
            if (action == 0) {
                this.startTouchPositionX = motionEvent.getX();
            } else if (action != 2) {
                // A release near the down position is a tap on the card, as in onInterceptTouchEvent.
                if (action == 1 && Math.abs(motionEvent.getX() - this.startTouchPositionX) < 75.0f) {
                    performClick();
                }
            } else {
                // Moving left of the start means swiping open; moving right means closing.
                boolean swiping = this.startTouchPositionX > motionEvent.getX();
                this.hasSwiped = swiping;
                // animate only when the card is not yet in the requested position
                if ((swiping && getTranslationX() == 0.0f) || (!this.hasSwiped && getTranslationX() != 0.0f)) {
                    animateSwipe();
                }
            }
        }
        // A swipeable card consumes every event, which keeps later moves of the gesture coming to
        // it; any other card handles its touches as a card does.
        return this.isSwipeable || super.onTouchEvent(motionEvent);
    }

    public final void resetSwipe() {
        // Skips when already at rest, so hasSwiped stays as it is in that case.
        if (getTranslationX() == 0.0f) {
            return;
        }
        this.hasSwiped = false;
        // Resets at once without animation, unlike animateSwipe.
        setTranslationX(0.0f);
    }

    public final void setIsSwipeable(boolean isSwipeable) {
        this.isSwipeable = isSwipeable;
    }

    public final void toggleSwipe() {
        if (this.isSwipeable) {
            this.hasSwiped = !this.hasSwiped;
            animateSwipe();
        }
    }

    /** Swipes the card open to show its actions (the event card's action button); already open stays open. */
    public final void open() {
        if (this.isSwipeable && !this.hasSwiped) {
            toggleSwipe();
        }
    }

    /** resetSwipe under the name the event rows call before a recycled card is bound again. */
    public final void close() {
        resetSwipe();
    }

    /** resetSwipe under the short name the post list calls when it rebinds a card collapsed. */
    public final void c() {
        resetSwipe();
    }
}
