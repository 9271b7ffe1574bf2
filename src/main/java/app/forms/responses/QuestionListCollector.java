/*
 * Receives each question list emitted by a flow and submits it to the fragment's question adapter,
 * which diffs it against the list on screen. It runs as a coroutine lambda: invoke makes a fresh
 * instance holding the emitted list in L$0 and runs its body at once, with no suspension point.
 */
package app.forms.responses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class QuestionListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the list passed to create, which invokeSuspend reads.
     */
    public Object L$0;

    public final FormResponseListFragment fragment;

    public QuestionListCollector(FormResponseListFragment formResponseListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formResponseListFragment;
    }

    /** The collector as a flow collects with it: the continuation comes with each call. */
    public QuestionListCollector(FormResponseListFragment fragment) {
        this(fragment, null);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        QuestionListCollector questionListCollector = new QuestionListCollector(this.fragment, continuation);
        questionListCollector.L$0 = obj;
        return questionListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so each emission works on its own L$0.
        QuestionListCollector questionListCollector = (QuestionListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        questionListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. invoke passes Unit, which carries none.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        int i = FormResponseListFragment.VIEW_TYPE;
        this.fragment.getQuestionAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
