/*
 * Shows a bottom sheet of actions for a single chat message and reports the chosen one through
 * onOptionSelected. The caller fills the public fields (message, flags, current user, callback)
 * before the view is created, because onViewCreated reads them once to decide which buttons show.
 * Clicks go to MessageOptionsClickListener, which reads isFlagged, message and onOptionSelected
 * again at click time.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.MessageOptionsSheetBinding;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.sheet.BaseSheetFragment;
import com.branelor.thrillshare.R;

public final class MessageOptionsFragment extends BaseSheetFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every use in onViewCreated depends on
     * that window.
     */
    public MessageOptionsSheetBinding binding;
    public boolean canReport;
    /**
     * Must be set before any button is clicked, or the click listener throws after dismissing the
     * sheet.
     */
    public Function1 onOptionSelected;
    /**
     * Chooses both the label of the translate button and whether it sends FLAG or UNFLAG.
     */
    public boolean isFlagged;
    /**
     * Compared against the message's flag details to tell whether the current user raised the
     * flag.
     */
    public String currentUserId = "";
    public boolean isOwnMessage;
    public boolean isReadOnly;
    /**
     * Placeholder message used until the caller assigns the real one.
     */
    public MessageUI message = new MessageUI(null, null, null, null, null, 0, null, null, null, null, false, false, false,
            null, null, false, null, null, 262143, null);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingDefaultId = MessageOptionsSheetBinding.DEFAULT_ID;
        // Inflates with the fragment's own getLayoutInflater rather than the inflater passed in,
        // and does not attach to the parent; the sheet adds the returned root itself.
        View rootView = (this.binding = (MessageOptionsSheetBinding) DataBindingUtil.inflate(layoutInflater, R.layout.message_options_bottom_sheet_dialog, viewGroup, false)).getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "let(...)");
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Cleared before super so that nothing keeps the old view tree after the view is
        // destroyed.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        MessageOptionsSheetBinding messageOptionsSheetBinding = this.binding;
        Intrinsics.checkNotNull(messageOptionsSheetBinding);
        View button = messageOptionsSheetBinding.btnMessageInfo;
        Intrinsics.checkNotNullExpressionValue(button, "btnMessageInfo");
        Boolean valueOf = Boolean.valueOf(this.isOwnMessage);
        Boolean bool = valueOf;
        int showInfo = 0;
        // Boolean.valueOf never returns null, so showInfo is 1 exactly when isOwnMessage is true.
        if (valueOf != null && bool.booleanValue()) {
            showInfo = 1;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so message info appears only on the user's own
        // messages.
        button.setVisibility(showInfo != 0 ? 0 : 8);
        MessageOptionsSheetBinding messageOptionsSheetBinding2 = this.binding;
        Intrinsics.checkNotNull(messageOptionsSheetBinding2);
        TextView textView = messageOptionsSheetBinding2.btnTranslateMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "btnTranslateMessage");
        Boolean valueOf2 = Boolean.valueOf(this.isOwnMessage);
        Boolean bool2 = valueOf2;
        if (valueOf2 == null) {
            bool2 = Boolean.FALSE;
        }
        // The opposite rule: the translate button shows only on other users' messages.
        textView.setVisibility(!((Boolean) bool2).booleanValue() ? 0 : 8);
        MessageOptionsSheetBinding messageOptionsSheetBinding3 = this.binding;
        Intrinsics.checkNotNull(messageOptionsSheetBinding3);
        // The label switches with isFlagged, matching the FLAG or UNFLAG that the click sends.
        int textRes = this.isFlagged ? 2132018191 : 2132018396;
        messageOptionsSheetBinding3.btnTranslateMessage.setText(getString(textRes));
        messageOptionsSheetBinding3.btnTranslateMessage.setOnClickListener(new MessageOptionsClickListener(this, 0));
        // Reporting controls appear only for writable threads where reporting is allowed and the
        // message is someone else's; otherwise all three are hidden.
        if (!this.isReadOnly && this.canReport && !this.isOwnMessage) {
            MessageOptionsSheetBinding messageOptionsSheetBinding4 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding4);
            View button2 = messageOptionsSheetBinding4.btnReportMessage;
            Intrinsics.checkNotNullExpressionValue(button2, "btnReportMessage");
            // Report is visible only when the message is not flagged and its flag details say
            // unresolved.
            button2.setVisibility(this.message.isFlagged() || !this.message.getFlagDetails().isUnresolved() ? 8 : 0);
            MessageOptionsSheetBinding messageOptionsSheetBinding5 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding5);
            View button3 = messageOptionsSheetBinding5.btnReportMessageDisabled;
            Intrinsics.checkNotNullExpressionValue(button3, "btnReportMessageDisabled");
            // Visible when the message is flagged by someone else or is already resolved. Example:
            // flagged by another user and unresolved gives (false or false) and true, which is
            // false, so the button shows.
            button3.setVisibility((!this.message.isFlagged() || this.message.getFlagDetails().isFlaggedByMe(this.currentUserId)) && !this.message.getFlagDetails().isResolved() ? 8 : 0);
            MessageOptionsSheetBinding messageOptionsSheetBinding6 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding6);
            View button4 = messageOptionsSheetBinding6.btnRemoveFlag;
            Intrinsics.checkNotNullExpressionValue(button4, "btnRemoveFlag");
            // Remove flag shows only when all three hold: the message is flagged, the flag is the
            // current user's, and it is unresolved.
            button4.setVisibility((!this.message.isFlagged() || !this.message.getFlagDetails().isFlaggedByMe(this.currentUserId) || !this.message.getFlagDetails().isUnresolved()) ? 8 : 0);
            MessageOptionsSheetBinding messageOptionsSheetBinding7 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding7);
            messageOptionsSheetBinding7.btnReportMessage.setOnClickListener(new MessageOptionsClickListener(this, 1));
            MessageOptionsSheetBinding messageOptionsSheetBinding8 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding8);
            messageOptionsSheetBinding8.btnReportMessageDisabled.setOnClickListener(new MessageOptionsClickListener(this, 2));
            MessageOptionsSheetBinding messageOptionsSheetBinding9 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding9);
            messageOptionsSheetBinding9.btnRemoveFlag.setOnClickListener(new MessageOptionsClickListener(this, 3));
        } else {
            MessageOptionsSheetBinding messageOptionsSheetBinding10 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding10);
            messageOptionsSheetBinding10.btnReportMessage.setVisibility(8);
            MessageOptionsSheetBinding messageOptionsSheetBinding11 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding11);
            messageOptionsSheetBinding11.btnReportMessageDisabled.setVisibility(8);
            MessageOptionsSheetBinding messageOptionsSheetBinding12 = this.binding;
            Intrinsics.checkNotNull(messageOptionsSheetBinding12);
            messageOptionsSheetBinding12.btnRemoveFlag.setVisibility(8);
        }
        MessageOptionsSheetBinding messageOptionsSheetBinding13 = this.binding;
        Intrinsics.checkNotNull(messageOptionsSheetBinding13);
        // Set even when the button is hidden, so the listener is ready whenever the info button is
        // visible.
        messageOptionsSheetBinding13.btnMessageInfo.setOnClickListener(new MessageOptionsClickListener(this, 4));
    }
}
