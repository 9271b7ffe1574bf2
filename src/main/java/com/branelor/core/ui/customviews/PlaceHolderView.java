/*
 * Sets up a placeholder view from its XML attributes. It picks a background drawable, applies a
 * fixed tint, may hide itself at random, and starts a loaded animation. The attribute array is
 * recycled in the finally block, even if a step throws.
 */
package com.branelor.core.ui.customviews;

import androidx.core.content.ContextCompat;

import app.ui.dialog.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.branelor.thrillshare.R;

public final class PlaceHolderView extends View {
    public PlaceHolderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIds.ATTRS_F);
        boolean hidden = false;
        try {
            // Attribute index 1 names the background directly. When it is absent, the boolean at
            // index 0 chooses between two built-in drawables.
            setBackgroundResource(obtainStyledAttributes.getResourceId(1, obtainStyledAttributes.getBoolean(0, false) ? 2131231357 : 2131231356));
            setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.stream_chip_announcement_background));
            if (obtainStyledAttributes.getBoolean(2, false)) {
                // randomly hides about half of the placeholders
                hidden = !kotlin.random.Random.Default.nextBoolean();
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a hidden placeholder also gives up its
            // layout space.
            setVisibility(hidden ? 8 : 0);
            startAnimation(AnimationUtils.loadAnimation(context, 2130772016));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
