/*
 * A text view that renders HTML, turns URLs and email addresses into links it handles itself, and
 * can animate between a collapsed height and the height of its full text. applyExpandableText
 * parses the input into fullText, which every later step reads; it must run before toggleExpansion
 * or appendEllipsis, which otherwise throw on the uninitialised field. After setting the text it
 * posts a SeeMoreLayoutRunnable to run later from the view's queue. toggleExpansion acts only
 * while expanded is true and flips collapsed after each animation starts, and onMeasure uses
 * collapsed and the starting max lines to choose the height spec.
 */
package com.branelor.core.ui.customviews;

import kotlin.jvm.functions.Function1;

import androidx.core.text.HtmlCompat;

import linkify.LinkSpanEntry;
import linkify.LinkifyHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.util.PatternsCompat;

import app.ui.widgets.EditTextLambda;
import app.ui.widgets.ExpandAnimationListener;
import app.ui.widgets.CollapseExpandAnimatorListener;
import app.ui.widgets.ExpandableUrlSpan;
import app.ui.widgets.HtmlIframeTagHandler;
import app.ui.widgets.SeeMoreLayoutRunnable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;

public final class ExpandableTextView extends MaterialTextView {
    /**
     * Height in pixels that the collapse animation ends at and the expand animation starts from.
     */
    public final int collapsedHeight;
    public final AccelerateDecelerateInterpolator expandInterpolator;
    public final AccelerateDecelerateInterpolator collapseInterpolator;
    /**
     * Length of both animations in milliseconds.
     */
    public final long animationDuration;
    /**
     * True while the text is shown collapsed; starts true and is flipped by each toggleExpansion
     * that passes its check.
     */
    public boolean collapsed;
    /**
     * Gate for toggleExpansion and appendEllipsis; it starts false and this class never sets it.
     */
    public boolean expanded;
    /**
     * Max lines from the layout at construction; appendEllipsis cuts at the last of these lines
     * and onMeasure compares it to DEFAULT_VALUE.
     */
    public final int collapsedMaxLines;
    public static final int DEFAULT_VALUE;
    /**
     * Parsed and linkified content; expanding restores it and appendEllipsis cuts from it.
     */
    public SpannableStringBuilder fullText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.collapsed = true;
        collapsedHeight = 224;
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
        animationDuration = 250L;
        setMovementMethod(LinkMovementMethod.getInstance());
        collapsedMaxLines = getMaxLines();
    }

    public final void applyExpandableText(CharSequence text, boolean expandable, boolean applyLinkify, boolean collapsedTextEllipsis, Function1 headerClickCallback) {
        Intrinsics.checkNotNullParameter(text, "expandableText");
        Intrinsics.checkNotNullParameter(headerClickCallback, "seeMore");
        int[] headerSize = new int[]{0};
        String source = text.toString();
        // The tag handler receives the raw text and a one-element array it can write to.
        HtmlIframeTagHandler tagHandler = new HtmlIframeTagHandler(text, headerSize);
        int sdkInt = Build.VERSION.SDK_INT;

        Spanned spanned;
        // API 24 and up parse through HtmlCompat; older versions use Html.fromHtml with the same
        // tag handler.
        if (sdkInt >= 24) {
            spanned = HtmlCompat.fromHtml(source, 0, null, tagHandler);
        } else {
            spanned = Html.fromHtml(source, null, tagHandler);
        }

        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        this.fullText = builder;

        if (applyLinkify) {
            // API 28 and up leave linking to the platform; below that, links are rebuilt by hand
            // from web URL and email matches.
            if (sdkInt >= 28) {
                Linkify.addLinks(builder, 3);
            } else {
                // Below API 28, links from the parsed HTML are dropped here; the list is then
                // filled from the matchers and from any URL spans present afterwards.
                URLSpan[] oldSpans = builder.getSpans(0, builder.length(), URLSpan.class);
                for (int i = oldSpans.length - 1; i >= 0; i--) {
                    builder.removeSpan(oldSpans[i]);
                }

                ArrayList<LinkSpanEntry> linkEntries = new ArrayList<>();
                LinkifyHelper.addLinks(linkEntries, builder, PatternsCompat.AUTOLINK_WEB_URL, new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
                LinkifyHelper.addLinks(linkEntries, builder, PatternsCompat.AUTOLINK_EMAIL_ADDRESS, new String[]{"mailto:"}, null);

                for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                    LinkSpanEntry entry = new LinkSpanEntry();
                    entry.span = span;
                    entry.start = builder.getSpanStart(span);
                    entry.end = builder.getSpanEnd(span);
                    linkEntries.add(entry);
                }

                // The pass below compares only neighbours in this order.
                Collections.sort(linkEntries, LinkifyHelper.ORDER);
                int len = linkEntries.size();

                // Drop overlapping links, keeping the longer one
                int i = 0;
                while (i < len - 1) {
                    LinkSpanEntry curr = linkEntries.get(i);
                    int nextIndex = i + 1;
                    LinkSpanEntry next = linkEntries.get(nextIndex);
                    // Example: curr 0-10 and next 5-20 overlap, and lengths 10 and 15 remove curr;
                    // next 2-8 lies inside 0-10 and is removed; equal lengths keep both and move
                    // on.
                    if (curr.start <= next.start && curr.end > next.start) {
                        int remove;
                        if (next.end > curr.end) {
                            int currLength = curr.end - curr.start;
                            int nextLength = next.end - next.start;
                            if (currLength > nextLength) {
                                remove = nextIndex;
                            } else if (currLength < nextLength) {
                                remove = i;
                            } else {
                                remove = -1;
                            }
                        } else {
                            remove = nextIndex;
                        }

                        if (remove != -1) {
                            URLSpan removedSpan = linkEntries.get(remove).span;
                            if (removedSpan != null) {
                                builder.removeSpan(removedSpan);
                            }

                            linkEntries.remove(remove);
                            --len;
                            // The index is not advanced, so the entry now at i is compared with
                            // its new neighbour.
                            continue;
                        }
                    }
                    i = nextIndex;
                }

                if (linkEntries.size() != 0) {
                    for (LinkSpanEntry linkCache : linkEntries) {
                        // Entries still without a span get a new URLSpan over their range; entries
                        // built from the builder's spans already carry theirs.
                        if (linkCache.span == null) {
                            String url = linkCache.url;
                            int start = linkCache.start;
                            int end = linkCache.end;
                            builder.setSpan(new URLSpan(url), start, end, 33);
                        }
                    }
                }
            }
        }

        SpannableStringBuilder current = this.fullText;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullText");
            throw null;
        }

        // Replace plain URL spans with spans handled by this view
        URLSpan[] links = current.getSpans(0, current.length(), URLSpan.class);
        Intrinsics.checkNotNull(links);

        for (URLSpan span : links) {
            SpannableStringBuilder spanText = this.fullText;
            if (spanText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullText");
                throw null;
            }

            int spanStart = spanText.getSpanStart(span);
            spanText = this.fullText;
            if (spanText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullText");
                throw null;
            }

            int spanEnd = spanText.getSpanEnd(span);
            spanText = this.fullText;
            if (spanText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullText");
                throw null;
            }

            spanText.removeSpan(span);
            spanText = this.fullText;
            if (spanText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullText");
                throw null;
            }

            String url = span.getURL();
            // The new span covers the same range, because each span's start and end are read
            // before it is removed.
            spanText.setSpan(new ExpandableUrlSpan(this, url), spanStart, spanEnd, 33);
        }

        current = this.fullText;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullText");
            throw null;
        }

        // Leading and trailing whitespace is trimmed for display only; fullText keeps the
        // untrimmed content.
        this.setText(StringsKt.trim(current));
        // Receives the callback and both flags.
        this.post(new SeeMoreLayoutRunnable(headerClickCallback, this, expandable, collapsedTextEllipsis));
    }

    public final void toggleExpansion() {
        // Does nothing unless expanded is true.
        if (this.expanded) {
            if (this.collapsed) {
                if (this.expanded) {
                    // Measures once, lifts the line limit and restores the full text, then
                    // measures again so getMeasuredHeight gives the full text's height as the
                    // animation's end value.
                    this.measure(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 1073741824), MeasureSpec.makeMeasureSpec(0, 0));
                    this.setMaxLines(Integer.MAX_VALUE);
                    SpannableStringBuilder text = this.fullText;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fullText");
                        throw null;
                    }

                    this.setText(text);
                    this.measure(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 1073741824), MeasureSpec.makeMeasureSpec(0, 0));
                    // Animates from collapsedHeight up to that measured height over
                    // animationDuration with the expand interpolator.
                    ValueAnimator expandAnimator = ValueAnimator.ofInt(new int[]{this.collapsedHeight, this.getMeasuredHeight()});
                    expandAnimator.addUpdateListener(new ExpandAnimationListener(this, 1));
                    expandAnimator.addListener(new CollapseExpandAnimatorListener(this, 1));
                    expandAnimator.setInterpolator(this.expandInterpolator);
                    expandAnimator.setDuration(this.animationDuration).start();
                }
            } else if (this.expanded) {
                // Collapsing animates from the current measured height down to collapsedHeight;
                // the text is not changed here.
                ValueAnimator collapseAnimator = ValueAnimator.ofInt(new int[]{this.getMeasuredHeight(), this.collapsedHeight});
                collapseAnimator.addUpdateListener(new ExpandAnimationListener(this, 0));
                collapseAnimator.addListener(new CollapseExpandAnimatorListener(this, 0));
                collapseAnimator.setInterpolator(this.collapseInterpolator);
                collapseAnimator.setDuration(this.animationDuration).start();
            }

            // Flipped right after the animation starts, not when it ends, so a call made during
            // the animation already sees the new state.
            this.collapsed = !this.collapsed;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by one built from size 0 only when the starting max
        // lines equal DEFAULT_VALUE (0) and the view is collapsed.
        boolean keepHeightSpec = this.collapsedMaxLines != DEFAULT_VALUE || !this.collapsed;
        int spec = (keepHeightSpec) ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, 1073741824);
        super.onMeasure(widthMeasureSpec, spec);
    }

    public final void appendEllipsis() {
        if (this.expanded) {
            // Line index collapsedMaxLines - 1 is the last line shown while collapsed; getLayout
            // needs the view to have been laid out.
            int lineVisibleEnd = this.getLayout().getLineVisibleEnd(this.collapsedMaxLines - 1);
            SpannableStringBuilder text = this.fullText;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullText");
                throw null;
            }

            // Leave room for the ellipsis
            Integer cutEnd = lineVisibleEnd - 3;
            // Example: a visible end of 50 cuts at 47, giving 47 characters plus three dots; an
            // end below 3 gives a negative cut, which becomes 0 and shows only the dots.
            if (cutEnd < 0) {
                cutEnd = null;
            }

            CharSequence visiblePart = text.subSequence(DEFAULT_VALUE, (cutEnd != null) ? cutEnd : 0);
            this.setText(new SpannableStringBuilder(visiblePart).append("..."));
        }
    }

    public final void setExpandableText(CharSequence text) {

        Intrinsics.checkNotNullParameter(text, "text");
        // Flags 24 include bit 8, so the collapsed text gets an ellipsis; expandable and linkify
        // are always on.
        applyDefaultText(this, text, 24);

    }

    public static void applyDefaultText(ExpandableTextView outer, CharSequence text, int flags) {
        // Passes a no-op see-more callback.
        outer.applyExpandableText(text, true, true, (flags & 8) != 0, EditTextLambda.Noop);
    }

    /** Called by the submissions click listeners after toggling the attachments; like their sibling listener, it toggles. */
    public final void collapse() {
        toggleExpansion();
    }

    /** toggleExpansion under the name the event card's click listener calls. */
    public final void toggle() {
        toggleExpansion();
    }
}
