/*
 * Turns a submit action in the search field into a search request. The field's text is wrapped in
 * a FormDetails and posted to the view model's mutableSearchRequest.
 */
package app.autocomplete.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment;

import support.RuntimeHelpers;

import places.FormDetails;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AutocompletePlacesFragment fragment;

    public SearchEditorActionListener(AutocompletePlacesFragment autocompletePlacesFragment) {
        this.fragment = autocompletePlacesFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int requestCode = AutocompletePlacesFragment.REQUEST_CODE;
        AutocompletePlacesFragment autocompletePlacesFragment = this.fragment;
        RuntimeHelpers.checkParameterNotNull(autocompletePlacesFragment, "this$0");
        // Only action id 6 is handled. Returning false for any other action lets the text view
        // apply its default handling.
        if(actionId != 6) {
            return false;
        }
        AutocompleteViewModel placesViewModel = autocompletePlacesFragment.getPlacesViewModel();
        String address = textView.getText().toString();
        RuntimeHelpers.checkParameterNotNull(address, "address");
        // The text goes in the second FormDetails argument and the other three are empty strings.
        // For example, typing "library" posts FormDetails("", "library", "", "").
        placesViewModel.mutableSearchRequest.setValue(new FormDetails("", address, "", ""));
        // Returning true marks the action as consumed.
        return true;
    }
}
