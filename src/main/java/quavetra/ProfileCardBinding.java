/*
 * Abstract binding for a profile card that holds an image view, a text view and the TeacherUI2
 * item they show; ProfileCardContentBinding fills the views from the item.
 */
package quavetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import assignments2.TeacherUI2;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final ImageView imageView;
    public TeacherUI2 itemData;

    public final TextView textView;

    public ProfileCardBinding(Object obj, View view, ImageView imageView, TextView textView) {
        // Zero local fields, so the card observes no LiveData or observable fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
