/*
 * Triggers a reload of the news section on the fragment's article view model. The scope passed to
 * invoke is not kept. The work is launched in the view model's own scope instead, so it runs as
 * long as the view model lives, not as long as the caller's scope.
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

public final class ArticleRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;

    public ArticleRefreshCoroutine(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, unlike the sibling lambdas that keep their scope, because
        // invokeSuspend never reads it.
        return new ArticleRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsScheduleViewModel articleViewModel = this.fragment.getArticleViewModel();
        // LoadNewsSection receives the view model itself. This body returns right after launching
        // and does not wait for the load to finish.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(articleViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNewsSection(articleViewModel, null));
        return Unit.INSTANCE;
    }
}
