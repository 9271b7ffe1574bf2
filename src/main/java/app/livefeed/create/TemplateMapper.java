/*
 * Maps one Template to a TemplateUi carrying its id, name and last-used value. It runs as a
 * suspend lambda that returns the new object instead of Unit.
 */
package app.livefeed.create;

import app.model2.Template;
import app.models.feed.TemplateUi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Template for one run, set only by create.
     */
    public Object template;
    public final CreatePostViewModel viewModel;

    public TemplateMapper(CreatePostViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object template, Continuation continuation) {
        TemplateMapper mapper = new TemplateMapper(viewModel, continuation);
        mapper.template = template;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the state handlers, invoke returns invokeSuspend's result, so the caller receives
        // the TemplateUi.
        return ((TemplateMapper) create((Template) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Template template = (Template) this.template;
        viewModel.schoolMapper.getClass();
        // A null template throws here, naming the parameter template, before any field is read.
        Intrinsics.checkNotNullParameter(template, "template");
        String templateName = template.name;
        String lastUsed = template.lastUsed;
        String templateId = template.id;
        // The constructor takes id, name and lastUsed in that order, which differs from the order
        // in which they are read above.
        return new TemplateUi(templateId, templateName, lastUsed);
    }
}
