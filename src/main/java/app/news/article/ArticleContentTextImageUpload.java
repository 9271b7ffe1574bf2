/*
 * Forwards an opened image stream to the content-text view model's upload. It reads the view model
 * and a directory path from the fragment and checks that the ImageEdit is not null. It then
 * launches UploadNewsImage in the view model's scope with the stream, the edit, the path and the
 * view model. Launching there ties the upload to the view model, not to the scope that ran this
 * coroutine.
 */
package app.news.article;

import androidx.lifecycle.y0_2;

import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment;

import app.imageeditor.ImageEdit;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleContentTextImageUpload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleContentTextFragment fragment;
    public final ImageEdit imageEdit;
    public final InputStream inputStream;

    public ArticleContentTextImageUpload(NewsCreateArticleContentTextFragment newsCreateArticleContentTextFragment, ImageEdit imageEdit, InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleContentTextFragment;
        this.imageEdit = imageEdit;
        this.inputStream = inputStream;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored. Only the captured fragment, edit and stream are copied
        // into the new instance.
        return new ArticleContentTextImageUpload(this.fragment, this.imageEdit, this.inputStream, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleContentTextImageUpload) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultFlag = NewsCreateArticleContentTextFragment.DEFAULT_FLAG;
        NewsCreateArticleContentTextFragment newsCreateArticleContentTextFragment2 = this.fragment;
        // The cast requires the fragment's view model to be a NewsScheduleViewModel, otherwise a
        // ClassCastException is thrown.
        NewsScheduleViewModel newsScheduleViewModel = (NewsScheduleViewModel) newsCreateArticleContentTextFragment2.getViewModel();
        String picturesDirectoryPath = y0_2.v(newsCreateArticleContentTextFragment2);
        InputStream inputStream = this.inputStream;
        ImageEdit imageEdit = this.imageEdit;
        // Throws before anything is launched if imageEdit is null, so no upload starts without an
        // edit.
        Intrinsics.checkNotNullParameter(imageEdit, "imageEdit");
        // This body returns right after launching and does not wait for the upload.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(newsScheduleViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadNewsImage(inputStream, imageEdit, picturesDirectoryPath, newsScheduleViewModel, null));
        return Unit.INSTANCE;
    }
}
