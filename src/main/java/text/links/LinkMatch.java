/*
 * Holds one found link: its URL, a span, and start and end offsets.
 */
package text.links;

import android.text.style.URLSpan;

public final class LinkMatch {
    public URLSpan span;
    public String url;
    public int start;
    public int end;
}
