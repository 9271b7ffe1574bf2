package app.documents.flow;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.branelor.documents.ui.DocumentsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that closes the search UI when the emitted flag is true.
 */
public final class SearchCollapseContinuation extends vc.h_2 implements Function2 {

    public final DocumentsFragment fragment;
    public boolean searchCollapsed;

    public SearchCollapseContinuation(DocumentsFragment documentsFragment, tc.e_2 continuation) {
        super(2, continuation);
        this.fragment = documentsFragment;
    }

    @Override
    public final tc.e_2 create(Object value, tc.e_2 continuation) {
        SearchCollapseContinuation searchContinuation = new SearchCollapseContinuation(this.fragment, continuation);
        // The emitted Boolean is unboxed here; a null value would throw.
        searchContinuation.searchCollapsed = ((Boolean) value).booleanValue();
        return searchContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SearchCollapseContinuation) create((Boolean) value, (tc.e_2) continuation)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uc.a_2 coroutineSingletons = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(result);
        // False does nothing; the search UI is left as it is.
        if (this.searchCollapsed) {
            DocumentsFragment fragment = this.fragment;
            SearchView searchView = fragment.searchView;
            // searchView and searchItem must be set before this runs, or an uninitialised-property
            // error is raised.
            if (searchView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchView");
                throw null;
            }
            // The query is cleared and focus dropped before the action view collapses.
            searchView.t();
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
            menuItem.collapseActionView();
        }
        return pc.n_2.a;
    }
}
