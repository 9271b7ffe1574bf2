/*
 * Acts after each edit to a text field, with behaviour picked by the type given at construction.
 * Type 0 clears the search input's error once error code 9991 is present, and any other type
 * pushes the text length to the view model's character count. beforeTextChanged and onTextChanged
 * do nothing.
 */
package app.livefeed.create;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding3.FeedCreateBinding;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;

import java.util.List;

public final class CreatePostTextWatcher implements TextWatcher {
    /**
     * 0 selects the search-error handling, and every other value selects character counting.
     */
    public final int type;
    public final LiveFeedCreatePostFragment fragment;

    public CreatePostTextWatcher(LiveFeedCreatePostFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        Integer nullValue = null;
        LiveFeedCreatePostFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    int requestCode = LiveFeedCreatePostFragment.REQUEST_CODE;
                    List errors = (List) fragment.getViewModel().errors.getValue();
                    // Both checks go through Ub.c_2 helpers, and a null list or null editable
                    // passes null to them. setError(false) runs only when both helpers return
                    // true.
                    if (Ub.c_2.F0(errors != null ? Boolean.valueOf(errors.contains(Integer.valueOf(9991))) : null)
                            && Ub.c_2.s0(editable != null ? Integer.valueOf(editable.length()) : nullValue)) {
                        ((FeedCreateBinding) fragment.getBinding()).searchInput.setError(false);
                    }
                    return;
                }
            default:
                {
                    int requestCode = LiveFeedCreatePostFragment.REQUEST_CODE;
                    CreatePostViewModel viewModel = fragment.getViewModel();
                    // A null editable passes null to Ub.c_2.C0, and its int result is stored as
                    // the count.
                    int length = Ub.c_2.C0(editable != null ? Integer.valueOf(editable.length()) : nullValue);
                    viewModel.characterCount.setValue(length);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
