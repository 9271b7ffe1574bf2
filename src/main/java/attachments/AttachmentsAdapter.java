/*
 * Shows a paged list of attachment rows. Each row has a file-type icon or thumbnail, a container
 * click listener, a download button and a flagged marker. onCreateViewHolder inflates the row
 * through data binding. A full bind fills the whole row, while a payload bind with 1 or 2 touches
 * only the download button. resetDownloadButton and markDownloadComplete find a row by URL in the
 * current snapshot and send it payload 2 or 1, so a download state change does not rebind the icon
 * or listeners.
 */
package attachments;

import com.branelor.thrillshare.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemActionCallback;

import clicks.AttachmentOpenClickListener;

import com.branelor.core.ui.customviews.DownloadButtonProgress;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.ItemAttachmentBinding;
import databinding.ItemAttachmentBindingImpl;

import app.accountcenter.notifications.MultiTypeDiffCallback;

import app.download.AttachmentType;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.SenderCallbacks;

import app.ui.attachments.AttachmentUi;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsAdapter extends PagingDataAdapter {
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(9);
    public final SenderCallbacks listener;

    public AttachmentsAdapter(SenderCallbacks listener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void resetDownloadButton(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Walks snapshot() from the start and stops at the first item whose url equals the
        // argument. Null placeholder items give null, which never equals the checked non-null url.
        Iterator it = snapshot().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }

            AttachmentUi attachment = (AttachmentUi) it.next();
            if (Intrinsics.areEqual(attachment != null ? attachment.url : null, url)) {
                break;
            }
            i++;
        }
        // Payload 2 makes the payload bind call reset on the download button only. For example,
        // with items [A, null, B] and B's url, i ends at 2.
        notifyItemChanged(i, 2);
    }

    public final void markDownloadComplete(String url) {
        // Uses the same search as resetDownloadButton but sends payload 1, which the payload bind
        // turns into setSuccess(true).
        Iterator it = snapshot().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            AttachmentUi attachment = (AttachmentUi) it.next();
            if (Intrinsics.areEqual(attachment != null ? attachment.url : null, url)) {
                break;
            }
            i++;
        }
        notifyItemChanged(i, 1);
    }

    public final void bindAttachment(AttachmentViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a placeholder position; then nothing is bound and the holder
        // keeps what it showed before.
        AttachmentUi attachment = (AttachmentUi) getItem(i);
        if (attachment != null) {
            ItemAttachmentBindingImpl bindingImpl = (ItemAttachmentBindingImpl) holder.binding;
            // The item is assigned to the generated binding's field, and dirty bit 1 is set under
            // the binding's own lock before i and E are called.
            bindingImpl.item = attachment;

            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.i(21);
            bindingImpl.E();

            ImageView imageView = holder.binding.ivFileType;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFileType");

            // Lower-casing with Locale.ROOT makes matching independent of the device locale. A
            // null mime type becomes the empty string before fromMimeType.
            String mimeType = attachment.mimeType;
            String thumbnail = attachment.thumbnail;
            String normalizedType;
            AttachmentType.Companion resolver = AttachmentType.Companion;
            if (mimeType != null) {
                normalizedType = mimeType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalizedType, "toLowerCase(...)");
            } else {
                normalizedType = null;
            }
            if (normalizedType == null) {
                normalizedType = "";
            }
            resolver.getClass();
            AttachmentType fileType = AttachmentType.fromMimeType(normalizedType);
            int ordinal = fileType.ordinal();
            // Clears any pending Glide load on the recycled ImageView first, so an earlier row's
            // thumbnail cannot arrive after this row's drawable is set.
            Glide.with(imageView.getContext()).clear(imageView);

            // Branches on the enum ordinal. Ordinals 0 and 1 share one drawable, and ordinal 6 is
            // the only case that loads the thumbnail through Glide.
            switch (ordinal) {
                case 0:
                case 1:
                    imageView.setImageResource(2131231085);
                    break;

                case 2:
                    imageView.setImageResource(2131231168);
                    break;

                case 3:
                    imageView.setImageResource(2131231041);
                    break;

                case 4:
                    imageView.setImageResource(2131231273);
                    break;

                case 5:
                    int resource = 2131231085;
                    // The icon switches to a different resource when Ub.c_2.u0(thumbnail) holds.
                    if (Ub.c_2.u0(thumbnail)) {
                        resource = 2131231179;
                    }
                    imageView.setImageResource(resource);
                    break;

                case 6:
                    // Glide loads the thumbnail into the view. Center-crop with rounded corners of
                    // y0_2.u(4) is added only when Ub.c_2.u0(thumbnail) holds.
                    com.bumptech.glide.request.BaseRequestOptions load = Glide.with(imageView.getContext()).load(thumbnail);
                    if (Ub.c_2.u0(thumbnail)) {
                        load.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(y0_2.u(4)));
                    }
                    ((RequestBuilder) load).into(imageView);

                    break;

                case 7:
                    imageView.setImageResource(2131231148);
                    break;

                case 8:
                    imageView.setImageResource(2131231266);
                    break;

                case 9:
                    imageView.setImageResource(2131231080);
                    break;

                case 10:
                    // For ordinal 10 the drawable depends on Ub.c_2.F0 of y0_2.e0(thumbnail); a
                    // null thumbnail is passed as null.
                    if (Ub.c_2.F0(thumbnail != null ? Boolean.valueOf(y0_2.e0(thumbnail)) : null)) {
                        imageView.setImageResource(2131231087);
                        break;
                    } else {
                        imageView.setImageResource(2131231129);
                        break;
                    }
            }

            // When the condition holds, padding is set on each bind: 0 for AttachmentType.IMAGE
            // and y0_2.u(8) on all sides for any other type.
            if (Ub.c_2.u0(thumbnail)) {
                int padding;
                if (fileType == AttachmentType.IMAGE) {
                    padding = 0;
                } else {
                    padding = y0_2.u(8);
                }
                imageView.setPadding(padding, padding, padding, padding);
            }

            // reset clears download button state that a recycled holder may carry over from
            // another row.
            holder.binding.bDownloadAttachment.reset();

            // The listeners are rebuilt on each bind with the current attachment, so clicks act on
            // this row's item rather than one left from recycling.
            holder.binding.container.setOnClickListener(new AttachmentOpenClickListener(attachment, holder.adapter));
            holder.binding.bDownloadAttachment.setInitLoadingClick(new ItemActionCallback(3, attachment, holder.adapter));

            View view = holder.binding.bDownloadAttachmentFlagged;
            Intrinsics.checkNotNullExpressionValue(view, "bDownloadAttachmentFlagged");
            // 8 is View.GONE and 0 is View.VISIBLE, so the flagged view shows only for flagged
            // items.
            view.setVisibility(!attachment.isFlagged ? 8 : 0);
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The overload without payloads always does a full bind.
        bindAttachment((AttachmentViewHolder) viewHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInit = ItemAttachmentBinding.CLASS_INIT;
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemAttachmentBinding binding = (ItemAttachmentBinding) DataBindingUtil.inflate(inflater, R.layout.item_attachment, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AttachmentViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full rebind.
        if (list.isEmpty()) {
            bindAttachment(holder, i);
            return;
        }
        // Payloads are applied in order: 1 sets the button to success, 2 resets it and any other
        // value is ignored. For example, payloads [1, 2] leave the button reset.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();

            ItemAttachmentBinding binding = holder.binding;
            if (!Intrinsics.areEqual(next, 1)) {
                if (Intrinsics.areEqual(next, 2)) {
                    binding.bDownloadAttachment.reset();
                }
            } else {

                DownloadButtonProgress button = binding.bDownloadAttachment;
                Intrinsics.checkNotNullExpressionValue(button, "bDownloadAttachment");
                int buttonInit = DownloadButtonProgress.CLASS_INIT;
                button.setSuccess(true);
            }
        }
    }

}
