/*
 * Holds the views of a pull-to-refresh list screen and reserves one local observable slot (the 1
 * passed to super), which the concrete binding uses for the view model's footer text. The empty
 * text, loading text, progress view and refresh layout are each also stored under a second field
 * name, taken from the same argument. Both names therefore always refer to the same view.
 */
package app.ui.binding2;

public abstract class RefreshableListBaseBinding extends androidx.databinding.ViewDataBinding {

    public RefreshableListBaseBinding(Object _bindingComponent,
        android.view.View _root, androidx.recyclerview.widget.RecyclerView list
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.google.android.material.textview.MaterialTextView emptyText, com.google.android.material.textview.MaterialTextView loadingText
        ,com.google.android.material.textview.MaterialTextView textFooter, com.branelor.core.ui.customviews.WaitListProgress loader
    ) {
        // The count sizes the observer slots; it must stay at least 1 because
        // RefreshableListBinding registers its footer-text StateFlow in slot 0.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.textFooter = textFooter;
        this.loader = loader;
        this.titleView = emptyText;
        this.subtitleView = loadingText;
        this.progress = loader;
        this.srlMessages = refreshLayout;
    }
    /**
     * The same views under the names the threads empty-state collector reads (the constructor takes
     * the views in id-name order: tvCreateMessage, tvNoMessages, then the footer; wlpProgressList).
     */
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final com.branelor.core.ui.customviews.WaitListProgress progress;
    /** The refresh layout under the name the threads screen reads. */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMessages;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.google.android.material.textview.MaterialTextView emptyText;
    public final com.google.android.material.textview.MaterialTextView loadingText;
    public final com.google.android.material.textview.MaterialTextView textFooter;
    public final com.branelor.core.ui.customviews.WaitListProgress loader;
    /**
     * Plain field that RefreshableListBinding reads on each pass; a null view model leaves the
     * footer text null.
     */
    public threads.ThreadsViewModel viewModel;
}
