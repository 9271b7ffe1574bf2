/*
 * Opens the pending image file for the article form and starts its upload. It opens an InputStream
 * on the image file through the activity's content resolver. It then launches
 * ArticleFileUploadCoroutine on the main dispatcher in the received scope, passing the fragment
 * and the stream. Unlike the content-text variant, there is no null branch: a missing image fails
 * instead of being skipped.
 */
package app.news.article;

import android.net.Uri;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.imageeditor.ImageEdit;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ArticleFileOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public final ImageEdit pendingImage;
    public Object scope;

    public ArticleFileOpener(ImageEdit imageEdit, NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.pendingImage = imageEdit;
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleFileOpener articleFileOpener = new ArticleFileOpener(this.pendingImage, this.fragment, continuation);
        articleFileOpener.scope = value;
        return articleFileOpener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleFileOpener) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ImageEdit pendingImage = this.pendingImage;
            // getClass throws a NullPointerException here when pendingImage is null, before any
            // file is touched.
            pendingImage.getClass();
            NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
            // requireActivity throws if the fragment is detached, and openInputStream throws
            // FileNotFoundException if the file cannot be opened. Both exceptions escape through
            // the catch.
            InputStream fileInputStream = newsCreateArticleFragment.requireActivity().getContentResolver().openInputStream(Uri.fromFile(pendingImage.imageFile));
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The still-open stream is handed to the child, which takes it over. The child runs on
            // the main thread.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ArticleFileUploadCoroutine(newsCreateArticleFragment, fileInputStream, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
