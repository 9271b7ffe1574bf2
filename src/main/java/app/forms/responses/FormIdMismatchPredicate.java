/*
 * Suspend predicate over FormUI that yields true when the form's id differs from the captured
 * formId and false when they match. create copies formId into a new instance holding the form, and
 * invoke returns invokeSuspend's Boolean directly instead of Unit, so callers receive the test
 * result.
 */
package app.forms.responses;

import app.mappers.FormUI;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FormIdMismatchPredicate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object form;

    public final String formId;

    public FormIdMismatchPredicate(String str, Continuation continuation) {
        super(2, continuation);
        this.formId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormIdMismatchPredicate formIdMismatchPredicate = new FormIdMismatchPredicate(this.formId, continuation);
        formIdMismatchPredicate.form = obj;
        return formIdMismatchPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FormIdMismatchPredicate) create((FormUI) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Intrinsics.areEqual is null-aware, so a null id against a null formId counts as a match
        // and gives false.
        return Boolean.valueOf(!Intrinsics.areEqual(((FormUI) this.form).id, this.formId));
    }
}
