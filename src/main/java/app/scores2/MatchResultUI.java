/*
 * Builds a match result card's display data: home and away team names, a list of score lines, a
 * postponed flag, and an id plus six texts passed to AttachmentRecord. Masked arguments are
 * replaced by defaults, the team names, list and first four texts are null-checked, and aliases of
 * the away team, time and location are kept for the card.
 */
package app.scores2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MatchResultUI extends AttachmentRecord {
    public final String homeTeam;
    public final String awayTeam;
    public final ArrayList scoreline;
    public final boolean isPostponed;
    /**
     * The multiple outcome card's texts besides the home team, the date and the score lines
     * (multiple_outcome_list_item): the other team, the time, and the location (hidden when empty).
     */
    public final String competition;
    public final String period;
    public final String description;
    
    // Each set bit of mask replaces the matching argument with its default value.
    public MatchResultUI(long id, String homeTeam, String awayTeam, ArrayList scoreline,
                         String formattedDate, String date, String time, String location, String notes, String tag,
                         boolean isPostponed, int mask) {
        // Bit 1 defaults the id to 0 and bits 16 through 512 default the six texts to empty before
        // the superclass gets them.
        super((mask & 1) != 0 ? 0L : id, (mask & 16) != 0 ? "" : formattedDate, (mask & 32) != 0 ? "" : date,
                (mask & 64) != 0 ? "" : time, (mask & 128) != 0 ? "" : location, (mask & 256) != 0 ? "" : notes,
                (mask & 512) != 0 ? "" : tag);
        // Bits 2, 4 and 8 default the two team names and the score list; for example, mask 6 = 2 +
        // 4 blanks both team names and keeps the list that was passed in.
        homeTeam = (mask & 2) != 0 ? "" : homeTeam;
        awayTeam = (mask & 4) != 0 ? "" : awayTeam;
        scoreline = (mask & 8) != 0 ? new ArrayList() : scoreline;
        formattedDate = (mask & 16) != 0 ? "" : formattedDate;
        date = (mask & 32) != 0 ? "" : date;
        time = (mask & 64) != 0 ? "" : time;
        location = (mask & 128) != 0 ? "" : location;
        Intrinsics.checkNotNullParameter(homeTeam, "homeTeam");
        Intrinsics.checkNotNullParameter(awayTeam, "awayTeam");
        Intrinsics.checkNotNullParameter(scoreline, "scoreline");
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(location, "location");
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.scoreline = scoreline;
        // Bit 1024 defaults the postponed flag to false.
        this.isPostponed = (mask & 1024) != 0 ? false : isPostponed;
        // The time and location aliases read inherited fields that the superclass has already set.
        this.competition = this.awayTeam;
        this.period = this.time;
        this.description = this.location;
    }
}
