/*
 * Abstract base binding for one attachment row: it keeps the row's image, name text and button,
 * and holds the view model, selected index and attachment item that a generated subclass reads
 * when binding.
 */
package terms.databinding;

import app.rooms.assignment.CreateAssignmentViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

public abstract class TermsOfUseBindingBase extends ViewDataBinding
{
    public final ImageView attachmentImage;
    public final TextView attachmentNameText;
    public final MaterialButton readTermsButton;
    public CreateAssignmentViewModel viewModel;
    public Integer selectedIndex;
    public AttachmentUi contentItem;

    public TermsOfUseBindingBase(final Object bindingComponent, final View view, final MaterialButton readTermsButton, final ImageView attachmentImage, final TextView attachmentNameText) {
        // One observable local-field slot is reserved, which the subclass uses for the view model.
        super(bindingComponent, view, 1);
        this.readTermsButton = readTermsButton;
        this.attachmentImage = attachmentImage;
        this.attachmentNameText = attachmentNameText;
    }

    /**
     * The implementation shown stores the index and requests a rebind.
     */
    public abstract void setSelectedIndex(final Integer p0);
}
