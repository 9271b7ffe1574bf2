/*
 * Base of the comment field binding, holding the edit field and the CommentItem its subclass
 * copies into it.
 */
package app.databinding.form;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;

import app.scores3.CommentItem;

public abstract class TextFieldBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final RequiredFieldTextInputEditText eTxtComment;

    /**
     * A null value makes the next binding pass set the field's text to null.
     */
    public CommentItem mData;

    static {
        NO_FLAGS = 0;
    }

    public TextFieldBindingBase(Object obj, View view, RequiredFieldTextInputEditText requiredFieldTextInputEditText) {
        // The 0 declares no observable local fields.
        super(obj, view, 0);
        this.eTxtComment = requiredFieldTextInputEditText;
    }
}
