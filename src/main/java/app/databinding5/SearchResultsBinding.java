package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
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
        this.resultsList = recyclerView;
        this.subtitleLabel = textView;
        this.titleLabel = textView2;
        this.cancelButton = appCompatTextView;
        this.titleView = appCompatTextView;
    }

    /**
     * Views under the names the recipient dialog and its listeners read: the result list, the two
     * no-results labels (ids in name order: subtitle before title) and the cancel label beside the
     * search view (shown while the search has focus; a click clears the search).
     */
    public final RecyclerView resultsList;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView titleView;

    /** The dialog title, bound into the footer text view. */
    public String getQuery() {
        return this.footerText;
    }

    public void setQuery(String query) {
        this.footerText = query;
        invalidateAll();
    }

    /** Inflates select_bottom_dialog_fragment (layout 2131558681), as the generated binding does. */
    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.select_bottom_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
