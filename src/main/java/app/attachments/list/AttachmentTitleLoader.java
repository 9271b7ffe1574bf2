/*
 * Coroutine body that the adapter launches for a link attachment whose name is empty. It fetches a
 * page title for the attachment URL, stores it in the holder's label and shows it in the row's
 * name text. create builds a fresh copy holding the same holder and attachment for each start, and
 * invoke runs that copy.
 */
package app.attachments.list;

import kotlinx.coroutines.CoroutineScope;

import app.ui.attachments.AttachmentUi;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;

import kotlin.ResultKt;

public final class AttachmentTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentUi attachment;
    public final AttachmentViewHolder holder;

    public AttachmentTitleLoader(AttachmentViewHolder viewHolder, AttachmentUi attachment, Continuation continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.attachment = attachment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachmentTitleLoader(this.holder, this.attachment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AttachmentTitleLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // fetchPageTitle is called directly with no continuation, so the body completes in one
        // pass without suspending, on the thread of the scope's dispatcher.
        this.holder.label = Intrinsics.fetchPageTitle(this.attachment.url);
        this.holder.binding.nameText.setText(this.holder.label);
        return Unit.INSTANCE;
    }
}
