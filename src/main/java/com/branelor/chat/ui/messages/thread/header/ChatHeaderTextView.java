/*
 * Shows a thread's comma separated names and, when they overflow, rebuilds the text as the
 * cut-down names followed by a formatted count of the hidden ones. onMeasure lets the superclass
 * measure first, then tests whether the text fits in maxLines lines of content width. If it does
 * not, it ellipsizes again with room reserved for moreText, counts the hidden names from thread,
 * and sets a two-span SpannableStringBuilder as the new text. thread must be assigned before
 * measuring for a count to be produced; otherwise a null count goes to the format string.
 */
package com.branelor.chat.ui.messages.thread.header;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.util.Arrays;

public final class ChatHeaderTextView extends AppCompatTextView {
    /**
     * Reused on every overflowing measure and cleared before it is refilled, so earlier passes
     * leave no text or spans behind.
     */
    public final SpannableStringBuilder builder;

    public final TextAppearanceSpan countSpan;

    public final TextAppearanceSpan nameSpan;

    public ThreadUI thread;

    /**
     * Starts as the single ellipsis character and is replaced by the formatted count after the
     * first overflow, so each pass reserves the width of the suffix from the previous pass.
     */
    public String moreText;

    public ChatHeaderTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        String valueOf = String.valueOf(getDefaultEllipsis());
        this.moreText = valueOf;
        this.nameSpan = new TextAppearanceSpan(context, 2132083162);
        this.countSpan = new TextAppearanceSpan(context, 2132083166);
        this.builder = new SpannableStringBuilder();
    }

    private final char getDefaultEllipsis() {
        return (char) 8230;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float measuredWidth = ((float) (getMeasuredWidth() - getCompoundPaddingLeft())) - ((float) getCompoundPaddingRight());
        // The text budget is the content width times maxLines, e.g. 300 px wide at 2 lines gives
        // 600 px; if ellipsizing to that budget changes the string, the text overflows.
        float maxLines = measuredWidth * ((float) getMaxLines());
        if (!Intrinsics.areEqual(TextUtils.ellipsize(getText(), getPaint(), maxLines, getEllipsize()).toString(), getText().toString())) {
            // Subtracting the suffix width before multiplying reserves it once per line: with a 60
            // px suffix the budget becomes (300 - 60) * 2 = 480 px.
            float maxLines2 = (measuredWidth - getPaint().measureText(this.moreText)) * ((float) getMaxLines());
            CharSequence ellipsize = TextUtils.ellipsize(getText(), getPaint(), maxLines2, getEllipsize());
            // Count the comma separated names that were cut off by the ellipsis
            ThreadUI threadUI = this.thread;
            Integer valueOf;
            if (threadUI == null) {
                valueOf = null;
            } else {
                String threadName = threadUI.threadName();
                if (threadName == null) {
                    valueOf = null;
                } else {
                    // Names past the ellipsized length are the hidden ones: for "Ann, Bob, Cy,
                    // Dee" ellipsized to "Ann, Bob…" (9 chars), substring(9, 17) is " Cy, Dee",
                    // which splits on commas into 2.
                    int length = ellipsize.length();
                    ThreadUI threadUI2 = this.thread;
                    if (threadUI2 == null) {
                        valueOf = null;
                    } else {
                        String threadName2 = threadUI2.threadName();
                        valueOf = threadName2 == null ? null : Integer.valueOf(threadName2.length());
                    }
                    String substring = threadName.substring(length, runtime.Intrinsics.toInt(valueOf));
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    valueOf = Integer.valueOf(StringUtils.split(substring, new String[]{","}).size());
                }
            }
            String string = getContext().getString(2132017338);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Object[] objArr = {valueOf};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            this.moreText = format;
            Intrinsics.checkNotNull(ellipsize);
            // The name span runs up to and including the last ellipsis character, and the count
            // span takes everything appended after it.
            int ellipsisEnd = StringUtils.lastIndexOf(ellipsize, getDefaultEllipsis(), 0, false, 6) + 1;
            SpannableStringBuilder spannableStringBuilder = this.builder;
            spannableStringBuilder.clear();
            spannableStringBuilder.append(ellipsize).append(this.moreText);
            spannableStringBuilder.setSpan(this.nameSpan, 0, ellipsisEnd, 33);
            spannableStringBuilder.setSpan(this.countSpan, ellipsisEnd, spannableStringBuilder.length(), 33);
            setText(spannableStringBuilder);
        }
    }
}
