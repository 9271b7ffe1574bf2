/*
 * Builds a progress overlay. It inflates a message text and an indicator image, and takes clicks
 * and focus so touches on it stop here. It also raises its elevation and sets the message and
 * background colour from XML attributes. Both setText overloads replace the message and start the
 * indicator's drawable. setVisibility passes the indicator to y0_2.a each time the view is shown.
 */
package com.branelor.core.ui.customviews;

import compat.ColorHelper;
import compat.ColorResources;

import checks.Checks;

import app.ui.dialog.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;

public final class WaitProgress extends ConstraintLayout {
    public TextView progressText;
    public ImageView progressIndicator;

    public WaitProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // In the layout editor, the constructor returns before inflating, so progressText and
        // progressIndicator stay null. The null checks in setText and setVisibility cover that
        // case.
        if (isInEditMode()) {
            return;
        }
        View.inflate(getContext(), 2131558667, this);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_J);
        try {
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            setElevation(y0_2.u(200));
            View findViewById = findViewById(2131362982);
            this.progressText = (TextView) findViewById;
            View indicatorView = findViewById(2131362979);
            this.progressIndicator = (ImageView) indicatorView;
            TextView textView = this.progressText;
            int resourceId = obtainStyledAttributes.getResourceId(1, 2132017813);
            Integer textId = resourceId;
            // An attribute id that fails Checks.isValidResId is replaced by the default message
            // resource.
            if (!Checks.isValidResId(resourceId)) {
                textId = null;
            }
            textView.setText((textId != null ? textId : Integer.valueOf(2132017813)).intValue());
            ImageView imageView = this.progressIndicator;
            y0_2.a(imageView);
            Object lock = ColorResources.LOCK;
            // Attribute index 0 gives the background colour resource. A default colour resource is
            // used when it is absent.
            setBackgroundColor(ColorHelper.getColor(getContext(), obtainStyledAttributes.getResourceId(0, 2131100480)));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final void setText(String string) {
        TextView textView = this.progressText;
        if (textView != null) {
            textView.setText(string);
            ImageView imageView = this.progressIndicator;
            // The indicator's drawable must be Animatable or null, otherwise the cast throws
            // ClassCastException. A null drawable only skips the start.
            Animatable drawable = (Animatable) imageView.getDrawable();
            if (drawable != null) {
                drawable.start();
            }
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        // 0 is View.VISIBLE. Each show repeats the y0_2.a call made during construction, and the
        // null check covers the editor case.
        if (i == 0) {
            ImageView imageView = this.progressIndicator;
            if (imageView != null) {
                y0_2.a(imageView);
            }
        }
        super.setVisibility(i);
    }

    /**
     * Works like the String overload, except that an id failing Checks.isValidResId is replaced by
     * the default message resource.
     */
    public final void setText(int i) {
        TextView textView = this.progressText;
        if (textView != null) {
            Integer textId = Integer.valueOf(i);
            Integer resolvedId = textId;
            if (!Checks.isValidResId(textId.intValue())) {
                resolvedId = null;
            }
            if (resolvedId == null) {
                resolvedId = Integer.valueOf(2132017813);
            }
            textView.setText(resolvedId.intValue());
            ImageView imageView = this.progressIndicator;
            Animatable drawable = (Animatable) imageView.getDrawable();
            if (drawable != null) {
                drawable.start();
            }
        }
    }
}
