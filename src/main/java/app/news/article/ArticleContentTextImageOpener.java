/*
 * Opens the edited image for the content-text screen and hands it to an upload step. When an
 * ImageEdit and its image path are both present, it opens an InputStream on that file through the
 * activity's content resolver. It then launches ArticleContentTextImageUpload on the main
 * dispatcher in the received scope, passing the fragment, the edit and the stream. If either value
 * is null it returns and does nothing. Failures from opening the file propagate out of
 * invokeSuspend.
 */
package app.news.article;

import android.net.Uri;

import com.branelor.news.create.ui.NewsCreateArticleContentTextFragment;

import app.imageeditor.ImageEdit;

import java.io.File;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ArticleContentTextImageOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEdit imageEdit;
    public final NewsCreateArticleContentTextFragment fragment;
    /**
     * Set by create from the scope passed to invoke. The upload child is launched into this scope.
     */
    public Object scope;

    public ArticleContentTextImageOpener(ImageEdit imageEdit, NewsCreateArticleContentTextFragment newsCreateArticleContentTextFragment, Continuation continuation) {
        super(2, continuation);
        this.imageEdit = imageEdit;
        this.fragment = newsCreateArticleContentTextFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleContentTextImageOpener articleContentTextImageOpener = new ArticleContentTextImageOpener(this.imageEdit, this.fragment, continuation);
        articleContentTextImageOpener.scope = value;
        return articleContentTextImageOpener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleContentTextImageOpener) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ImageEdit imageEdit = this.imageEdit;
            // Both null checks must pass. A missing edit or path ends the call silently, with no
            // error shown.
            if (imageEdit != null) {
                String imagePath = imageEdit.getImagePath();
                if (imagePath != null) {
                    NewsCreateArticleContentTextFragment newsCreateArticleContentTextFragment = this.fragment;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached. openInputStream throws FileNotFoundException if the file cannot be
                    // opened. Either exception escapes through the catch below.
                    InputStream fileInputStream = newsCreateArticleContentTextFragment.requireActivity().getContentResolver().openInputStream(Uri.fromFile(new File(imagePath)));
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The stream is passed to the child still open and is not closed here, so the
                    // upload chain takes it over. Dispatchers.getMain() makes the child run on the
                    // main thread, whatever dispatcher this body ran on.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ArticleContentTextImageUpload(newsCreateArticleContentTextFragment, imageEdit, fileInputStream, null));
                }
            }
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
