package M;

import java.util.Comparator;

import text.links.LinkMatch;

/**
 * The order of found links (Linkifier.defaultSpec): by start, and of two links that start
 * together the longer one first, so that a later pass can drop the links that overlap it.
 */
public final class b_2 implements Comparator<LinkMatch> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(LinkMatch a, LinkMatch b) {
        if (a.start < b.start) {
            return -1;
        }
        if (a.start > b.start) {
            return 1;
        }
        if (a.end < b.end) {
            return 1;
        }
        if (a.end > b.end) {
            return -1;
        }
        return 0;
    }
}
