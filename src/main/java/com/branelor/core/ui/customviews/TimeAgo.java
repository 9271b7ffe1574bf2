/*
 * Replaces the text it is given with a relative time label. setText takes the Date that y0_2.C0
 * returns for the text in the chosen time zone and measures the time elapsed until now. It then
 * picks a label by range, from year-old dates down to minute counts. The condensed flag swaps each
 * first-choice form for an alternative, and useUTC selects UTC or the device zone. Whenever no
 * label results, the input is shown unchanged.
 */
package com.branelor.core.ui.customviews;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.y0_2;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@SuppressLint("ResourceType")
public final class TimeAgo extends AppCompatTextView {
    /**
     * Index 0 is android:text. The constructor reads indexes 1 and 2 as the condensed and useUTC
     * flags.
     */
    public static final int[] ATTRS = {android.R.attr.text, 2130968912, 2130969973};
    public boolean condensed;
    public boolean useUTC;

    public TimeAgo(Context context, AttributeSet attributeSet) {
        // The TextView constructor applies XML text through this overridden setText before the
        // flags below are read, so that first pass runs with both flags false.
        super(context, attributeSet, 0);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ATTRS);
            this.condensed = obtainStyledAttributes.getBoolean(1, false);
            // useUTC defaults to true only when an AttributeSet exists but lacks the attribute.
            // With a null AttributeSet, the field keeps Java's default of false.
            this.useUTC = obtainStyledAttributes.getBoolean(2, true);
            obtainStyledAttributes.recycle();
        }
    }

    public final boolean getUseUTC() {
        return this.useUTC;
    }

    public final void setCondensed(boolean condensed) {
        this.condensed = condensed;
    }

    public final void setUseUTC(boolean useUTC) {
        this.useUTC = useUTC;
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        String shortDate;
        Date parsedDate;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        boolean condensed = this.condensed;
        boolean useUtc = this.useUTC;
        String formatted = "";
        if (charSequence != null) {
            try {
                // keeps the ParseException handler below legal
                if (false) {
                    throw (ParseException) null;
                }
                CharSequence text = null;
                // Blank text leaves text null, so no label is built and the original input is
                // shown.
                if (!StringsKt.isBlank(charSequence)) {
                    text = charSequence;
                }
                // If y0_2.C0 yields null, formatted stays empty and the raw text is displayed.
                if (text != null && (parsedDate = y0_2.C0(text.toString(), useUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault())) != null) {
                    Date date = new Date();
                    // The difference is in milliseconds. A future date gives negative counts, so
                    // only the weekday test or the final branch can match.
                    long time = date.getTime() - parsedDate.getTime();
                    long toDays = timeUnit.toDays(time);
                    long toHours = timeUnit.toHours(time);
                    long toMinutes = timeUnit.toMinutes(time);
                    // Date.getDay is the weekday (0 to 6), so day is 1 when the parsed weekday is
                    // the one before today's, as with Monday then Tuesday. Saturday to Sunday
                    // gives 0 - 6 = -6 and does not match.
                    int day = date.getDay() - parsedDate.getDay();
                    // For 365 or more whole days, the form from y0_2.R is used. If condensed, or
                    // if R returns null, y0_2.z is used instead.
                    if (toDays >= 365 && StringsKt.isBlank("")) {
                        String fullDate = y0_2.R(text.toString());
                        if (condensed) {
                            fullDate = null;
                        }
                        if (fullDate == null) {
                            fullDate = y0_2.z(text.toString(), null, false, 6);
                        }
                        formatted = fullDate;
                    } else if (2 <= toDays && toDays < 365 && StringsKt.isBlank("")) {
                        String dateText = text.toString();
                        Locale locale = Locale.getDefault();
                        String dayDate = y0_2.Q(dateText, locale);
                        if (condensed) {
                            dayDate = null;
                        }
                        if (dayDate == null) {
                            dayDate = y0_2.z(text.toString(), null, false, 6);
                        }
                        formatted = dayDate;
                    } else if (day == 1 && StringsKt.isBlank("")) {
                        // The string resource and y0_2.M's form of the text are joined with a
                        // single space.
                        formatted = getContext().getString(2132017376) + " " + y0_2.M(text.toString());
                    } else if (toHours >= 1 && StringsKt.isBlank("")) {
                        // The plural is picked by the hour count; 90 minutes gives toHours 1. When
                        // condensed, a single fixed string with no count is shown instead.
                        String quantityString = getContext().getResources().getQuantityString(2131886081, (int) toHours, Long.valueOf(toHours));
                        if (condensed) {
                            quantityString = null;
                        }
                        String string = getContext().getString(2132017372);
                        if (quantityString != null) {
                            string = quantityString;
                        }
                        formatted = string;
                    } else if (2 <= toMinutes && toMinutes < 60 && StringsKt.isBlank("")) {
                        Context context = getContext();
                        Integer stringId = Integer.valueOf(2132017686);
                        if (condensed) {
                            stringId = null;
                        }
                        formatted = context.getString((stringId != null ? stringId : Integer.valueOf(2132017373)).intValue(), Long.valueOf(toMinutes));
                    } else if (StringsKt.isBlank("")) {
                        formatted = getContext().getString(2132017685);
                    } else {
                        formatted = getContext().getString(2132017685);
                    }
                }
            } catch (ParseException e) {
                // Only the stack trace is printed. formatted keeps its value, so the raw text is
                // shown when it is still empty.
                e.printStackTrace();
                Object unit = Unit.INSTANCE;
                System.out.print(unit);
            }
        }
        // Blank text, a null result from y0_2.C0, and a caught ParseException all reach here with
        // formatted empty.
        if (StringsKt.isBlank(formatted)) {
            shortDate = String.valueOf(charSequence);
        } else {
            shortDate = formatted;
        }
        super.setText(shortDate, bufferType);
    }
}
