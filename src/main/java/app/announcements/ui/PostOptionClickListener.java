/*
 * Routes clicks from the post options sheet's buttons to the sheet's onOptionSelected callback,
 * choosing the PostOption by the id the listener was built with, then dismisses the sheet.
 */
package app.announcements.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostOptionClickListener implements View.OnClickListener {
    public final int id;
    public final PostOptionsDialog dialog;

    public PostOptionClickListener(PostOptionsDialog postOptionsDialog, int i) {
        this.id = i;
        this.dialog = postOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        // PostOptionsDialog builds id 0 for the edit button, 1 for timeView and 2 for the delete
        // button; any id other than 0 or 1 is treated as delete.
        switch (this.id) {
            case 0:
                int i = PostOptionsDialog.ARGUMENT_KEY;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                Function1 function1 = this.dialog.onOptionSelected;
                if (function1 != null) {
                    function1.invoke(PostOption.Edit);
                    // The sheet is dismissed only after the callback returns, so an exception from
                    // the callback leaves the sheet showing.
                    this.dialog.dismiss();
                    return;
                }
                // Reached only when the callback was never set; this throws, so the sheet stays
                // open and the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                throw null;
            case 1:
                int i2 = PostOptionsDialog.ARGUMENT_KEY;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                Function1 function12 = this.dialog.onOptionSelected;
                if (function12 != null) {
                    // Worked case: isOwnPost true sends Pin, and false sends Unpin.
                    function12.invoke(this.dialog.isOwnPost ? PostOption.Pin : PostOption.Unpin);
                    this.dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                throw null;
            default:
                int i3 = PostOptionsDialog.ARGUMENT_KEY;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                Function1 function13 = this.dialog.onOptionSelected;
                if (function13 != null) {
                    function13.invoke(PostOption.Delete);
                    this.dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                throw null;
        }
    }
}
