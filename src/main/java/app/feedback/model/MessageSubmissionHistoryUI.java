/*
 * Immutable value object for one submission message in a history: its action, status, author,
 * text, feedback, attachments, and grade against maximum points. It compares, hashes and prints by
 * all eight fields and is not parcelable.
 */
package app.feedback.model;

import app.data.models.SubmissionActionType;
import app.data.models.SubmissionStatus;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import numbers.NumberStrings;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSubmissionHistoryUI {
    public final SubmissionActionType action;
    public final List attachments;
    public final String author;
    public final String content;
    public final String feedback;
    public final int grade;
    public final int maxPoints;
    public final SubmissionStatus status;

    /**
     * Null checks cover action, author, content, feedback and status but not attachments. grade
     * and maxPoints are stored without range checks, so a grade above maxPoints is accepted.
     */
    public MessageSubmissionHistoryUI(int grade, int maxPoints, SubmissionActionType action, SubmissionStatus status, String author, String content, String feedback, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Intrinsics.checkNotNullParameter(status, "status");
        this.action = action;
        this.attachments = attachments;
        this.author = author;
        this.content = content;
        this.feedback = feedback;
        this.status = status;
        this.grade = grade;
        this.maxPoints = maxPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSubmissionHistoryUI)) {
            return false;
        }
        MessageSubmissionHistoryUI messageSubmissionHistoryUI = (MessageSubmissionHistoryUI) obj;
        // The two enums are compared by identity, which is exact for enum constants; the strings
        // and the attachments list go through null-safe value equality.
        if (this.action != messageSubmissionHistoryUI.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, messageSubmissionHistoryUI.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, messageSubmissionHistoryUI.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, messageSubmissionHistoryUI.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedback, messageSubmissionHistoryUI.feedback)) {
            return false;
        }
        if (this.status != messageSubmissionHistoryUI.status) {
            return false;
        }
        if (this.grade != messageSubmissionHistoryUI.grade) {
            return false;
        }
        if (this.maxPoints != messageSubmissionHistoryUI.maxPoints) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order action, attachments, author, content, feedback, status,
        // grade, maxPoints. The last two steps are plain arithmetic: with h standing for
        // everything before them, the result is (h*31 + grade)*31 + maxPoints, so h=1, grade=8 and
        // maxPoints=10 give 1219. Enum hashCode is identity-based, so the value can differ between
        // processes.
        return ((((this.status.hashCode() + W_2.l(this.feedback, W_2.l(this.content, W_2.l(this.author, W_2.m(this.attachments, this.action.hashCode() * 31, 31), 31), 31), 31)) * 31) + this.grade) * 31) + this.maxPoints;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageSubmissionHistoryUI(action=");
        sb.append(this.action);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(", maxPoints=");
        // maxPoints and the closing parenthesis go to NumberStrings.appendAndClose, which finishes
        // the string.
        return NumberStrings.appendAndClose(sb, this.maxPoints, ")");
    }
}
