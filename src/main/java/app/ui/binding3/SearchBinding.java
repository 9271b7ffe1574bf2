/*
 * View binding for the forms list screen. inflate inflates the forms layout and looks up six child
 * views by id, and getRoot returns the inflated root cast to ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout listLayout;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final AppCompatTextView emptyText;

    /**
     * The constructor stores views by position; the three ConstraintLayout parameters can be
     * swapped without a compile error.
     */
    public SearchBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout listLayout, FloatingActionButton addButton, RecyclerView recyclerView, SearchView searchView, AppCompatTextView emptyText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** FormsFragment's screen (layout fragment_forms). */
    public static SearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the layout's
        // root, so the ConstraintLayout cast then applies to the parent.
        View root = inflater.inflate(com.branelor.forms.R.layout.fragment_forms, parent, attachToParent);
        // Each findViewById result is cast to the matching parameter type, so a view of another
        // class under that id throws ClassCastException, and a missing id leaves that field null.
        return new SearchBinding((ConstraintLayout) root, root.findViewById(com.branelor.forms.R.id.formsContentLayout),
                root.findViewById(com.branelor.forms.R.id.formsListLayout), root.findViewById(com.branelor.forms.R.id.formsAddButton),
                root.findViewById(com.branelor.forms.R.id.formsRecyclerView), root.findViewById(com.branelor.forms.R.id.formsSearchView),
                root.findViewById(com.branelor.forms.R.id.formsEmptyText));
    }
}
