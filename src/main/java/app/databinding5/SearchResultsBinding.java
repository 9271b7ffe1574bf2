package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recipients.SelectionViewModel;

/**
 * Base binding for the searchable selection list. The superclass is given 1, matching the single
 * LiveData observed in slot 0 by the Impl.
 */
public abstract class SearchResultsBinding extends ViewDataBinding {
    /**
     * This index is always 0.
     */
    public static final int bindingIndex = 0;
    public final AppCompatTextView labelText;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final TextView primaryTextView;

    public final TextView secondaryTextView;

    public final TextView footerTextView;

    /**
     * Not final, because the Impl reads it during each rebind.
     */
    public SelectionViewModel viewModel;
    /**
     * Read into footerTextView whenever the footer dirty bit is set.
     */
    public String footerText;

    public SearchResultsBinding(Object obj, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SearchView searchView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.labelText = appCompatTextView;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
        this.footerTextView = textView3;
    }
}
