/*
 * Immutable request value carrying a score's section and organization ids, both teams and scores,
 * title, place, date and time, coordinates, two flags, a user id and a list of score lines.
 * Nothing is parsed or validated: each field is stored exactly as passed, and any field may be
 * null. equals, hashCode and toString all walk the same seventeen fields in declaration order.
 * This keeps hashing consistent with equality and keeps the printed form aligned with the fields.
 */
package score.request;

import common.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CreateScoreRequestBody {
    public final Long customSectionId;
    public final Long sectionFilterIds;
    public final Long secondaryOrganizationId;
    /**
     * Scores are kept as text exactly as supplied; nothing here converts or checks them, so "07"
     * and "7" are different values.
     */
    public final String awayScore;
    public final String awayTeam;
    public final String homeScore;
    public final String homeTeam;
    public final String title;
    public final String location;
    /**
     * Date and time are separate strings compared by exact text, so the same moment written in two
     * formats makes the bodies unequal.
     */
    public final String date;
    public final String time;
    /**
     * Coordinates are text as well, so equality depends on the exact digits and formatting the
     * caller used.
     */
    public final String latitude;
    public final String longitude;
    /**
     * Both flags are Boolean objects with three states, and equals treats null as different from
     * false.
     */
    public final Boolean isVersus;
    public final Boolean multiLine;
    public final Long userId;
    /**
     * Holds the caller's ArrayList reference without a copy, so later changes to that list change
     * equals, hashCode and toString of this body.
     */
    public final List scoreLines;

    /**
     * The constructor requires an ArrayList for the score lines, though the field is typed as a
     * List.
     */
    public CreateScoreRequestBody(Long customSectionId, Long sectionFilterIds, Long secondaryOrganizationId, String awayScore, String awayTeam, String homeScore, String homeTeam, String title, String location, String date, String time, String latitude, String longitude, Boolean isVersus, Boolean multiLine, Long userId, ArrayList scoreLines) {
        this.customSectionId = customSectionId;
        this.sectionFilterIds = sectionFilterIds;
        this.secondaryOrganizationId = secondaryOrganizationId;
        this.awayScore = awayScore;
        this.awayTeam = awayTeam;
        this.homeScore = homeScore;
        this.homeTeam = homeTeam;
        this.title = title;
        this.location = location;
        this.date = date;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isVersus = isVersus;
        this.multiLine = multiLine;
        this.userId = userId;
        this.scoreLines = scoreLines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateScoreRequestBody)) {
            return false;
        }
        CreateScoreRequestBody createScoreRequestBody = (CreateScoreRequestBody) obj;
        Long otherCustomSectionId = createScoreRequestBody.customSectionId;
        // Fields are compared in declaration order and the chain stops at the first mismatch.
        // areEqual is null-safe, and the list comparison follows the List contract of equal
        // elements in the same order.
        return Intrinsics.areEqual(this.customSectionId, otherCustomSectionId) && Intrinsics.areEqual(this.sectionFilterIds, createScoreRequestBody.sectionFilterIds) && Intrinsics.areEqual(this.secondaryOrganizationId, createScoreRequestBody.secondaryOrganizationId) && Intrinsics.areEqual(this.awayScore, createScoreRequestBody.awayScore) && Intrinsics.areEqual(this.awayTeam, createScoreRequestBody.awayTeam) && Intrinsics.areEqual(this.homeScore, createScoreRequestBody.homeScore) && Intrinsics.areEqual(this.homeTeam, createScoreRequestBody.homeTeam) && Intrinsics.areEqual(this.title, createScoreRequestBody.title) && Intrinsics.areEqual(this.location, createScoreRequestBody.location) && Intrinsics.areEqual(this.date, createScoreRequestBody.date) && Intrinsics.areEqual(this.time, createScoreRequestBody.time) && Intrinsics.areEqual(this.latitude, createScoreRequestBody.latitude) && Intrinsics.areEqual(this.longitude, createScoreRequestBody.longitude) && Intrinsics.areEqual(this.isVersus, createScoreRequestBody.isVersus) && Intrinsics.areEqual(this.multiLine, createScoreRequestBody.multiLine) && Intrinsics.areEqual(this.userId, createScoreRequestBody.userId) && Intrinsics.areEqual(this.scoreLines, createScoreRequestBody.scoreLines);
    }

    @Override
    public final int hashCode() {
        // Each step computes (previous + fieldHash) * 31, with 0 for a null field, and the last
        // field is added without multiplying. For example, with only userId = 5, afterUserId = (0
        // + 5) * 31 = 155, and a null scoreLines adds 0, giving 155. int overflow simply wraps.
        Long customSectionId = this.customSectionId;
        int afterCustomSectionId = (customSectionId == null ? 0 : customSectionId.hashCode()) * 31;
        Long sectionFilterIds = this.sectionFilterIds;
        int afterSectionFilterIds = (afterCustomSectionId + (sectionFilterIds == null ? 0 : sectionFilterIds.hashCode())) * 31;
        Long secondaryOrganizationId = this.secondaryOrganizationId;
        int afterSecondaryOrganizationId = (afterSectionFilterIds + (secondaryOrganizationId == null ? 0 : secondaryOrganizationId.hashCode())) * 31;
        String awayScore = this.awayScore;
        int afterAwayScore = (afterSecondaryOrganizationId + (awayScore == null ? 0 : awayScore.hashCode())) * 31;
        String awayTeam = this.awayTeam;
        int afterAwayTeam = (afterAwayScore + (awayTeam == null ? 0 : awayTeam.hashCode())) * 31;
        String homeScore = this.homeScore;
        int afterHomeScore = (afterAwayTeam + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
        String homeTeam = this.homeTeam;
        int afterHomeTeam = (afterHomeScore + (homeTeam == null ? 0 : homeTeam.hashCode())) * 31;
        String title = this.title;
        int afterTitle = (afterHomeTeam + (title == null ? 0 : title.hashCode())) * 31;
        String location = this.location;
        int afterLocation = (afterTitle + (location == null ? 0 : location.hashCode())) * 31;
        String date = this.date;
        int afterDate = (afterLocation + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.time;
        int afterTime = (afterDate + (time == null ? 0 : time.hashCode())) * 31;
        String latitude = this.latitude;
        int afterLatitude = (afterTime + (latitude == null ? 0 : latitude.hashCode())) * 31;
        String longitude = this.longitude;
        int afterLongitude = (afterLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Boolean isVersus = this.isVersus;
        int afterIsVersus = (afterLongitude + (isVersus == null ? 0 : isVersus.hashCode())) * 31;
        Boolean multiLine = this.multiLine;
        int afterMultiLine = (afterIsVersus + (multiLine == null ? 0 : multiLine.hashCode())) * 31;
        Long userId = this.userId;
        int afterUserId = (afterMultiLine + (userId == null ? 0 : userId.hashCode())) * 31;
        List scoreLines = this.scoreLines;
        return afterUserId + (scoreLines != null ? scoreLines.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null field as "null", so no field is skipped.
        StringBuilder sb = new StringBuilder("CreateScoreRequestBody(customSectionId=");
        sb.append(this.customSectionId);
        sb.append(", sectionFilterIds=");
        sb.append(this.sectionFilterIds);
        sb.append(", secondaryOrganizationId=");
        sb.append(this.secondaryOrganizationId);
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
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", isVersus=");
        sb.append(this.isVersus);
        sb.append(", multiLine=");
        sb.append(this.multiLine);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", scoreLines=");
        // The score lines and the closing parenthesis go to AnalyticsTracker.finish, whose result
        // is the returned string.
        return AnalyticsTracker.finish(sb, this.scoreLines, ")");
    }
}
