/*
 * Runs a stored no-argument callback when a view is clicked. The kind given at construction is
 * kept, but both switch branches do the same thing with it.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(Function0 click, int kind) {
        this.kind = kind;
        this.action = click;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Function0 action = this.action;
        // Kind 0 and every other kind take identical steps: a null check on the action, which
        // throws if it is missing, then the call.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$click");
                action.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$click");
                action.invoke();
                break;
        }
    }
}
