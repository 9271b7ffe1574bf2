/*
 * Turns the latest selected type id, scheduled date and article into a NewsArticleState for the
 * schedule section. The article's post type chooses the option list, and the id picks an option or
 * a default. The chosen option decides whether a date is kept, and together with the post type it
 * picks the action button text. Each invoke copies its arguments into a fresh instance and runs
 * the body straight through without suspending.
 */
package app.news.article;

import android.content.Context;

import app.recipients.SelectionElementWithLong;
import app.util.StringUtils;
import posts.PostType;

import com.branelor.news.create.ui.models.NewsArticleUI;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// Combines the selected type id, the scheduled date and the article into the schedule state.
public final class ScheduleStateLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend reads them; the instance the view model creates leaves
     * them unset.
     */
    public long selectedTypeId;
    public String scheduledAt;
    public NewsArticleUI article;
    public final NewsScheduleViewModel viewModel;

    public ScheduleStateLambda(NewsScheduleViewModel viewModel, Continuation continuation) {
        // Arity 4: the three combined values plus the continuation.
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        long selectedTypeId = ((Number) object).longValue();
        String scheduledAt = (String) object2;
        NewsArticleUI article = (NewsArticleUI) object3;
        Continuation continuation = (Continuation) object4;
        // A fresh instance for each call keeps concurrent invocations from sharing the three
        // fields.
        ScheduleStateLambda lambda = new ScheduleStateLambda(viewModel, continuation);
        lambda.selectedTypeId = selectedTypeId;
        lambda.scheduledAt = scheduledAt;
        lambda.article = article;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure that was passed in as the result.
        ResultKt.throwOnFailure(obj);
        long selectedTypeId = this.selectedTypeId;
        String scheduledAtValue = this.scheduledAt;
        NewsArticleUI article = this.article;
        NewsScheduleViewModel viewModel = this.viewModel;
        // Ordinal 0 offers ids 4 and 1, ordinal 1 offers 5, 2 and 1, and any other post type
        // offers 1, 2 and 3.
        int ordinal = article.getPostType().ordinal();
        Context context = viewModel.application;
        List scheduleTypeOptions;
        if (ordinal != 0) {
            if (ordinal != 1) {
                String string = context.getString(2132017970);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                final SelectionElementWithLong finishClose = new SelectionElementWithLong(1L, string, null, false, 12);
                String string2 = context.getString(2132017284);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                final SelectionElementWithLong schedule = new SelectionElementWithLong(2L, string2, null, false, 12);
                String string3 = context.getString(2132018123);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Option 3's label comes from the same resource used below as the button text for
                // options 3 and 5.
                scheduleTypeOptions = CollectionsKt.listOf(new SelectionElementWithLong[]{finishClose, schedule, new SelectionElementWithLong(3L, string3, null, false, 12)});
            } else {
                String string4 = context.getString(2132018127);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                final SelectionElementWithLong saveArticle = new SelectionElementWithLong(5L, string4, null, false, 12);
                String string5 = context.getString(2132017284);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                final SelectionElementWithLong schedule2 = new SelectionElementWithLong(2L, string5, null, false, 12);
                String string6 = context.getString(2132017970);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                scheduleTypeOptions = CollectionsKt.listOf(new SelectionElementWithLong[]{saveArticle, schedule2, new SelectionElementWithLong(1L, string6, null, false, 12)});
            }
        } else {
            String string7 = context.getString(2132018068);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            SelectionElementWithLong saveDraft = new SelectionElementWithLong(4L, string7, null, false, 12);
            String string8 = context.getString(2132017970);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            final SelectionElementWithLong finishClose2 = new SelectionElementWithLong(1L, string8, null, false, 12);
            scheduleTypeOptions = CollectionsKt.listOf(new SelectionElementWithLong[]{saveDraft, finishClose2});
        }
        // Looks for the option whose id equals the selected id; the view model's starting id 0
        // matches none.
        Object value = null;
        Iterator iterator = scheduleTypeOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((SelectionElementWithLong) next).id == selectedTypeId) {
                value = next;
                break;
            }
        }
        SelectionElementWithLong selectedType = (SelectionElementWithLong) value;
        if (selectedType == null) {
            // A scheduled Pending article defaults to option 3 and an unscheduled one to option 2.
            // Either lookup throws when the post type's list lacks that id.
            if (article.getPostType() == PostType.Pending && article.isScheduled()) {
                for (Object option : scheduleTypeOptions) {
                    if (((SelectionElementWithLong) option).id == 3) {
                        selectedType = (SelectionElementWithLong) option;
                        break;
                    }
                }
                if (selectedType == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            } else if (article.getPostType() == PostType.Pending && !article.isScheduled()) {
                for (Object option : scheduleTypeOptions) {
                    if (((SelectionElementWithLong) option).id == 2) {
                        selectedType = (SelectionElementWithLong) option;
                        break;
                    }
                }
                if (selectedType == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            } else {
                // Other articles default to the first option; for ordinal 0 that is option 4.
                selectedType = (SelectionElementWithLong) CollectionsKt.first(scheduleTypeOptions);
            }
        }
        // Option 1 always drops the date. Other options keep the picked date, else the article's
        // own scheduled date, and treat empty text as missing; for example, an empty pick with no
        // article date gives null.
        if (selectedType.id != 1) {
            if (!StringUtils.isNotNullOrEmpty(scheduledAtValue)) {
                scheduledAtValue = null;
            }
            if (scheduledAtValue == null) {
                scheduledAtValue = article.getScheduledAt();
                if (!StringUtils.isNotNullOrEmpty(scheduledAtValue)) {
                    scheduledAtValue = null;
                }
            }
        } else {
            scheduledAtValue = null;
        }
        String actionButtonText;
        // Pending articles always get the same button text. Otherwise options 1 and 2 share one
        // text, options 3 and 5 share another, and any other id, such as 4, gets the Pending text.
        if (article.getPostType() == PostType.Pending) {
            actionButtonText = context.getString(2132018422);
        } else {
            long j = selectedType.id;
            if (j != 1 && j != 2) {
                actionButtonText = context.getString((j == 3 || j == 5) ? 2132018123 : 2132018422);
            } else {
                actionButtonText = context.getString(2132018063);
            }
        }
        // Fails fast if the lookup produced null, since the state requires a non-null label.
        Intrinsics.checkNotNull(actionButtonText);
        // In every path above, the selection is an element of scheduleTypeOptions.
        return new NewsArticleState(scheduleTypeOptions, selectedType, actionButtonText, scheduledAtValue);
    }
}
