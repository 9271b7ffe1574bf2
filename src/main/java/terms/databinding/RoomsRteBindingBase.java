/*
 * Holds the five views of a rich-text editor screen (the coordinator layout, the editor, its
 * formatting toolbar, the app toolbar and a title text), plus a view-model slot that a generated
 * subclass binds from.
 */
package terms.databinding;

import app.rooms.assignment.CreateAssignmentViewModel;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class RoomsRteBindingBase extends ViewDataBinding
{
    public final MaterialToolbar appToolbar;
    public final CoordinatorLayout layout;
    public final RichEditor editor;
    public final RoomsRteToolbar toolbar;
    public final MaterialTextView titleText;
    public CreateAssignmentViewModel viewModel;

    public RoomsRteBindingBase(final Object bindingComponent, final View view, final CoordinatorLayout layout, final RichEditor editor, final RoomsRteToolbar toolbar, final MaterialToolbar appToolbar, final MaterialTextView titleText) {
        // Three observable local-field slots are reserved; RoomsRteBindingImpl registers LiveData
        // at slots 0 and 2.
        super(bindingComponent, view, 3);
        this.layout = layout;
        this.editor = editor;
        this.toolbar = toolbar;
        this.appToolbar = appToolbar;
        this.titleText = titleText;
    }
}
