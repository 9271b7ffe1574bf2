package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

/**
 * Base for a submission card showing an icon, a title flag and the name.
 */
public abstract class SubmissionCardBinding extends ViewDataBinding {
    public static final int unused = 0;
    public final ImageView iconView;
    public SubmissionViewModel presenter;
    public SubmissionUI submission;
    public final TextView titleView;
    public final TextView nameView;

    public SubmissionCardBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.nameView = textView2;
    }
}
