/*
 * Coroutine body that turns one name into a LinkItem and adds it to the AttachmentListViewModel;
 * it has no suspension points, so it finishes in a single pass.
 */
package attachments.ui;

import kotlin.jvm.functions.Function2;

public final class ValidateNameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final AttachmentListViewModel this$0;

    public ValidateNameCoroutine(AttachmentListViewModel attachmentListViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$name = str;
        this.this$0 = attachmentListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ValidateNameCoroutine(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy through create and runs its body at once, returning Unit whatever
        // the body returns.
        ValidateNameCoroutine coroutine = (ValidateNameCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.$name;
        String formatted = Ub.c_2.i0(str);
        // The LinkItem holds the value from Ub.c_2.i0 first and the unchanged name second.
        LinkItem linkItem = new LinkItem(formatted, str);
        this.this$0.addLink(linkItem);
        return kotlin.Unit.INSTANCE;
    }
}
