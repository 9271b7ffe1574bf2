/*
 * Holds the views of a profile-style card layout: paired left and right images and buttons, top
 * and bottom layouts, a title and a TimeAgo view. It also carries a cardItem attachment field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final CardView cardView;
    public final ImageView leftImage;
    public final MaterialButton leftButton;
    public final ImageView rightImage;
    public final MaterialButton rightButton;
    public final TimeAgo timeAgo;
    public final ConstraintLayout topLayout;
    public final TextView titleText;
    public AttachmentUi cardItem;
    public static final int DEFAULT_STATE = 0;

    /**
     * Assignment is positional: the first button becomes leftButton, the first ConstraintLayout
     * becomes topLayout and the first ImageView becomes leftImage. Each of these pairs shares a
     * type, so a swapped argument compiles and binds the wrong side.
     */
    public BaseProfileBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, CardView cardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TimeAgo timeAgo, TextView textView) {
        super(obj, view, 0);
        this.leftButton = materialButton;
        this.rightButton = materialButton2;
        this.cardView = cardView;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.timeAgo = timeAgo;
        this.titleText = textView;
    }
}
