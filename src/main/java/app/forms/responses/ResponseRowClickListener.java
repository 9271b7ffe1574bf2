package app.forms.responses;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.mappers.FormUI;

import com.branelor.forms.ui.models.FormIndividualResponseUI;

/**
 * A tapped row of a form's responses (FormResponsesAdapter; case 4 of the merged
 * MessageActionClickListener): opens that response's details, for the form the screen shows now.
 */
public final class ResponseRowClickListener implements View.OnClickListener {

    public final IndividualResponseViewHolder holder;

    public final FormResponsesAdapter adapter;

    public final FormIndividualResponseUI response;

    public ResponseRowClickListener(IndividualResponseViewHolder holder, FormResponsesAdapter adapter, FormIndividualResponseUI response) {
        this.holder = holder;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = Navigation.findNavController(this.holder.binding.getRoot());
        // The form id comes from the view model's current form state at click time.
        String formId = ((FormUI) this.adapter.viewModel.formState.getValue()).id;
        navController.navigate(new ToResponseDetailsAction(this.response, formId, ""));
    }
}
