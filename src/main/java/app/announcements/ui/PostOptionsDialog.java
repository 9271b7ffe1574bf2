/*
 * Bottom sheet offering edit, pin/unpin and delete for one post. The caller sets onOptionSelected
 * and the three flags before the view is created. onViewCreated reads the flags once to set the
 * label text and button visibility, then attaches a PostOptionClickListener to each button. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.announcements.ui;

import com.branelor.thrillshare.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.attachments.binding.DateHeaderBinding;
import app.ui.sheet.BaseSheetFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostOptionsDialog extends BaseSheetFragment {
    public static final int ARGUMENT_KEY;
    /**
     * Must be set before any button is clicked; a click while it is unset throws
     * UninitializedPropertyAccessException.
     */
    public Function1 onOptionSelected;
    public DateHeaderBinding binding;
    /**
     * These flags are read only in onViewCreated, so changing them later does not update a sheet
     * already on screen.
     */
    public boolean isOwnPost;
    public boolean canDelete;
    public boolean canEdit;

    static {
        ARGUMENT_KEY = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflated binding is kept so that onViewCreated can reach its views, and its root
        // becomes the sheet's view.
        View root = (this.binding = (DateHeaderBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.post_options_bottom_sheet_dialog, container, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "let(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Dropped before the view goes away so the sheet does not hold destroyed views; reading it
        // afterwards fails the checkNotNull calls.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DateHeaderBinding dateHeaderBinding = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding);
        String string = getString(2132018191);
        // Worked case: isOwnPost true keeps the first string; false nulls it, so the second string
        // is shown instead.
        if (!this.isOwnPost) {
            string = null;
        }
        String string2 = getString(2132018396);
        String text = string == null ? string2 : string;
        dateHeaderBinding.timeView.setText(text);
        DateHeaderBinding dateHeaderBinding2 = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding2);
        View view2 = dateHeaderBinding2.btnEditPost;
        Intrinsics.checkNotNullExpressionValue(view2, "btnEditPost");
        // Edit shows only when both canDelete and canEdit hold: canEdit true with canDelete false
        // gives 8 (View.GONE), and both true give 0 (View.VISIBLE).
        view2.setVisibility(this.canDelete & this.canEdit ? 0 : 8);
        DateHeaderBinding dateHeaderBinding3 = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding3);
        View view3 = dateHeaderBinding3.btnDeletePost;
        Intrinsics.checkNotNullExpressionValue(view3, "btnDeletePost");
        view3.setVisibility(this.canDelete ? 0 : 8);
        DateHeaderBinding dateHeaderBinding4 = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding4);
        dateHeaderBinding4.btnEditPost.setOnClickListener(new PostOptionClickListener(this, 0));
        DateHeaderBinding dateHeaderBinding5 = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding5);
        // The pin/unpin choice is bound to the label view itself rather than to a separate button.
        dateHeaderBinding5.timeView.setOnClickListener(new PostOptionClickListener(this, 1));
        DateHeaderBinding dateHeaderBinding6 = this.binding;
        Intrinsics.checkNotNull(dateHeaderBinding6);
        dateHeaderBinding6.btnDeletePost.setOnClickListener(new PostOptionClickListener(this, 2));
    }
}
