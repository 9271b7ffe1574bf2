package sender;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.attachments.AttachmentUi;
import attachments.AttachmentUiDiffCallback;

import com.google.android.material.chip.Chip;

/**
 * The files picked for the next message, one chip each with the file name in the message
 * composer. The chip's close icon hands the file to the composer's onDocumentClicked (the thread
 * screen takes it off the message), a tap on the chip to onAttachmentLongClicked (the screen
 * opens it).
 */
public final class DocumentsAdapter extends ListAdapter<AttachmentUi, DocumentsAdapter.DocumentHolder> {
    public final SenderCallbacks callbacks;

    public DocumentsAdapter(SenderCallbacks callbacks) {
        super(new AttachmentUiDiffCallback());
        this.callbacks = callbacks;
    }

    @Override
    public final DocumentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Chip chip = new Chip(parent.getContext());
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chip.setCloseIconVisible(true);
        return new DocumentHolder(chip);
    }

    @Override
    public final void onBindViewHolder(DocumentHolder holder, int position) {
        AttachmentUi document = getItem(position);
        Chip chip = (Chip) holder.itemView;
        chip.setText(document.fileName);
        chip.setOnCloseIconClickListener(view -> callbacks.onDocumentClicked(document));
        chip.setOnClickListener(view -> callbacks.onAttachmentLongClicked(document));
    }

    public static final class DocumentHolder extends RecyclerView.ViewHolder {
        public DocumentHolder(Chip chip) {
            super(chip);
        }
    }
}
