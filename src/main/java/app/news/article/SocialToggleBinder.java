/*
 * Installs the social-posting checkbox handlers each time a new School value arrives. Both
 * checkboxes get a SocialToggleClickListener that captures this School and the fragment. Channel 0
 * goes to the first checkbox and channel 1 to the second. Each run replaces the listeners, so
 * clicks always check against the most recent School.
 */
package app.news.article;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.news.databinding.FormBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.models.School;

public final class SocialToggleBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    /**
     * Despite its name, this holds the School passed to create. invokeSuspend casts it back.
     */
    public Object socialAccount;

    public SocialToggleBinder(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SocialToggleBinder socialToggleBinder = new SocialToggleBinder(this.fragment, continuation);
        socialToggleBinder.socialAccount = value;
        return socialToggleBinder;
    }

    @Override
    public final Object invoke(Object school, Object continuation) {
        return ((SocialToggleBinder) create((School) school, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        School school = (School) this.socialAccount;
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment2 = this.fragment;
        FormBinding formBinding = (FormBinding) newsCreateArticleFragment2.getBinding();
        // Channel 0 makes the listener check for the Facebook channel and toggle postToFacebook.
        formBinding.checkBox.setOnClickListener(new SocialToggleClickListener(school, newsCreateArticleFragment2, 0));
        FormBinding formBinding2 = (FormBinding) newsCreateArticleFragment2.getBinding();
        // Channel 1, like any value other than 0, selects the Twitter path.
        formBinding2.checkBox2.setOnClickListener(new SocialToggleClickListener(school, newsCreateArticleFragment2, 1));
        return Unit.INSTANCE;
    }
}
