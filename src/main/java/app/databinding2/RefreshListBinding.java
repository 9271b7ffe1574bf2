/*
 * Holds a tabbed, refreshable list's views as final fields, plus a view model that
 * TabbedRefreshBinding reads when it binds. The constructor reserves one observable slot for the
 * subclass's LiveData registration.
 */
package app.databinding2;

import app.assignments.AssignmentsViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final Chip chip;
    public final ImageView image;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;
    public final TabLayout tabs;
    public final MaterialTextView emptyText;
    public final MaterialButton actionButton;
    public final WaitListProgress progress;
    /**
     * Read by the subclass's executeBindings; no setter is declared here.
     */
    public AssignmentsViewModel mViewModel;

    /**
     * Passing 1 to ViewDataBinding reserves the single local-field slot, index 0, that
     * TabbedRefreshBinding registers its LiveData under. The icon argument is stored in image, and
     * hintText in emptyText.
     */
    public RefreshListBinding(Object obj, View view, Chip chip, ImageView icon, RecyclerView list, SwipeRefreshLayout refresh, TabLayout tabs, MaterialTextView hintText, MaterialButton button, WaitListProgress progress) {
        super(obj, view, 1);
        this.chip = chip;
        this.image = icon;
        this.list = list;
        this.refresh = refresh;
        this.tabs = tabs;
        this.emptyText = hintText;
        this.actionButton = button;
        this.progress = progress;
    }
}
