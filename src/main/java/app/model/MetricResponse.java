/*
 * Pairs four strings (choiceId, answer, createdAt and option) with two integers,
 * selectionPercentage and totalResponses, as an immutable value with field-wise equals, hashCode
 * and toString. The constructor accepts nulls and checks no ranges. hashCode calls
 * choiceId.hashCode() directly, though, so choiceId must be non-null for hashing.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import format.NumberStrings;

public final class MetricResponse {
    public final String answer;
    public final String choiceId;
    public final String createdAt;
    public final String option;
    public final int selectionPercentage;
    public final int totalResponses;

    public MetricResponse(String choiceId, String answer, String createdAt, String option, int selectionPercentage, int totalResponses) {
        this.choiceId = choiceId;
        this.answer = answer;
        this.createdAt = createdAt;
        this.option = option;
        this.selectionPercentage = selectionPercentage;
        this.totalResponses = totalResponses;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricResponse)) {
            return false;
        }
        MetricResponse metricResponse = (MetricResponse) other;
        // All six fields must match: the strings through Intrinsics.areEqual and the ints with ==.
        if (!Intrinsics.areEqual(this.choiceId, metricResponse.choiceId) || !Intrinsics.areEqual(this.answer, metricResponse.answer) || !Intrinsics.areEqual(this.createdAt, metricResponse.createdAt) || !Intrinsics.areEqual(this.option, metricResponse.option) || this.selectionPercentage != metricResponse.selectionPercentage || this.totalResponses != metricResponse.totalResponses) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from choiceId.hashCode() * 31 and threads answer, createdAt and option through
        // W_2.l. It then adds selectionPercentage, multiplies by 31 and adds totalResponses last.
        return ((W_2.l(this.option, W_2.l(this.createdAt, W_2.l(this.answer, this.choiceId.hashCode() * 31, 31), 31), 31) + this.selectionPercentage) * 31) + this.totalResponses;
    }

    /**
     * The builder, totalResponses and ")" go to NumberStrings.toStringWith, whose return value is
     * the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MetricResponse(choiceId=");
        sb.append(this.choiceId);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", option=");
        sb.append(this.option);
        sb.append(", selectionPercentage=");
        sb.append(this.selectionPercentage);
        sb.append(", totalResponses=");
        return NumberStrings.toStringWith(sb, this.totalResponses, ")");
    }
}
