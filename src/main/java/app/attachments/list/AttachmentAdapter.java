/*
 * Shows a list of attachment rows in a RecyclerView, each row inflated through data binding and
 * filled from one AttachmentUi of the attachments list. onBindViewHolder pushes the item into the
 * row binding, picks an icon from the lowercased MIME type or loads a preview with Glide, and sets
 * the name; for a link attachment with an empty name it launches an AttachmentTitleLoader on the
 * adapter's scope. Those coroutines run in a scope built from the main dispatcher and the
 * adapter's job, and detaching the adapter from its RecyclerView cancels that job.
 */
package app.attachments.list;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineScope;

import app.ui.bindings.AvatarBinding;

import app.ui.bindings.AvatarBindingImpl;


import app.ui.attachments.AttachmentUi;


import app.download.AttachmentType;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Items are bound by position; it starts as the empty list, so getItemCount is 0 until a list
     * is assigned, and the click listener hands this same list to navigation.
     */
    public List attachments;
    /**
     * Parent job of scope; cancelling it in onDetachedFromRecyclerView cancels every title load
     * launched from bound rows.
     */
    public final CompletableJob job = runtime.Intrinsics.newJob();
    /**
     * Optional click callback; when null, a row click navigates to the attachment viewer instead.
     */
    public Function1 onAttachmentClick;
    public final CoroutineScope scope;

    public AttachmentAdapter() {
        MainDispatcherLoader.dispatcher.getClass();
        // Coroutines launched here run on the main dispatcher and are children of job, so one
        // cancel stops them all.
        this.scope = runtime.Intrinsics.newScope(MainDispatcherLoader.dispatcher.plus(this.job));
        this.attachments = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
        Intrinsics.checkNotNullParameter(attachmentViewHolder, "holder");
        AttachmentUi attachmentUi = (AttachmentUi) this.attachments.get(position);
        Intrinsics.checkNotNullParameter(attachmentUi, "attachment");
        AvatarBindingImpl avatarBindingImpl = (AvatarBindingImpl) attachmentViewHolder.binding;
        avatarBindingImpl.viewModel = attachmentUi;
        // The dirty bit is set under the binding's lock before invalidateAll, which schedules a
        // full rebind of the row with the new view model.
        synchronized (avatarBindingImpl) {
            avatarBindingImpl.mDirtyFlags |= 1L;
        }
        avatarBindingImpl.notifyPropertyChanged(21);
        avatarBindingImpl.invalidateAll();
        attachmentViewHolder.binding.avatarImage.setContentDescription(attachmentUi.mimeType);
        ImageView imageView = attachmentViewHolder.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivFileType");
        String str = attachmentUi.mimeType;
        // fall back to the attachment url when there is no thumbnail
        String previewUrl = attachmentUi.thumbnail;
        if (previewUrl.length() == 0) {
            previewUrl = attachmentUi.url;
        }
        // Lowercasing with Locale.ROOT keeps the mapping independent of the device locale; a null
        // MIME type maps as the empty string.
        AttachmentType fileType = AttachmentType.fromMimeType(str != null ? str.toLowerCase(Locale.ROOT) : "");
        // Branches on the AttachmentType ordinal: 0 and 1 share one icon, 5 picks between two
        // icons by runtime.Intrinsics.hasText(previewUrl), 6 loads the preview itself, and 10
        // picks by a check on previewUrl; an ordinal with no case sets no image here.
        switch (fileType.ordinal()) {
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
                imageView.setImageResource(runtime.Intrinsics.hasText(previewUrl) ? 2131231179 : 2131231085);
                break;
            case 6:
                // The preview URL itself is loaded into the view, cached on disk with Glide's
                // automatic strategy and with no transition animation.
                RequestBuilder requestBuilder = Glide.with(imageView.getContext()).load(previewUrl);
                ((RequestBuilder) ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).dontAnimate()).into(imageView);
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
                if (runtime.Intrinsics.isTrue(previewUrl != null ? Boolean.valueOf(y0_2.e0(previewUrl)) : null)) {
                    imageView.setImageResource(2131231087);
                    break;
                } else {
                    imageView.setImageResource(2131231129);
                    break;
                }
        }
        // Padding is changed only when previewUrl has text: image previews get no padding, every
        // other type gets the same inset on all four sides.
        if (runtime.Intrinsics.hasText(previewUrl)) {
            int padding;
            if (fileType == AttachmentType.IMAGE) {
                padding = 0;
            } else {
                padding = y0_2.u(8);
            }
            imageView.setPadding(padding, padding, padding, padding);
        }
        attachmentViewHolder.binding.nameText.setContentDescription(attachmentUi.fileName);
        attachmentViewHolder.binding.nameText.setText(attachmentUi.fileName);
        app.ui.attachments.AttachmentType linkKind = app.ui.attachments.AttachmentType.LINK;
        app.ui.attachments.AttachmentType attachmentKind = attachmentUi.type;
        // links without a name get their title loaded in the background
        if (attachmentKind == linkKind && attachmentUi.fileName.length() == 0) {
            if (!y0_2.e0(attachmentUi.fileName)) {
                BuildersKt.launch(attachmentViewHolder.adapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttachmentTitleLoader(attachmentViewHolder, attachmentUi, null));
            }
        }
        // A new listener per bind captures this bind's position and item.
        attachmentViewHolder.binding.getRoot().setOnClickListener(new AttachmentClickListener(attachmentViewHolder.adapter, attachmentUi, attachmentViewHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutIndex = AvatarBinding.NONE;
        // attachToParent is false because the RecyclerView adds the row view itself.
        AvatarBinding binding = (AvatarBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558513, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AttachmentViewHolder(this, binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancelling job after detaching stops title loads still pending.
        this.job.cancel(null);
    }
}
