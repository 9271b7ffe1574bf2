/*
 * Click handler for the two action buttons of the response-details screen, chosen by type. Each
 * click branches on the ordinal of the form's SurveyStatus. Depending on that ordinal, it either
 * opens a ChannelPickerDialog with texts and a SurveyActions callback bound to the fragment, or
 * calls the fragment's showConfirmDialog. FormDetailsBinder builds one listener of each type for
 * every form it binds, so form always holds the form last shown.
 */
package app.forms.responses;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.branelor.forms.R;

import app.mappers.FormUI;
import app.ui.widgets.ChannelPickerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FormClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 runs the primary-button logic, and any other value runs the
     * secondary-button logic (FormDetailsBinder passes 0 and 1).
     */
    public final int type;

    public final FormUI form;

    public final ResponseDetailsFragment fragment;

    public FormClickListener(FormUI formUI, ResponseDetailsFragment responseDetailsFragment, int i10) {
        this.type = i10;
        this.form = formUI;
        this.fragment = responseDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // SurveyActions mode for the publish dialog. The close-date dialog uses mode 2 instead.
        int i10 = 1;
        switch (this.type) {
            case 0:
                int i11 = ResponseDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.form, "$form");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The cases depend on SurveyStatus declaration order. Reordering that enum changes
                // which dialog each status opens, here and in FormDetailsBinder's labels.
                switch (this.form.status.ordinal()) {
                    // Ordinals 0 and 3 are the statuses FormDetailsBinder labels with the
                    // close-responses/edit-close-date text. Both open the close-date warning
                    // dialog.
                    case 0:
                    case 3:
                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        String string = this.fragment.getString(R.string.text_delete_close_date_warning_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = this.fragment.getString(R.string.text_delete_close_date_warning_message);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = this.fragment.getString(R.string.button_delete_close_date);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The dialog is shown in the fragment's child FragmentManager, so it lives
                        // and dies with this fragment. SurveyActions with mode 2 is the action the
                        // dialog receives.
                        ChannelPickerDialog.show(childFragmentManager, string, string2, string3, new SurveyActions(this.fragment, 2));
                        return;
                    case 1:
                        this.fragment.showConfirmDialog();
                        return;
                    // Ordinal 2 is the status whose primary button is labelled publish. It opens
                    // the publish confirmation with SurveyActions mode 1.
                    case 2:
                        FragmentManager childFragmentManager2 = this.fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                        String string4 = this.fragment.getString(R.string.text_publish_confirmation_title);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = this.fragment.getString(R.string.text_publish_confirmation_description);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = this.fragment.getString(R.string.button_publish);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        ChannelPickerDialog.show(childFragmentManager2, string4, string5, string6, new SurveyActions(this.fragment, i10));
                        return;
                    // Ordinal 4 leads to the same showConfirmDialog call as ordinal 1. Both are
                    // labelled view-responses by FormDetailsBinder.
                    case 4:
                        this.fragment.showConfirmDialog();
                        return;
                    default:
                        return;
                }
            // Secondary button. FormDetailsBinder makes it visible only for ordinal 2, which is
            // also the only ordinal that acts here. Every other status returns without doing
            // anything.
            default:
                int i12 = ResponseDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this.form, "$form");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                switch (this.form.status.ordinal()) {
                    case 0:
                        return;
                    case 1:
                        return;
                    case 2:
                        this.fragment.showConfirmDialog();
                        return;
                    case 3:
                        return;
                    default:
                        return;
                }
        }
    }
}
