package linkify;

import android.text.Spannable;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link gathering for the hand-made linkify pass used below API 28, as LinkifyCompat does it:
 * matches of a pattern become entries whose URL carries one of the schemes.
 */
public final class LinkifyHelper {

    /** By start, then the longer link first when two start at the same place. */
    public static final Comparator<LinkSpanEntry> ORDER = new Comparator<LinkSpanEntry>() {
        @Override
        public int compare(LinkSpanEntry a, LinkSpanEntry b) {
            if (a.start < b.start) {
                return -1;
            }
            if (a.start > b.start) {
                return 1;
            }
            return Integer.compare(b.end, a.end);
        }
    };

    private LinkifyHelper() {
    }

    /** Adds an entry for each match of the pattern that the filter (when there is one) accepts. */
    public static void addLinks(ArrayList<LinkSpanEntry> links, Spannable text, Pattern pattern, String[] schemes, Linkify.MatchFilter matchFilter) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (matchFilter == null || matchFilter.acceptMatch(text, start, end)) {
                LinkSpanEntry entry = new LinkSpanEntry();
                entry.url = makeUrl(matcher.group(0), schemes);
                entry.start = start;
                entry.end = end;
                links.add(entry);
            }
        }
    }

    /**
     * A URL that starts with one of the schemes in another case gets the scheme as given; a URL
     * with none of them gets the first.
     */
    private static String makeUrl(String url, String[] schemes) {
        for (String scheme : schemes) {
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                    url = scheme + url.substring(scheme.length());
                }
                return url;
            }
        }
        return schemes.length > 0 ? schemes[0] + url : url;
    }
}
