package app.announcement.binding;

import app.announcement.create.CreateAnnouncementViewModel;
import app.ui.attachments.AttachmentUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for one attachment row; the three views come from the inflated layout and are fixed for the
 * binding's life, while item, value and viewModel are bound later.
 */
public abstract class ItemDataBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /** The row's root layout, which takes the row click (AttachmentItemClickListener). */
    @NonNull
    public final View attachmentLayout;

    public AttachmentUi item;

    public Integer value;

    public CreateAnnouncementViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    public ItemDataBinding(
        Object _bindingComponent,
        View _root,
        MaterialButton button,
        ImageView icon,
        TextView title
    ) {
        // The 1 is passed to the base as the count of observed locals; only the view model is
        // observed, as local 0.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.attachmentLayout = _root;
    }

    public abstract void setValue(Integer value);

    // The setters the attachment adapter calls (R8 dropped the generated ones): each stores the
    // variable and rebinds the whole row.
    public void setAttachment(AttachmentUi attachment) {
        this.item = attachment;
        invalidateAll();
    }

    public void setViewModel(CreateAnnouncementViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /** The row's index, which a click reports to the view model. */
    public void setPosition(int position) {
        setValue(position);
    }
}
