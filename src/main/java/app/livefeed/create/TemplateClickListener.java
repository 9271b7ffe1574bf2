/*
 * One View.OnClickListener class serves two actions chosen by type. Type 0 hands the
 * AudioPostFragment view model's selectedTemplate to onUseTemplate, and any other type hands it to
 * onEditTemplate. Both branches then dismiss the fragment.
 */
package app.livefeed.create;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateClickListener implements View.OnClickListener {
    public final AudioPostFragment fragment;
    public final int type;

    public TemplateClickListener(AudioPostFragment audioPostFragment, int type) {
        this.type = type;
        this.fragment = audioPostFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: type 0 runs the use branch, while types 1 or 7 both fall to default and run the
        // edit branch.
        int clickType = this.type;
        AudioPostFragment audioPostFragment = this.fragment;
        switch (clickType) {
            case 0: {
                int defaultIndex = AudioPostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(audioPostFragment, "this$0");
                Function1 onUseTemplate = audioPostFragment.onUseTemplate;
                // An unset callback throws UninitializedPropertyAccessException, so nothing is
                // passed on and dismiss is never reached.
                if (onUseTemplate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onUseTemplate");
                    throw null;
                }
                // Passes the currently selected template to the callback, then closes the sheet.
                onUseTemplate.invoke(audioPostFragment.getViewModel().selectedTemplate.getValue());
                audioPostFragment.dismiss();
                return;
            }
            default: {
                int defaultIndex = AudioPostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(audioPostFragment, "this$0");
                Function1 onEditTemplate = audioPostFragment.onEditTemplate;
                if (onEditTemplate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onEditTemplate");
                    throw null;
                }
                // getValue returns null if selectedTemplate was never set, and that null is what
                // the callback then receives.
                onEditTemplate.invoke(audioPostFragment.getViewModel().selectedTemplate.getValue());
                audioPostFragment.dismiss();
                return;
            }
        }
    }
}
