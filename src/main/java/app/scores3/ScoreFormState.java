/*
 * Immutable snapshot of a score form: the two teams and their scores, a title, place details,
 * start date and time, the versus and multi-line flags and a list of score lines. The single
 * constructor takes a bit mask choosing which arguments fall back to defaults. equals, hashCode
 * and toString then cover every field, latitude and longitude included, in the same order.
 */
package app.scores3;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import places.FormDetails;

import java.util.List;

public final class ScoreFormState {
    public final String awayScore;
    public final String awayTeam;
    public final String latitude;
    public final String longitude;
    public final String homeScore;
    public final String homeTeam;
    public final String startTime;
    public final String startDate;
    public final long id;
    public final String title;
    public final FormDetails placeUi;
    /**
     * Raw List, stored as passed in; it has no mask bit and no default.
     */
    public final List scoreLines;
    public final Boolean multiLine;
    public final Boolean isVersus;

    // Each set bit in mask replaces the matching argument with its default value.
    public ScoreFormState(long id, String awayScore, String awayTeam, String homeScore, String homeTeam, String title, FormDetails formDetails, String startDate, String startTime, Boolean isVersus, Boolean multiLine, List list, int mask) {
        // Bits used: 1 sets id to 0; 2, 4, 8, 16 and 32 set awayScore, awayTeam, homeScore,
        // homeTeam and title to ""; 64 sets place details to null; 128 and 256 set startDate and
        // startTime to ""; 2048 sets isVersus to TRUE and 4096 sets multiLine to FALSE; other bits
        // have no effect. Example: mask 2049 gives id 0 and isVersus TRUE, keeping everything else
        // as passed.
        isVersus = (mask & 2048) != 0 ? Boolean.TRUE : isVersus;
        multiLine = (mask & 4096) != 0 ? Boolean.FALSE : multiLine;
        long id1 = (mask & 1) != 0 ? 0L : id;
        String awayScore1 = (mask & 2) != 0 ? "" : awayScore;
        String awayTeam1 = (mask & 4) != 0 ? "" : awayTeam;
        String homeScore1 = (mask & 8) != 0 ? "" : homeScore;
        String homeTeam1 = (mask & 16) != 0 ? "" : homeTeam;
        String title1 = (mask & 32) != 0 ? "" : title;
        formDetails = (mask & 64) != 0 ? null : formDetails;
        String startDate1 = (mask & 128) != 0 ? "" : startDate;
        String startTime1 = (mask & 256) != 0 ? "" : startTime;

        this.id = id1;
        this.awayScore = awayScore1;
        this.awayTeam = awayTeam1;
        this.homeScore = homeScore1;
        this.homeTeam = homeTeam1;
        this.title = title1;
        this.placeUi = formDetails;
        this.startDate = startDate1;
        this.startTime = startTime1;
        // latitude and longitude are always null in any instance this constructor builds, yet they
        // still take part in equals, hashCode and toString.
        this.latitude = null;
        this.longitude = null;
        this.isVersus = isVersus;
        this.multiLine = multiLine;
        this.scoreLines = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreFormState)) {
            return false;
        } else {
            ScoreFormState scoreFormState = (ScoreFormState) other;
            // Fields are compared one by one and the first mismatch returns false;
            // Intrinsics.areEqual makes each comparison null-safe, so two null fields count as
            // equal.
            if (this.id != scoreFormState.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.awayScore, scoreFormState.awayScore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.awayTeam, scoreFormState.awayTeam)) {
                return false;
            } else if (!Intrinsics.areEqual(this.homeScore, scoreFormState.homeScore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.homeTeam, scoreFormState.homeTeam)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, scoreFormState.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeUi, scoreFormState.placeUi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, scoreFormState.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, scoreFormState.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, scoreFormState.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, scoreFormState.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isVersus, scoreFormState.isVersus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.multiLine, scoreFormState.multiLine)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.scoreLines, scoreFormState.scoreLines);
            }
        }
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does; for id 4294967296 (2^32) the fold gives 1. Each later field then adds its hash, or
        // 0 when null, and is multiplied by 31.
        int hashCode = ((int) (id ^ (id >>> 32)) * 31 + (this.awayScore == null ? 0 : this.awayScore.hashCode())) * 31;
        hashCode = (hashCode + (this.awayTeam == null ? 0 : this.awayTeam.hashCode())) * 31;
        hashCode = (hashCode + (this.homeScore == null ? 0 : this.homeScore.hashCode())) * 31;
        hashCode = (hashCode + (this.homeTeam == null ? 0 : this.homeTeam.hashCode())) * 31;
        hashCode = (hashCode + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hashCode = (hashCode + (this.placeUi == null ? 0 : this.placeUi.hashCode())) * 31;
        hashCode = (hashCode + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        hashCode = (hashCode + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        hashCode = (hashCode + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        hashCode = (hashCode + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        hashCode = (hashCode + (this.isVersus == null ? 0 : this.isVersus.hashCode())) * 31;
        hashCode = (hashCode + (this.multiLine == null ? 0 : this.multiLine.hashCode())) * 31;
        // scoreLines is added last with no trailing *31, so it enters the sum with weight 1.
        return hashCode + (this.scoreLines == null ? 0 : this.scoreLines.hashCode());
    }

    public final String toString() {

        StringBuilder sb;

        // The printed label is CreateScoreUIValidation, and place details appear under placeUI.
        sb = new StringBuilder("CreateScoreUIValidation(id=");
        sb.append(this.id);

        sb.append(", awayScore=");
        sb.append(this.awayScore);

        sb.append(", awayTeam=");
        sb.append(this.awayTeam);

        sb.append(", homeScore=");
        sb.append(this.homeScore);

        sb.append(", homeTeam=");
        sb.append(this.homeTeam);

        sb.append(", title=");
        sb.append(this.title);

        sb.append(", placeUI=");
        sb.append(this.placeUi);

        sb.append(", startDate=");
        sb.append(this.startDate);

        sb.append(", startTime=");
        sb.append(this.startTime);

        sb.append(", latitude=");
        sb.append(this.latitude);

        sb.append(", longitude=");
        sb.append(this.longitude);

        sb.append(", isVersus=");
        sb.append(this.isVersus);

        sb.append(", multiLine=");
        sb.append(this.multiLine);

        sb.append(", scoreLines=");
        // The score lines and the closing ")" are handed to AnalyticsTracker.finishToString, whose
        // return value is the result.
        return AnalyticsTracker.finishToString(sb, this.scoreLines, ")");
    }
}
