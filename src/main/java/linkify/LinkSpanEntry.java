package linkify;

import android.text.style.URLSpan;

/**
 * One link found in a text: its range, the URL to open and, for a link that was already in the
 * text, the span it came with (null for a newly matched one).
 */
public final class LinkSpanEntry {
    public URLSpan span;
    public String url;
    public int start;
    public int end;
}
