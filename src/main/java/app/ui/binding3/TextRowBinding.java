/*
 * View binding with a ConstraintLayout root, a plain view and a TextView; inflate fills them from
 * the form response list layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView label;

    /**
     * The trailing int is accepted but not stored.
     */
    public TextRowBinding(ConstraintLayout rootLayout, View dividerView, TextView label, int i) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** FormResponsesFragment's responses screen: fragment_form_response_list, its list as dividerView and its empty text as label. */
    public static TextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent comes back instead of the layout root, so the
        // ConstraintLayout cast applies to the parent.
        View root = inflater.inflate(com.branelor.forms.R.layout.fragment_form_response_list, parent, attachToParent);
        // dividerView is typed View, so any widget under the list id fits, but label must be a
        // TextView or the inferred cast throws.
        return new TextRowBinding((ConstraintLayout) root, root.findViewById(com.branelor.forms.R.id.form_response_list),
                root.findViewById(com.branelor.forms.R.id.tv_empty_individual_responses), 0);
    }
}
