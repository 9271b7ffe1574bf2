/*
 * Coroutine body that, once started with a CoroutineScope as its receiver, starts six independent
 * child coroutines in that scope and then finishes without suspending. Each child is handed the
 * same fragment. create copies the fragment into a fresh instance and stores the scope argument,
 * and invoke builds that instance and runs invokeSuspend once, so every call starts a new set of
 * six children. Because all children belong to the given scope, cancelling that scope cancels them
 * together.
 */
package app.news.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.branelor.thrillshare.news.list.NewsFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import support.RuntimeHelpers;

public final class NewsCollectionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope set by create and read in invokeSuspend as the scope the children are
     * launched in.
     */
    public Object scope;
    public final NewsFragment fragment;

    public NewsCollectionLauncher(NewsFragment NewsFragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = NewsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NewsCollectionLauncher launcher = new NewsCollectionLauncher(this.fragment, $completion);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope; any other type fails with
        // ClassCastException here, before anything is launched.
        NewsCollectionLauncher launcher = (NewsCollectionLauncher) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no child is launched after a failed
        // resume.
        RuntimeHelpers.throwOnFailure($result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        NewsFragment fragment = this.fragment;
        // Each launch uses the default start mode, so the child is scheduled at once. The order in
        // which the children first run is left to the dispatcher, and this body does not wait for
        // any of them.
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsFragmentLoadCollector(fragment, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsAdapterCollector(fragment));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsStateCollector2(fragment, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsListCollector(fragment, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsLoadingCollector(fragment, null));
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsErrorCollector(fragment, null));
        // Returns at once; the six children keep running in launchScope on their own.
        return Unit.INSTANCE;
    }
}
