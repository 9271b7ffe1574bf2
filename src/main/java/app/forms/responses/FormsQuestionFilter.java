/*
 * Coroutine body that flips isExpanded on the question summary with questionId inside
 * FormsListViewModel.questionsState. It rebuilds the whole list, replacing each matching entry
 * with a copy and keeping the others as they are. It publishes the result with compareAndSet and
 * loops until no concurrent write has intervened. If no id matches, a list equal to the current
 * one is written and the loop ends.
 */
package app.forms.responses;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mappers.QuestionSummaryUI;
import app.mappers.QuestionType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FormsQuestionFilter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FormsListViewModel viewModel;

    public final String questionId;

    public FormsQuestionFilter(FormsListViewModel formsListViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = formsListViewModel;
        this.questionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormsQuestionFilter(this.viewModel, this.questionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsQuestionFilter formsQuestionFilter = (FormsQuestionFilter) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsQuestionFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.questionsState;
        String str = this.questionId;
        // Toggles the expanded state of the matching question, retrying until the update wins
        while (true) {
            // Snapshot read. The list built from it is published only if questionsState still
            // equals this value.
            Object value = mutableStateFlow.getValue();
            String str2 = str;
            Iterable iterable = (Iterable) ((List) value);
            // Presized to the list's size, or to 10 when the value is not a Collection.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                QuestionSummaryUI summary = (QuestionSummaryUI) it.next();
                // Every entry whose id equals questionId is toggled, so duplicate ids all flip
                // together.
                if (Intrinsics.areEqual(summary.id, str2)) {
                    boolean z10 = !summary.isExpanded;
                    String id = summary.id;
                    // Each check throws NullPointerException on a null field before the copy is
                    // built.
                    Intrinsics.checkNotNullParameter(id, "id");
                    String question = summary.question;
                    Intrinsics.checkNotNullParameter(question, "question");
                    List responses = summary.responses;
                    Intrinsics.checkNotNullParameter(responses, "responses");
                    QuestionType questionType = summary.questionType;
                    Intrinsics.checkNotNullParameter(questionType, "questionType");
                    // Only isExpanded changes. For example, an expanded question at position 2
                    // becomes collapsed at position 2 with the same counts and responses.
                    summary = new QuestionSummaryUI(id, summary.position, question, summary.totalResponses, summary.totalNonResponses, responses, questionType, z10);
                }
                arrayList.add(summary);
            }
            // compareAndSet compares by equals. A false result means another writer changed the
            // list first, so the loop rereads and rebuilds from the newer value.
            if (!mutableStateFlow.compareAndSet(value, arrayList)) {
                str = str2;
            } else {
                return Unit.INSTANCE;
            }
        }
    }
}
