/*
 * Builds a single match score card's display data: two team names, two scores as text, a postponed
 * flag, and an id plus six texts passed to AttachmentRecord. Masked arguments are replaced by
 * defaults, the team and score texts and the first four superclass texts are null-checked, and the
 * inherited time and location are kept as the card's status and detail.
 */
package app.scores2;
import kotlin.jvm.internal.Intrinsics;

public final class MatchScoreUI extends AttachmentRecord {
    public final String homeTeam;
    public final String awayTeam;
    public final String homeTeamScore;
    public final String awayTeamScore;
    public final boolean isPostponed;
    /**
     * The single outcome card's status and detail lines (single_outcome_list_item): the time and the
     * location, the card's other texts being the teams, their scores and the date.
     */
    public final String status;
    public final String detail;
    
    // Each set bit of mask replaces the matching argument with its default value.
    public MatchScoreUI(long id, String homeTeam, String awayTeam, String homeTeamScore, String awayTeamScore,
                        String formattedDate, String date, String time, String location, String notes, String tag,
                        boolean isPostponed, int mask) {
        // Bit 1 defaults the id to 0 and bits 32 through 1024 default the six texts to empty
        // before the superclass gets them.
        super((mask & 1) != 0 ? 0L : id, (mask & 32) != 0 ? "" : formattedDate, (mask & 64) != 0 ? "" : date,
                (mask & 128) != 0 ? "" : time, (mask & 256) != 0 ? "" : location, (mask & 512) != 0 ? "" : notes,
                (mask & 1024) != 0 ? "" : tag);
        // Bits 2, 4, 8 and 16 default the teams and scores; for example, mask 24 = 8 + 16 blanks
        // both scores and keeps the team names.
        homeTeam = (mask & 2) != 0 ? "" : homeTeam;
        awayTeam = (mask & 4) != 0 ? "" : awayTeam;
        homeTeamScore = (mask & 8) != 0 ? "" : homeTeamScore;
        awayTeamScore = (mask & 16) != 0 ? "" : awayTeamScore;
        formattedDate = (mask & 32) != 0 ? "" : formattedDate;
        date = (mask & 64) != 0 ? "" : date;
        time = (mask & 128) != 0 ? "" : time;
        location = (mask & 256) != 0 ? "" : location;
        Intrinsics.checkNotNullParameter(homeTeam, "homeTeam");
        Intrinsics.checkNotNullParameter(awayTeam, "awayTeam");
        Intrinsics.checkNotNullParameter(homeTeamScore, "homeTeamScore");
        Intrinsics.checkNotNullParameter(awayTeamScore, "awayTeamScore");
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(location, "location");
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeTeamScore = homeTeamScore;
        this.awayTeamScore = awayTeamScore;
        // Bit 2048 defaults the postponed flag to false.
        this.isPostponed = (mask & 2048) != 0 ? false : isPostponed;
        // These read inherited fields that super has already set.
        this.status = this.time;
        this.detail = this.location;
    }
}
