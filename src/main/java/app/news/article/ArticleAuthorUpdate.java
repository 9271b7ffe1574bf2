/*
 * Shows the current author profile in the article form each time a Profile value is delivered. The
 * name goes into a text view and the avatar is loaded into an image view. The profile arrives
 * through create, is stored in a field and is read back by invokeSuspend. Nothing suspends, so the
 * update completes in one pass.
 */
package app.news.article;

import android.widget.ImageView;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.news.databinding.FormBinding;

import app.binding.ViewBindings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.session.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleAuthorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public Object profile;

    public ArticleAuthorUpdate(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleAuthorUpdate articleAuthorUpdate = new ArticleAuthorUpdate(this.fragment, continuation);
        articleAuthorUpdate.profile = value;
        return articleAuthorUpdate;
    }

    @Override
    public final Object invoke(Object profile, Object continuation) {
        return ((ArticleAuthorUpdate) create((Profile) profile, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The profile must be non-null, because its fields are dereferenced without any check.
        Profile profile = (Profile) this.profile;
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment2 = this.fragment;
        ((FormBinding) newsCreateArticleFragment2.getBinding()).textView1.setText(profile.name);
        ImageView imageView3 = ((FormBinding) newsCreateArticleFragment2.getBinding()).imageView3;
        Intrinsics.checkNotNullExpressionValue(imageView3, "userProfileIcon");
        // Each emission starts a fresh image load into the same view, using this profile's avatar
        // URL and name.
        ViewBindings.loadImageWithDefaults(imageView3, profile.avatarUrl, profile.name, null, null, null, 120);
        return Unit.INSTANCE;
    }
}
