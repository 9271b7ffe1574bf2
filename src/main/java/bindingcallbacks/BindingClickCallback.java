package bindingcallbacks;

import app.ui.actions.ActionCallback;

/**
 * Click callback of the assignment attachment row's binding (terms.databinding.TermsOfUseBindingImpl):
 * the kind 17 callback of the merged DispatchingClickListener under the binding's own name, so the
 * row's click relay (ActionClickRelay) hands it the clicked view's id.
 */
public interface BindingClickCallback extends ActionCallback {
    void onBindingClick(int sourceId);

    @Override
    default void onClick(int id) {
        onBindingClick(id);
    }
}
