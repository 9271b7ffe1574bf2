/*
 * Holds the avatar layout's button and image views, plus a public cardItem that AvatarBinding
 * reads when it binds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.attachments.AttachmentUi;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ImageView avatarImage;
    public AttachmentUi cardItem;
    public static final int DEFAULT_STATE = 0;

    public BaseAvatarBinding(Object obj, View view, AppCompatButton appCompatButton, ImageView imageView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to watch, which
        // matches onFieldChange returning false.
        super(obj, view, 0);
        this.actionButton = appCompatButton;
        this.avatarImage = imageView;
    }
}
