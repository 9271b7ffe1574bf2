package attachments.ui;

import android.view.View;
import android.webkit.URLUtil;

import androidx.lifecycle.y0_2;
import com.branelor.thrillshare.R;

/**
 * The link sheet's add button (TaggedClickListener case 6, detached): a network URL is handed to
 * the sheet's callback and the sheet closes; anything else marks the field and shows the invalid
 * link message.
 */
public final class PickerLinkClickListener implements View.OnClickListener {
    public final AttachmentPickerFragment fragment;

    public PickerLinkClickListener(AttachmentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AttachmentPickerFragment f = this.fragment;
        String text = String.valueOf(f.binding.inputField.getText());
        if (URLUtil.isNetworkUrl(text)) {
            f.viewModel.invoke(text);
            f.dismiss();
        } else {
            f.binding.inputField.setError(true);
            y0_2.z0(f.binding.getRoot(), R.string.attachment_link_invalid, true, 12);
        }
    }
}
