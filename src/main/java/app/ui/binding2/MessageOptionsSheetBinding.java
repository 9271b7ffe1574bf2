package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the message options bottom sheet (message_options_bottom_sheet_dialog): the five
 * option rows that MessageOptionsFragment shows, hides and wires; no bound variables.
 */
public abstract class MessageOptionsSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView btnMessageInfo;
    public final TextView btnTranslateMessage;
    public final TextView btnReportMessage;
    public final TextView btnReportMessageDisabled;
    public final TextView btnRemoveFlag;

    public MessageOptionsSheetBinding(Object obj, View view, TextView btnMessageInfo, TextView btnTranslateMessage,
            TextView btnReportMessage, TextView btnReportMessageDisabled, TextView btnRemoveFlag) {
        super(obj, view, 0);
        this.btnMessageInfo = btnMessageInfo;
        this.btnTranslateMessage = btnTranslateMessage;
        this.btnReportMessage = btnReportMessage;
        this.btnReportMessageDisabled = btnReportMessageDisabled;
        this.btnRemoveFlag = btnRemoveFlag;
    }
}
