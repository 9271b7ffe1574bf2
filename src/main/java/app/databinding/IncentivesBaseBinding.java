/*
 * Holds the views of an incentives layout as non-null final fields that a concrete subclass
 * supplies through the constructor. Three of the fields are included button panels, kept as their
 * own ButtonPairBinding objects rather than plain views. The constructor passes 3 to
 * ViewDataBinding, reserving three observable local field ids, which the list subclass handles as
 * paths 0 to 2 in onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class IncentivesBaseBinding extends ViewDataBinding {

    /**
     * This is an included layout, so the field is a binding object rather than a view; the
     * subclass links it, like firstPanel and secondPanel, with setContainedBinding.
     */
    @NonNull
    public final ButtonPairBinding incentivesButtonPanel;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton prevButton;

    @NonNull
    public final MaterialButton editButton;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final WaitProgress progressBar;

    @NonNull
    public final RecyclerView studentsList;

    @NonNull
    public final RecyclerView incentivesList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ButtonPairBinding firstPanel;

    @NonNull
    public final ButtonPairBinding secondPanel;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * The parameters are positional and several share a type, such as the three RecyclerViews,
     * three ConstraintLayouts and three ButtonPairBindings. A swapped argument would still compile
     * but would wire the wrong widget.
     */
    public IncentivesBaseBinding(Object _bindingComponent, View _root,
        ButtonPairBinding incentivesButtonPanel, FloatingActionButton addButton,
        ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
        ConstraintLayout bottomLayout, MaterialButton cancelButton, MaterialButton saveButton,
        MaterialButton nextButton, MaterialButton prevButton, MaterialButton editButton,
        MaterialButton deleteButton, WaitProgress progressBar, RecyclerView studentsList,
        RecyclerView incentivesList, RecyclerView historyList, ButtonPairBinding firstPanel,
        ButtonPairBinding secondPanel, MaterialToolbar toolbar, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView countText) {
        // 3 reserves local field ids 0, 1 and 2 for the subclass's onFieldChange.
        super(_bindingComponent, _root, 3);
        this.incentivesButtonPanel = incentivesButtonPanel;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.studentsList = studentsList;
        this.incentivesList = incentivesList;
        this.historyList = historyList;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
