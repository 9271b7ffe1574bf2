/*
 * Holds the two views of an avatar row and the MemberUi they show; the 0 passed to ViewDataBinding
 * means no observable fields are tracked, and a subclass does the binding.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.brivonor.MemberUi;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImageView;
    public static final int defaultFlags = 0;
    public MemberUi avatar;
    public final AppCompatTextView nameView;

    public BaseAvatarBinding(Object obj, View view, AppCompatTextView appCompatTextView, ShapeableImageView shapeableImageView) {
        super(obj, view, 0);
        this.nameView = appCompatTextView;
        this.avatarImageView = shapeableImageView;
    }
}
