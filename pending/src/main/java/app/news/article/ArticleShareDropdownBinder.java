/*
 * Configures the share card in the form each time a new set of selected items arrives. With
 * exactly one item, the card is made unclickable and the dropdown button is hidden. With any other
 * count, including an empty set, the card gets a click handler that carries the fragment and the
 * whole set. The set arrives through create and is read back in invokeSuspend.
 */
package app.news.article;

import android.view.View;

import androidx.lifecycle.E0_2;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.news.databinding.FormBinding;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.dialog.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleShareDropdownBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public Object selected;

    public ArticleShareDropdownBinder(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleShareDropdownBinder articleShareDropdownBinder = new ArticleShareDropdownBinder(this.fragment, continuation);
        articleShareDropdownBinder.selected = value;
        return articleShareDropdownBinder;
    }

    @Override
    public final Object invoke(Object selected, Object continuation) {
        return ((ArticleShareDropdownBinder) create((Set) selected, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Set set = (Set) this.selected;
        int size = set.size();
        NewsCreateArticleFragment newsCreateArticleFragment = this.fragment;
        // Example: a set of size 1 takes this branch, while sizes 0 and 3 take the else branch.
        if (size == 1) {
            int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
            ((FormBinding) newsCreateArticleFragment.getBinding()).card2.setClickable(false);
            View button3 = ((FormBinding) newsCreateArticleFragment.getBinding()).button3;
            Intrinsics.checkNotNullExpressionValue(button3, "userProfileDropdown");
            // 8 is View.GONE, so the button also stops taking up layout space.
            button3.setVisibility(8);
        } else {
            int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
            FormBinding formBinding2 = (FormBinding) newsCreateArticleFragment.getBinding();
            // setOnClickListener also marks the card clickable again, which undoes the
            // setClickable(false) from an earlier one-item set. The E0_2 action is built with the
            // current set, so a click acts on the selection seen at binding time.
            formBinding2.card2.setOnClickListener(new NavigationClickListener(new E0_2(13, newsCreateArticleFragment, set)));
        }
        return Unit.INSTANCE;
    }
}
