/*
 * Pages FormUI items into rows, each showing a form's name and responding to a tap through
 * FormRowClickListener. Rows are created from item_text_row and diffed with MultiTypeDiffCallback.
 * getEvents exposes the paging load states to observers.
 */
package app.forms.responses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.paging.PagingDataAdapter;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.mappers.FormUI;
import app.ui.binding3.TextRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter extends PagingDataAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(20);

    public final FormsFilterViewModel viewModel;

    public OptionAdapter(FormsFilterViewModel formsFilterViewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = formsFilterViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        // getItem returns null for a placeholder that has not loaded yet. Such a row is left
        // unchanged, keeping any text and listener from an earlier bind.
        FormUI formUI = (FormUI) getItem(i);
        if (formUI != null) {
            TextRowBinding textRowBinding = optionViewHolder.binding;
            ((MaterialTextView) textRowBinding.label).setText(formUI.name);
            // Built on each bind with this adapter and the current item, so a tap acts on the form
            // now shown.
            FormRowClickListener clickDispatcher = new FormRowClickListener(optionViewHolder.adapter, formUI);
            textRowBinding.rootLayout.setOnClickListener(clickDispatcher);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text_row, viewGroup, false);
        // i2 holds the id that the exception below reports if the next lookup fails.
        int i2 = R.id.check_item;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.check_item);
        if (materialButton != null) {
            i2 = R.id.text_label;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.text_label);
            if (materialTextView != null) {
                // check_item must exist and is stored in the binding, though this adapter only
                // uses label and rootLayout.
                TextRowBinding textRowBinding = new TextRowBinding((ConstraintLayout) viewInflate, materialButton, materialTextView, 1);
                return new OptionViewHolder(this, textRowBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /** The list's load states (FormsEventCollector updates the empty states from them). */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.CombinedLoadStates> getEvents() {
        return getLoadStateFlow();
    }
}
