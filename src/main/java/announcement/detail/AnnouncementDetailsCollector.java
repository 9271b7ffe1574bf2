/*
 * Coroutine body that turns one PostPayload into AnnouncementDetails and posts the result to the
 * view model's mutableAnnouncement. It finishes in one pass with no suspension point. create
 * builds a fresh instance with the same view model and payload for each start, invoke starts it,
 * and invokeSuspend maps the payload through announcementRepository.toPostUI.
 */
package announcement.detail;

import kotlin.jvm.functions.Function2;

import app.classroom.stream.AnnouncementDetails;
import app.classroom.stream.StreamAnnouncementUi;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.stream.model.PostPayload;

public final class AnnouncementDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnnouncementDetailViewModel viewModel;
    public final PostPayload announcementId;

    public AnnouncementDetailsCollector(AnnouncementDetailViewModel announcementDetailViewModel, PostPayload postPayload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = announcementDetailViewModel;
        this.announcementId = postPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AnnouncementDetailsCollector(this.viewModel, this.announcementId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only passed along to create; the body never uses it.
        return ((AnnouncementDetailsCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        // postValue lets this run off the main thread. A null className becomes an empty string,
        // so the details never hold a null class name. The toPostUI result must be a
        // StreamAnnouncementUi, or the cast throws ClassCastException.
        this.viewModel.mutableAnnouncement.postValue(new AnnouncementDetails((StreamAnnouncementUi) this.viewModel.announcementRepository.toPostUI(this.announcementId), this.announcementId.className == null ? "" : this.announcementId.className));
        return Unit.INSTANCE;
    }
}
