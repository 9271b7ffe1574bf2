/*
 * An Html.fromHtml tag handler that keeps iframe embeds as plain text. For each opening iframe it
 * reads the tag's raw attributes from the original source string and appends the src value to the
 * output. The Editable carries no source positions, so tagStart[0] acts as a shared cursor into
 * the source; each opening and closing iframe advances it, so successive iframes are found in
 * order. After an opening html tag it also appends a bullet when the source contains a line-break
 * list. All other tags are ignored.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.Html;

import com.branelor.core.ui.customviews.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlIframeTagHandler implements Html.TagHandler {
    public final CharSequence expandableText;
    /**
     * A one-element array, so the handler can update a position the caller also holds; it is the
     * search start in the source, and 0 scans from the beginning.
     */
    public final int[] tagStart;

    public HtmlIframeTagHandler(CharSequence expandableText, int[] tagStart) {
        this.expandableText = expandableText;
        this.tagStart = tagStart;
    }

    @Override
    public void handleTag(boolean opening, String tagName, Editable output, XMLReader xmlReader) {
        int DEFAULT_VALUE = ExpandableTextView.DEFAULT_VALUE;
        CharSequence charSequence = this.expandableText;
        Intrinsics.checkNotNullParameter(charSequence, "$expandableText");
        int[] tagStart = this.tagStart;
        Intrinsics.checkNotNullParameter(tagStart, "$tagStart");
        if (tagName != null) {
            // The switch is on hashCode, and equals then confirms the name, since different
            // strings can share a hash.
            switch (tagName.hashCode()) {
                case 97: // "a"
                    // Ignore
                    break;
                case 3213227: // "html"
                    // Only an opening html tag, and only when the source contains "<ul><li><br>",
                    // appends a newline, a tab and a bullet.
                    if (tagName.equals("html") && StringsKt.contains(charSequence, "<ul><li><br>", false) && opening) {
                        output.append("\n\t\u2022");
                    }
                    break;
                case -1191214428: // "iframe"
                    if (!tagName.equals("iframe")) {
                        break;
                    }
                    if (opening) {
                        String openTag = "<".concat(tagName);
                        int startIndex = StringsKt.indexOf(charSequence, openTag, this.tagStart[0],
                                false) + openTag.length();
                        int endIndex = StringsKt.indexOf(charSequence, ">", startIndex,
                                false) + 1;
                        CharSequence attributes = charSequence.subSequence(startIndex, endIndex).toString();
                        // split the tag's attributes on spaces
                        Pattern spacePattern = Pattern.compile(" ");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = spacePattern.matcher(attributes);
                        List split;
                        if (!matcher.find()) {
                            split = kotlin.collections.CollectionsKt.listOf(attributes.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int index = 0;
                            do {
                                parts.add(attributes.subSequence(index, matcher.start()).toString());
                                index = matcher.end();
                            } while (matcher.find());
                            parts.add(attributes.subSequence(index, attributes.length()).toString());
                            split = parts;
                        }
                        try {
                            String completeSrc = null;
                            for (Object part : split) {
                                // The first part starting with "src" wins, so an attribute such as
                                // "srcset" placed earlier would be picked instead.
                                if (StringsKt.startsWith((String) part, "src", false)) {
                                    completeSrc = (String) part;
                                    break;
                                }
                            }
                            // An iframe with no part matching "src" throws to the catch below.
                            if (completeSrc == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            // split the src attribute on "="
                            Pattern equalsPattern = Pattern.compile("=");
                            StringsKt.requireNonNegativeLimit(0);
                            Matcher srcMatcher = equalsPattern.matcher(completeSrc);
                            List srcParts;
                            if (!srcMatcher.find()) {
                                srcParts = kotlin.collections.CollectionsKt.listOf(completeSrc);
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int index = 0;
                                do {
                                    parts.add(completeSrc.subSequence(index, srcMatcher.start()).toString());
                                    index = srcMatcher.end();
                                } while (srcMatcher.find());
                                parts.add(completeSrc.subSequence(index, completeSrc.length()).toString());
                                srcParts = parts;
                            }
                            String src = StringsKt.removeSurrounding((String) srcParts.get(1), "\"");
                            // A blank value, such as src="", appends nothing; otherwise the URL
                            // follows a space.
                            if (!StringsKt.isBlank((CharSequence) src)) {
                                output.append(" ").append((CharSequence) src);
                            }
                        } catch (NoSuchElementException | IndexOutOfBoundsException e) {
                            // An iframe without a readable src adds nothing; the rest of the text is
                            // still parsed.
                        }
                        // The cursor moves past this tag's '>', so the next search starts after
                        // it.
                        this.tagStart[0] = endIndex;
                    } else {
                        String closeTag = R7.a_2.l("<", tagName, ">");
                        // The cursor jumps past the next occurrence of the close-tag string found
                        // from its current position, so later iframe searches start after this
                        // element.
                        this.tagStart[0] = StringsKt.indexOf(charSequence, closeTag, this.tagStart[0],
                                false) + closeTag.length();
                    }
                    break;
            }
        }
    }
}
