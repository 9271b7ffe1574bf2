/*
 * Immutable snapshot of the schedule part of the article form: the options offered, the chosen
 * option, the action button label and the scheduled time. ScheduleStateLambda builds one for each
 * change of its inputs, and NewsScheduleViewModel exposes the latest through scheduleState.
 * Value-based equals and hashCode let a StateFlow holding it treat a recomputed identical state as
 * no change.
 */
package app.news.article;

import app.recipients.SelectionElementWithLong;
import app.util.StringUtils;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsArticleState {
    /**
     * The options to show. States built by ScheduleStateLambda hold two or three entries; the view
     * model's initial placeholder holds none.
     */
    public final List scheduleTypeElements;
    /**
     * In built states, this is the entry of scheduleTypeElements picked by id or by default. The
     * placeholder uses id 0, which no option carries.
     */
    public final SelectionElementWithLong scheduleTypeSelection;
    public final String actionButtonText;
    /**
     * The only nullable field; it is null when no date applies, for example when option 1 is
     * chosen.
     */
    public final String scheduledAt;

    public NewsArticleState(List scheduleTypeElements, SelectionElementWithLong scheduleTypeSelection, String actionButtonText, String scheduledAt) {
        Intrinsics.checkNotNullParameter(scheduleTypeElements, "scheduleTypeElements");
        Intrinsics.checkNotNullParameter(scheduleTypeSelection, "scheduleTypeSelection");
        Intrinsics.checkNotNullParameter(actionButtonText, "actionButtonText");
        this.scheduleTypeElements = scheduleTypeElements;
        this.scheduleTypeSelection = scheduleTypeSelection;
        this.actionButtonText = actionButtonText;
        this.scheduledAt = scheduledAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsArticleState)) {
            return false;
        }
        NewsArticleState newsArticleState = (NewsArticleState) other;
        if (!Intrinsics.areEqual(this.scheduleTypeElements, newsArticleState.scheduleTypeElements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleTypeSelection, newsArticleState.scheduleTypeSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonText, newsArticleState.actionButtonText)) {
            return false;
        }
        return Intrinsics.areEqual(this.scheduledAt, newsArticleState.scheduledAt);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.scheduleTypeElements.hashCode() * 31;
        int hashCode2 = (this.scheduleTypeSelection.hashCode() + hashCode) * 31;
        int i = W_2.l(this.actionButtonText, hashCode2, 31);
        String str2 = this.scheduledAt;
        // A null scheduledAt contributes 0, which matches equals treating two null values as
        // equal.
        return i + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduleToPublishState(scheduleTypeElements=");
        sb.append(this.scheduleTypeElements);
        sb.append(", scheduleTypeSelection=");
        sb.append(this.scheduleTypeSelection);
        sb.append(", actionButtonText=");
        sb.append(this.actionButtonText);
        sb.append(", scheduledAt=");
        return StringUtils.appendNullable(sb, this.scheduledAt, ")");
    }
}
