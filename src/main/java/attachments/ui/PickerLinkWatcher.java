package attachments.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.URLUtil;

/**
 * The link sheet's input watcher (SwitchableTextWatcher case 3, detached): any edit clears the
 * field's error, and the add button stays enabled only while the text is an http or https URL.
 */
public final class PickerLinkWatcher implements TextWatcher {
    public final AttachmentPickerFragment fragment;

    public PickerLinkWatcher(AttachmentPickerFragment fragment) {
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
