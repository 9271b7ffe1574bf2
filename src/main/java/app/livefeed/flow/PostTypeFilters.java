package app.livefeed.flow;

import app.model2.PostType;

/**
 * The live feed list's filter case (MultiSourceFetch case 0) for each tab's post type: 0 every posted post (no
 * filter), 1 the scheduled ones (filter[scheduled]=true), 2 the ones awaiting approval (approved=false), 4 the push
 * notifications. Case 3 (scheduled, all) has no tab of its own. Paired by the filters each case sends.
 */
public final class PostTypeFilters {
    private PostTypeFilters() {
    }

    public static int ordinal(PostType postType) {
        switch (postType) {
            case Scheduled:
                return 1;
            case Pending:
                return 2;
            case Notifications:
                return 4;
            default:
                return 0;
        }
    }
}
