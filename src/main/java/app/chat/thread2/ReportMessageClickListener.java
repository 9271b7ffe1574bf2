/*
 * Click handler for the report-message screen, with two behaviors chosen by kind. Kind 0 collects
 * the message id and reason type from the view model's report form and the text of the name input.
 * Then, depending on a check of the view model's canSend value, it sets mutableCanSend to true and
 * launches a flow that flags the message through the repository, running ClearMessageCoroutine on
 * each emission. Any other kind pops the navigation back stack.
 */
package app.chat.thread2;

import android.view.View;

import com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment;

import app.chat.thread.ClearMessageCoroutine;
import app.chat.thread.ThreadViewModel;
import app.messages.chat.ChatRepository;
import app.messages.chat.FlagMessageFlow;
import app.ui.binding2.BaseFormBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class ReportMessageClickListener implements View.OnClickListener {
    public final ReportMessageFragment fragment;
    // 0 submits the report, anything else navigates back
    public final int kind;

    public ReportMessageClickListener(ReportMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ReportMessageFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment,
                        "this$0"
                );
                ThreadViewModel viewModel = fragment.getReportViewModel();
                // The form is fetched again rather than kept, so the id and the reason type are
                // read from whatever form the view model returns at click time.
                String messageId = fragment.getReportViewModel().getReportMessageForm().id;
                // String.valueOf turns a null text into the four-letter string "null" rather than
                // failing.
                String name = String.valueOf(((BaseFormBinding) fragment.getBinding()).nameInput.getText());
                String reasonType = fragment.getReportViewModel().getReportMessageForm().reasonType;

                // Both form values must be non-null; a null id or reason type throws here before
                // anything is changed or sent.
                Intrinsics.checkNotNullParameter(
                        messageId,
                        "messageId"
                );
                Intrinsics.checkNotNullParameter(
                        reasonType,
                        "reasonType"
                );
                if (!Ub.c_2.F0((Boolean) viewModel.getCanSend().getValue())) {
                    // mutableCanSend is set synchronously before the flow starts, so a second tap
                    // that arrives while flagging is still running sees the new value when it is
                    // checked.
                    viewModel.mutableCanSend.setValue(Boolean.TRUE);
                    ChatRepository repository = viewModel.getMessagesRepository();
                    // FlowKt.flow builds a cold flow, so nothing is sent to the repository until
                    // launchIn starts collecting it.
                    Flow flagFlow = FlowKt.flow(new FlagMessageFlow(
                            repository,
                            messageId,
                            name,
                            reasonType,
                            null
                    ));

                    // Collection runs in the view model's scope, so it is cancelled when the view
                    // model is cleared, not when the fragment's view is destroyed.
                    FlowKt.launchIn(
                            FlowKt.onEach(flagFlow,
                                    new ClearMessageCoroutine(
                                            viewModel,
                                            null
                                    )
                            ),
                            androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel)
                    );
                }

                return;

            default:
                Intrinsics.checkNotNullParameter(fragment,
                        "this$0"
                );
                // Returns to the previous destination without sending anything; the boolean result
                // of popBackStack is not used.
                NavHostFragment.findNavController(fragment).popBackStack();

        }
    }
}
