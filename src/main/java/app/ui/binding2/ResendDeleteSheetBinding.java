package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the failed-message bottom sheet (message_failed_bottom_sheet_dialog): the resend
 * and delete rows that ResendDeleteSheetFragment wires; no bound variables.
 */
public abstract class ResendDeleteSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView btnResendMessage;
    public final TextView btnDeleteMessage;

    public ResendDeleteSheetBinding(Object obj, View view, TextView btnResendMessage, TextView btnDeleteMessage) {
        super(obj, view, 0);
        this.btnResendMessage = btnResendMessage;
        this.btnDeleteMessage = btnDeleteMessage;
    }
}
