/*
 * Given a scope, launches one child coroutine for each post whose imageWebUrl is empty. Each child
 * runs TimezoneArgs with the view model, that post and the shared attachments list. Posts that
 * already have a URL are skipped. A null posts list launches nothing and makes invokeSuspend
 * return null instead of Unit. invokeSuspend returns right after launching and does not wait for
 * the children.
 */
package app.livefeed.create;

import java.util.ArrayList;

import app.imageeditor.ImageEdit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingPostSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create stores the receiver scope here so that invokeSuspend can launch its children into it.
     */
    public Object scope;
    /**
     * May be null. Each element must be an ImageEdit with a non-null imageWebUrl.
     */
    public final ArrayList posts;
    public final CreatePostViewModel viewModel;
    public final ArrayList attachments;

    public PendingPostSubmitter(ArrayList arrayList, CreatePostViewModel liveFeedCreateViewModel, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.posts = arrayList;
        this.viewModel = liveFeedCreateViewModel;
        this.attachments = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
        ArrayList arrayList = this.attachments;
        PendingPostSubmitter pendingPostSubmitter = new PendingPostSubmitter(this.posts, liveFeedCreateViewModel, arrayList, continuation);
        // The scope is stored on the new instance rather than on this one, so each run launches
        // into the scope it was created for.
        pendingPostSubmitter.scope = obj;
        return pendingPostSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingPostSubmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Unit unit = null;
        Iterable iterable = this.posts;
        if (iterable != null) {
            // Start a job for every post that has no web URL yet
            for (Object obj2 : iterable) {
                // Only an empty URL starts a job. The URL must be non-null because length() is
                // called on it.
                if (((ImageEdit) obj2).imageWebUrl.length() == 0) {
                    // EmptyCoroutineContext adds nothing, so each child inherits the scope's
                    // dispatcher and job and runs alongside the others. All of them receive the
                    // same attachments list.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimezoneArgs(this.viewModel, (ImageEdit) obj2, this.attachments, null));
                }
            }
            unit = Unit.INSTANCE;
            return unit;
        }
        return unit;
    }
}
