/*
 * Declares the submission stats row binding: a status icon, a title line and a name line, plus the
 * submission shown and the SubmissionViewModel that receives a row click; inflate builds it from
 * the assignment_stats_list_item layout with the default data binding component.
 */
package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

public abstract class SubmissionCardBinding extends ViewDataBinding {
    public static final int unused = 0;
    public final ImageView iconView;
    public SubmissionViewModel presenter;
    public SubmissionUI submission;
    public final TextView titleView;
    public final TextView nameView;

    /**
     * Views arrive in icon, title, name order; the subclass passes slots 1, 2 and 3 of its mapped
     * array.
     */
    public SubmissionCardBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.nameView = textView2;
    }

    /** Inflates assignment_stats_list_item (SubmissionCardBindingImpl). */
    public static SubmissionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.assignment_stats_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
