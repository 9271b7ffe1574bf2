/*
 * Coroutine body that runs off the main thread. It calls prepare on the draft, opens an input
 * stream on the draft's coverFile through the activity's content resolver, and launches
 * SubmitArticleCoroutine on the main dispatcher with that stream. It never suspends, so
 * invokeSuspend finishes in one pass and returns Unit. Any exception, including a checked one from
 * opening the file, propagates unwrapped through sneakyThrow.
 */
package app.news.article;

import android.net.Uri;

import app.imageeditor.ImageEdit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadCoverImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final ImageEdit $imageEdit;
    public final NewsCreateArticleFragment $fragment;

    public ReadCoverImageCoroutine(ImageEdit imageEdit, NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.$imageEdit = imageEdit;
        this.$fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadCoverImageCoroutine readCoverImageCoroutine = new ReadCoverImageCoroutine(this.$imageEdit, this.$fragment, continuation);
        // The scope given to create is kept so that invokeSuspend can launch the follow-up as a
        // child of this same scope.
        readCoverImageCoroutine.coroutineScope = obj;
        return readCoverImageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadCoverImageCoroutine readCoverImageCoroutine = (ReadCoverImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance bound to the given continuation and runs its body at
        // once. It returns Unit, not the body's result.
        readCoverImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here, before prepare or any file access.
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.coroutineScope;
            ImageEdit imageEdit = this.$imageEdit;
            // prepare must return before the cover file is opened.
            imageEdit.prepare();
            NewsCreateArticleFragment newsCreateArticleFragment = this.$fragment;
            InputStream openInputStream = newsCreateArticleFragment.requireActivity().getContentResolver().openInputStream(Uri.fromFile(imageEdit.coverFile));
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            // The stream is handed over here. SubmitArticleCoroutine either passes it on to
            // submission or closes it itself.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitArticleCoroutine(newsCreateArticleFragment, openInputStream, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing file) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
