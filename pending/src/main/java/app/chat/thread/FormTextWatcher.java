/*
 * Reacts after each text edit with one of two behaviours chosen by kind, casting the untyped
 * source and target to match. Kind 0, the kind EmojiInputLayoutHook uses, refreshes an emoji input
 * helper. Any other kind copies the text into an incentive model, pushes that model to the form
 * fragment's view model and rewrites the character count label. The before-change and on-change
 * callbacks do nothing.
 */
package app.chat.thread;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.emoji2.text.EmojiInputHelper;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import app.databinding.FormEditBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FormTextWatcher implements TextWatcher {

    /**
     * Only 0 is special here; every other value takes the incentive-form path, so source and
     * target must be the types that branch casts to.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public FormTextWatcher(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The refresh runs only for a non-null edit while the layout shows no suffix text;
                // otherwise the edit is ignored.
                if (editable != null && ((TextInputLayout) source).getSuffixText() == null) {
                    ((EmojiInputHelper) target).refresh();
                    break;
                }
                break;
            default:
                PbisIncentiveUI pbisIncentiveUI = (PbisIncentiveUI) source;
                // String.valueOf on a null Editable gives the four-letter text null, not an empty
                // name.
                pbisIncentiveUI.setName(String.valueOf(editable));
                AddEditIncentivesFormFragment addEditIncentivesFormFragment = (AddEditIncentivesFormFragment) target;
                int initFlag = AddEditIncentivesFormFragment.INIT_FLAG;
                addEditIncentivesFormFragment.getViewModel().setValue(pbisIncentiveUI);
                FormEditBaseBinding formEditBaseBinding = (FormEditBaseBinding) addEditIncentivesFormFragment.getBinding();
                String string = addEditIncentivesFormFragment.getString(2132017333);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Object[] objArr = new Object[2];
                // A null edit counts as length 0; for example, the text Pizza formats with the
                // arguments 5 and 35.
                Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
                objArr[0] = length == null ? Integer.valueOf(0) : length;
                objArr[1] = 35;
                String str = String.format(string, Arrays.copyOf(objArr, 2));
                formEditBaseBinding.charCountText.setText(str);
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
