/*
 * Given a scope, starts one child coroutine for each post with an empty imageWebUrl. Each child
 * runs ThreadUpdateEvent over the view model, that post and the shared attachments list. Posts
 * with a URL are left alone. A null posts list starts nothing and results in null rather than
 * Unit. The method returns as soon as the launches are issued, without waiting for any child to
 * finish.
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

public final class PendingPostUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver scope passed to create. invokeSuspend launches every child into it.
     */
    public Object scope;
    /**
     * Null is allowed. Each element is cast to ImageEdit, whose imageWebUrl must not be null.
     */
    public final ArrayList posts;
    public final CreatePostViewModel viewModel;
    public final ArrayList attachments;

    public PendingPostUploader(ArrayList arrayList, CreatePostViewModel liveFeedCreateViewModel, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.posts = arrayList;
        this.viewModel = liveFeedCreateViewModel;
        this.attachments = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
        ArrayList arrayList = this.attachments;
        PendingPostUploader pendingPostUploader = new PendingPostUploader(this.posts, liveFeedCreateViewModel, arrayList, continuation);
        // The scope goes on the fresh instance, so every run uses the scope it was created with.
        pendingPostUploader.scope = obj;
        return pendingPostUploader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingPostUploader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // An empty string is the only value that triggers a launch. A null URL would throw
                // here, because length() is called on it.
                if (((ImageEdit) obj2).imageWebUrl.length() == 0) {
                    // With EmptyCoroutineContext, each child uses the scope's own dispatcher and
                    // job, so the children run concurrently. Every child is given the same
                    // attachments list.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThreadUpdateEvent(this.viewModel, (ImageEdit) obj2, this.attachments, null));
                }
            }
            unit = Unit.INSTANCE;
            return unit;
        }
        return unit;
    }
}
