/*
 * Immutable value object for one entry in a submission history: an id, a HistoryType, the message
 * it carries and a creation time string. Equality, hashing and printing use all four fields.
 */
package app.feedback.model;

import app.data.models.HistoryType;

import textutil.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHistoryUI {
    public final String createdAt;
    public final String id;
    public final HistoryType historyType;
    public final MessageSubmissionHistoryUI message;

    /**
     * Only id, historyType and createdAt are null-checked; message is stored as given.
     */
    public SubmissionHistoryUI(String id, HistoryType historyType, MessageSubmissionHistoryUI message, String createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(historyType, "historyType");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.historyType = historyType;
        this.message = message;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionHistoryUI)) {
            return false;
        }
        SubmissionHistoryUI submissionHistoryUI = (SubmissionHistoryUI) obj;
        if (!Intrinsics.areEqual(this.id, submissionHistoryUI.id)) {
            return false;
        }
        if (this.historyType != submissionHistoryUI.historyType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, submissionHistoryUI.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, submissionHistoryUI.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, historyType, message and createdAt with the multiplier 31. With hashes 1, 2, 3
        // and 4 this gives ((1*31 + 2)*31 + 3)*31 + 4 = 31810, and the message part comes from
        // MessageSubmissionHistoryUI.hashCode.
        return this.createdAt.hashCode() + ((this.message.hashCode() + ((this.historyType.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmissionHistoryUI(id=");
        sb.append(this.id);
        sb.append(", historyType=");
        sb.append(this.historyType);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", createdAt=");
        // createdAt and the closing parenthesis go to StringUtils.appendAndClose, which finishes
        // the string.
        return StringUtils.appendAndClose(sb, this.createdAt, ")");
    }
}
