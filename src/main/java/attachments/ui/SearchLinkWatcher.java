package attachments.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.URLUtil;

/**
 * The link search sheet's input watcher (SwitchableTextWatcher case 2, detached): any edit clears
 * the field's error, and the action button stays enabled only while the text is an http or https URL.
 */
public final class SearchLinkWatcher implements TextWatcher {
    public final AttachmentSearchFragment fragment;

    public SearchLinkWatcher(AttachmentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.binding.inputField.setError(false);
        this.fragment.binding.actionButton.setEnabled(URLUtil.isNetworkUrl(String.valueOf(s)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
