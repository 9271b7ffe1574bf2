package app.forms.responses;

import android.view.View;

import app.mappers.FormUI;

/**
 * A tapped row of the forms list (OptionAdapter): the row's form goes to the list's view model
 * (FormsFilterViewModel.onFormClick), whose event opens the form's detail screen.
 */
public final class FormRowClickListener implements View.OnClickListener {

    public final OptionAdapter adapter;

    public final FormUI form;

    public FormRowClickListener(OptionAdapter adapter, FormUI form) {
        this.adapter = adapter;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.viewModel.onFormClick(this.form);
    }
}
