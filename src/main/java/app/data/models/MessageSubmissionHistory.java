/*
 * Immutable holder that pairs an action and a status value with author, content, feedback, an
 * attachment list and two int scores, grade and maxPoints. equals, hashCode and toString all walk
 * the fields in the order action, attachments, author, content, feedback, grade, maxPoints,
 * status.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MessageSubmissionHistory {

    public final SubmissionActionType action;
    public final List attachments;
    public final String author;
    public final String content;
    public final String feedback;
    public final int grade;
    public final int maxPoints;
    public final SubmissionStatus status;

    /**
     * The parameter order differs from the field order: grade and maxPoints come first, then
     * action, status, the three strings and the list. Only status is checked for null, and a null
     * status throws before any field is set.
     */
    public MessageSubmissionHistory(int grade, int maxPoints, SubmissionActionType action, SubmissionStatus status, String author, String content, String feedback, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.action = action;
        this.attachments = attachments;
        this.author = author;
        this.content = content;
        this.feedback = feedback;
        this.grade = grade;
        this.maxPoints = maxPoints;
        this.status = status;
    }

    /**
     * action and status are compared by reference with == and the two ints by value. The rest go
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSubmissionHistory)) {
            return false;
        }

        MessageSubmissionHistory a = (MessageSubmissionHistory) other;
        if (this.action != a.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, a.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, a.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, a.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedback, a.feedback)) {
            return false;
        }
        if (this.grade != a.grade) {
            return false;
        }
        if (this.maxPoints != a.maxPoints) {
            return false;
        }
        return this.status == a.status;
    }

    @Override
    public int hashCode() {
        // action and status are dereferenced directly, so action must be non-null to hash even
        // though the constructor does not check it. grade and maxPoints are added raw. If the W_2
        // chain yields 10, with grade 8 and maxPoints 10 the steps are (10+8)*31+10 = 568, then
        // 568*31 = 17608, plus status's hash.
        return this.status.hashCode() + ((W_2.l(this.feedback, W_2.l(this.content, W_2.l(this.author, W_2.m(this.attachments, this.action.hashCode() * 31, 31), 31), 31), 31) + this.grade) * 31 + this.maxPoints) * 31;
    }

    /**
     * This toString builds the whole string itself and closes with a ')' character.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageSubmissionHistory(action=");
        sb.append(this.action);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", maxPoints=");
        sb.append(this.maxPoints);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
