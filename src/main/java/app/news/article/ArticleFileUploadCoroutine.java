/*
 * Validates the article form on the view model and, if it passes, starts submission with the image
 * stream. It first sets the view model's error flag based on whether the description is empty. It
 * launches SubmitNewsArticleWithImage in the view model's scope only when both title and
 * description are non-empty, passing the stream, the view model and a directory path taken from
 * the fragment.
 */
package app.news.article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArticleFileUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public final InputStream inputStream;

    public ArticleFileUploadCoroutine(NewsCreateArticleFragment newsCreateArticleFragment, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
        this.inputStream = inputStream;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArticleFileUploadCoroutine(this.fragment, this.inputStream, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleFileUploadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment2 = this.fragment;
        NewsScheduleViewModel articleViewModel = newsCreateArticleFragment2.getArticleViewModel();
        String picturesDirectoryPath = y0_2.v(newsCreateArticleFragment2);
        MutableLiveData errorEvents = articleViewModel.errorEvents;
        // errorEvents becomes true only when the description is empty. The title does not affect
        // it.
        errorEvents.setValue(!articleViewModel.descriptionEditor.isNotEmpty());
        // The non-short-circuit & evaluates both editors. Example: title filled and description
        // empty gives errorEvents true and no submit. Title empty and description filled gives
        // errorEvents false and still no submit. Both filled gives false and a submit.
        if ((articleViewModel.titleEditor.isNotEmpty() & articleViewModel.descriptionEditor.isNotEmpty()) != false) {
            // Launched in the view model's scope, so the submission does not depend on the
            // coroutine that ran this validation.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(articleViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitNewsArticleWithImage(this.inputStream, articleViewModel, picturesDirectoryPath, null));
        }
        return Unit.INSTANCE;
    }
}
