/*
 * Builds a competition card's display data: a name, a list of score lines, a postponed flag, and
 * an id plus six texts passed to AttachmentRecord. The constructor swaps masked arguments for
 * defaults before the null checks run, then keeps aliases of the name, the list and three
 * inherited texts for the card.
 */
package app.scores2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionUI extends AttachmentRecord {
    public final String name;
    public final ArrayList scorelines;
    public final boolean isPostponed;
    /**
     * The tournament card's texts (named_tournament_list_item): the name as its title, the score
     * lines, the date, the time, and the location (hidden when empty).
     */
    public final String title;
    public final ArrayList scoreline;
    public final String period;
    public final String homeTeam;
    public final String description;
    
    // Each set bit of mask replaces the matching argument with its default value.
    public CompetitionUI(long id, String name, ArrayList arrayList, String str, String str2, String str3, String str4, String str5, String str6, boolean isPostponed, int mask) {
        // Bit 1 defaults the id to 0 and bits 8 through 256 default the six texts to empty before
        // they reach the superclass; for example, mask 9 passes 0L and "" in place of str.
        super((mask & 1) != 0 ? 0L : id, (mask & 8) != 0 ? "" : str, (mask & 16) != 0 ? "" : str2,
                (mask & 32) != 0 ? "" : str3, (mask & 64) != 0 ? "" : str4, (mask & 128) != 0 ? "" : str5,
                (mask & 256) != 0 ? "" : str6);
        name = (mask & 2) != 0 ? "" : name;
        arrayList = (mask & 4) != 0 ? new ArrayList() : arrayList;
        // Only the first four texts are re-defaulted here, so only those four go through the null
        // checks below; str5 and str6 reach the superclass unchecked.
        str = (mask & 8) != 0 ? "" : str;
        str2 = (mask & 16) != 0 ? "" : str2;
        str3 = (mask & 32) != 0 ? "" : str3;
        str4 = (mask & 64) != 0 ? "" : str4;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(arrayList, "scorelines");
        Intrinsics.checkNotNullParameter(str, "formattedDate");
        Intrinsics.checkNotNullParameter(str2, "date");
        Intrinsics.checkNotNullParameter(str3, "time");
        Intrinsics.checkNotNullParameter(str4, "location");
        this.name = name;
        this.scorelines = arrayList;
        // Bit 512 defaults the postponed flag to false.
        this.isPostponed = (mask & 512) != 0 ? false : isPostponed;
        this.title = this.name;
        this.scoreline = this.scorelines;
        // These read the inherited date, time and location fields, which are already set because
        // super has run.
        this.period = this.date;
        this.homeTeam = this.time;
        this.description = this.location;
    }
}
