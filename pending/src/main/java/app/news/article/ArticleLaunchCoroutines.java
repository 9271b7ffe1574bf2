/*
 * Starts the fragment's background work when run as a coroutine body. It keeps the CoroutineScope
 * it was invoked with and launches four child coroutines in it: one loads the article, one
 * refreshes, one loads tags and one observes the article flow. Every child gets the same fragment.
 * The children are launched in the received scope, so cancelling that scope cancels all four.
 */
package app.news.article;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArticleLaunchCoroutines extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public Object scope;

    public ArticleLaunchCoroutines(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleLaunchCoroutines articleLaunchCoroutines = new ArticleLaunchCoroutines(this.fragment, continuation);
        // The scope given to invoke is stored here so invokeSuspend can launch into it. Without
        // it, invokeSuspend would cast null and every launch would fail.
        articleLaunchCoroutines.scope = value;
        return articleLaunchCoroutines;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleLaunchCoroutines) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
        // launch returns at once, so none of the four children waits for another, and launch order
        // says nothing about finish order. EmptyCoroutineContext adds nothing, so each child uses
        // the scope's own dispatcher and job.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadArticleCoroutine(newsCreateArticleFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArticleRefreshCoroutine(newsCreateArticleFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTagsCoroutine(newsCreateArticleFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveArticleFlow(newsCreateArticleFragment, null));
        return Unit.INSTANCE;
    }
}
