/*
 * A small text badge that shows a capped count for NUMBER badges and a styled background for the
 * other types. The constructor reads the badge type and starting count from theme attributes,
 * centres the text, applies the count and picks a text color by type. setBadgeCount keeps the
 * text, background drawable, visibility and stored count in step.
 */
package com.branelor.core.ui.customviews;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AttrIds;

import widgets.BadgeType;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.lifecycle.y0_2;

import com.google.android.material.textview.MaterialTextView;

public final class BadgeView extends MaterialTextView {
    public final BadgeType badgeType;
    public int badgeCount;

    public BadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_B, 0, 0);

        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        this.setGravity(17);
        this.setTextAlignment(4);
        // The type must be set before the setBadgeCount call below, because that method's switch
        // reads it; an attribute value outside the enum's range throws here.
        badgeType = BadgeType.values()[typedArray.getInt(0, 0)];
        this.setBadgeCount(typedArray.getInteger(1, 0));
        typedArray.recycle();

        // White text for number badges, otherwise the theme color
        Integer ci = context.getColor(17170443);
        if (badgeType != BadgeType.NUMBER) ci = null;

        Number themeColor = y0_2.X(context, 2130968850);

        // Non-number badges take the color resolved from the theme attribute.
        this.setTextColor((ci == null ? themeColor : ci).intValue());
    }

    public final int getBadgeCount() {
        return badgeCount;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Padding is in pixels and is reapplied on every attach, replacing any padding set in the
        // layout.
        this.setPadding(10, 4, 10, 4);
    }

    public final void setBadgeCount(int newCount) {
        // Counts above 99 cap at "99+", 1 to 99 show their digits, and zero or negative counts
        // show nothing; e.g. 150 becomes "99+".
        String textValue = newCount > 99 ? "99+" : (newCount > 0 ? String.valueOf(newCount) : "");
        this.setText(textValue);

        // Counts below 10, including zero and negative ones, take the first drawable; 10 and above
        // take the second.
        int resId = newCount < 10 ? 2131230906 : 2131230874;

        this.setBackground(ContextCompat.getDrawable(this.getContext(), resId));

        // Only NUMBER badges hide themselves when the text is empty; every other type keeps the
        // starting visibility whatever the count.
        int visibility = 0;
        switch (badgeType) {
            case NUMBER -> {
                CharSequence text = this.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                visibility = text.length() > 0 ? 0 : 8;
            }
        }

        this.setVisibility(visibility);
        this.badgeCount = newCount;
    }
}
