package attachments.ui;

import android.view.View;

import androidx.lifecycle.y0_2;
import com.branelor.thrillshare.R;

/**
 * The link search sheet's action button (TaggedClickListener case 5, detached): text that y0_2.e0
 * accepts as a link is handed to the sheet's callback and the sheet closes; anything else marks
 * the field and shows the invalid link message.
 */
public final class SearchLinkClickListener implements View.OnClickListener {
    public final AttachmentSearchFragment fragment;

    public SearchLinkClickListener(AttachmentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AttachmentSearchFragment f = this.fragment;
        String text = String.valueOf(f.binding.inputField.getText());
        if (y0_2.e0(text)) {
            f.viewModel.invoke(text);
            f.dismiss();
        } else {
            f.binding.inputField.setError(true);
            y0_2.z0(f.binding.getRoot(), R.string.attachment_search_link_invalid, true, 12);
        }
    }
}
