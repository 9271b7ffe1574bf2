/*
 * Finds every match of a pattern in a text and appends one LinkMatch per accepted match, holding
 * the match's start and end and a URL built from the matched text and a list of scheme prefixes.
 * The optional filter can reject a match by its range, and a null filter accepts all. The span
 * field is left unset, and the list is appended to, never cleared.
 */
package text.links;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import M.b_2;
import R7.a_2;
import t.h_2;

public abstract class Linkifier {
    public static final b_2 defaultSpec = new b_2(1);

    public static void addLinks(ArrayList arrayList, SpannableStringBuilder spannableStringBuilder, Pattern pattern, String[] prefixes, Linkify.MatchFilter matchFilter) {
        Matcher matcher = pattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group(0);
            if (matchFilter == null || matchFilter.acceptMatch(spannableStringBuilder, start, end)) {
                if (group != null) {
                    LinkMatch linkMatch = new LinkMatch();
                    int length = prefixes.length;
                    int i = 0;
                    // Normalise the case of a matching prefix, or put the first prefix in front
                    while (true) {
                        if (i < length) {
                            String prefix = prefixes[i];
                            if (group.regionMatches(true, 0, prefix, 0, prefix.length())) {
                                if (!group.regionMatches(false, 0, prefix, 0, prefix.length())) {
                                    group = h_2.c(prefix).append(group.substring(prefix.length())).toString();
                                }
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            if (prefixes.length > 0) {
                                group = a_2.n(new StringBuilder(), prefixes[0], group);
                            }
                            break;
                        }
                    }
                    linkMatch.url = group;
                    linkMatch.start = start;
                    linkMatch.end = end;
                    arrayList.add(linkMatch);
                }
            }
        }
    }
}
