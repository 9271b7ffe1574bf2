/*
 * Coroutine body that collapses the DocumentsFragment search UI when it receives true. create
 * unboxes the Boolean into searchCollapsed on a fresh instance bound to the same fragment. When
 * that value is true, invokeSuspend collapses the SearchView, clears its focus and then collapses
 * the menu item, in that order. A false value leaves the UI alone, and both paths return Unit.
 */
package app.documents.flow;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.branelor.documents.ui.DocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SearchCollapseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentsFragment fragment;
    /**
     * Meaningful only on instances made by create; an instance from the constructor alone keeps
     * the default false.
     */
    public boolean searchCollapsed;

    public SearchCollapseContinuation(DocumentsFragment documentsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = documentsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchCollapseContinuation searchContinuation = new SearchCollapseContinuation(this.fragment, continuation);
        // Unboxing throws NullPointerException on a null value and ClassCastException on a value
        // that is not a Boolean.
        searchContinuation.searchCollapsed = ((Boolean) value).booleanValue();
        return searchContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SearchCollapseContinuation) create((Boolean) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (this.searchCollapsed) {
            DocumentsFragment fragment = this.fragment;
            SearchView searchView = fragment.searchView;
            // searchView and searchItem must already be set on the fragment; if either is null,
            // throwUninitializedPropertyAccessException throws and the remaining steps do not run.
            if (searchView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchView");
                throw null;
            }
            searchView.onActionViewCollapsed();
            // Read from the fragment again instead of reusing the local, so this access has its
            // own null check.
            SearchView searchView2 = fragment.searchView;
            if (searchView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchView");
                throw null;
            }
            searchView2.clearFocus();
            MenuItem menuItem = fragment.searchItem;
            if (menuItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchItem");
                throw null;
            }
            // Collapsed last, after the SearchView has already been collapsed and lost focus.
            menuItem.collapseActionView();
        }
        return kotlin.Unit.INSTANCE;
    }
}
