/*
 * Runs on the main dispatcher and decides whether the article is submitted now. It first writes
 * the inverse of publishNow into isScheduledData. It launches SubmitNewsArticleWithTags in the
 * view model's scope, with the stream and the value from y0_2.v, only when the form is valid and
 * publishNow is set. Otherwise it closes the stream itself, so the stream always has one owner.
 */
package app.news.article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import observables.ObservableFlag;

public final class SubmitArticleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment $fragment;
    public final InputStream $stream;

    public SubmitArticleCoroutine(NewsCreateArticleFragment newsCreateArticleFragment, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.$fragment = newsCreateArticleFragment;
        this.$stream = inputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitArticleCoroutine(this.$fragment, this.$stream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitArticleCoroutine submitArticleCoroutine = (SubmitArticleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitArticleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment = this.$fragment;
        NewsScheduleViewModel articleViewModel = newsCreateArticleFragment.getArticleViewModel();
        String picturesDirectoryPath = y0_2.v(newsCreateArticleFragment);
        MutableLiveData isScheduledData = articleViewModel.isScheduledData;
        ObservableFlag publishNow = articleViewModel.publishNow;
        // isScheduledData is updated before the check, so it changes even when nothing is
        // submitted.
        isScheduledData.j(!publishNow.get());
        // Both flags must be true. For example, formValid true and publishNow false means no
        // submission, and isScheduledData was just set to true.
        if (articleViewModel.formValid.get() & publishNow.get()) {
            // From here the stream belongs to the launched coroutine. The view model scope is not
            // tied to the fragment's view.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(articleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitNewsArticleWithTags(this.$stream, articleViewModel, picturesDirectoryPath, null));
        } else if (this.$stream != null) {
            try {
                this.$stream.close();
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
