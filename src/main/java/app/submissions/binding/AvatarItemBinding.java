/*
 * Declares the attachment row binding: an icon and a label view, the row's attachment, the avatar
 * id passed back on click, and the SubmissionPagerViewModel that receives it; inflate builds it
 * from the graded_assignment_attachment_list_item layout through the default data binding
 * component.
 */
package app.submissions.binding;

import app.submissions.SubmissionPagerViewModel;
import app.ui.attachments.AttachmentUi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int unused = 0;
    /**
     * Read only when the row is clicked, where it becomes the view model's selected avatar.
     */
    public Integer mAvatarId;
    public final ImageView imageView;
    public AttachmentUi selectedItem;
    public final TextView labelView;
    public SubmissionPagerViewModel presenter;

    public AvatarItemBinding(Object obj, View view, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.imageView = imageView2;
        this.labelView = textView;
    }

    public abstract void setAvatarId(Integer num);

    /** Inflates graded_assignment_attachment_list_item (AvatarItemBindingImpl). */
    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.graded_assignment_attachment_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
