/*
 * Click handler for four controls of CreateEventFragment, chosen by the action number. Actions 0
 * and 1 read the end and start time text, turn it into a pair with y0_2.I, and pass both values
 * with a matching CreateEventTimeSetListener to y0_2.n0. Action 2 decides on saving from the
 * chosen calendar and the number of calendars. Any other action opens RecipientDialog.Companion's
 * picker over the calendars.
 */
package eventcreate;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import app.models.MediaSection;
import app.organization.flow.SchoolRepository;
import app.recipients.RecipientDialog;
import app.recipients.SelectionElementWithLong;
import app.ui.dialog.NavigationCommand;
import app.ui.widgets.ChannelPickerDialog;
import app.ui.picker.SelectionDialogLauncher;

import com.branelor.events.create.ui.CreateEventFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEventClickListener implements View.OnClickListener {
    public final int action;
    public final CreateEventFragment fragment;

    public CreateEventClickListener(CreateEventFragment createEventFragment, int action) {
        this.action = action;
        this.fragment = createEventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 edits the end time, so it pairs with listener action 1, which writes
            // endTime; action 1 below pairs with listener action 0 for startTime.
            case 0:
                int initialValue = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Reads the end time's current text, so the values passed on follow what the field
                // already holds.
                kotlin.Pair endPair = y0_2.I(this.fragment.getViewModel().endTime.text);
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                y0_2.n0(requireContext, new CreateEventTimeSetListener(this.fragment, 1), (Integer) endPair.getFirst(), (Integer) endPair.getSecond());
                return;
            case 1:
                int initialValue2 = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                kotlin.Pair startPair = y0_2.I(this.fragment.getViewModel().startTime.text);
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                y0_2.n0(requireContext2, new CreateEventTimeSetListener(this.fragment, 0), (Integer) startPair.getFirst(), (Integer) startPair.getSecond());
                return;
            case 2:
                int initialValue3 = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The control is made unclickable before the decision, in every branch, including
                // the one that posts nothing.
                view.setClickable(false);
                CreateEventViewModel viewModel = this.fragment.getViewModel();
                LiveData selectedCalendar = viewModel.selectedCalendar;
                MutableLiveData saveEvent = viewModel.mutableSaveEvent;
                SchoolRepository schoolRepository = viewModel.organizationsRepository;
                // TRUE is posted when no calendar is chosen and there is exactly one calendar, or
                // when a calendar is chosen and there are more than one. For example, two
                // calendars with none chosen falls to the FALSE branch below.
                if ((selectedCalendar.getValue() == null && ((List) schoolRepository.eventsView.getValue()).size() == 1) || (selectedCalendar.getValue() != null && ((List) schoolRepository.eventsView.getValue()).size() > 1)) {
                    saveEvent.setValue(new NavigationCommand(Boolean.TRUE, false));
                    return;
                } else if (selectedCalendar.getValue() == null && ((List) schoolRepository.eventsView.getValue()).size() > 1) {
                    saveEvent.setValue(new NavigationCommand(Boolean.FALSE, false));
                    return;
                } else {
                    // Reached with a chosen calendar and at most one calendar, or with none chosen
                    // and an empty list: nothing is posted.
                    return;
                }
            default:
                int initialValue4 = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Held as the one-choice launcher, so show is the picker's own (not the school picker's static show).
                SelectionDialogLauncher channelPickerDialog = RecipientDialog.Companion;
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The picker lists every calendar from eventsView as a SelectionElementWithLong of
                // its id and name.
                ArrayList calendarItems = this.fragment.getViewModel().getCalendarItems();
                MediaSection selectedSection = (MediaSection) this.fragment.getViewModel().selectedCalendar.getValue();
                // Stays null when no calendar is chosen, so null is passed as the current choice.
                SelectionElementWithLong selectedElement = null;
                if (selectedSection != null) {
                    String name = selectedSection.name;
                    long id = selectedSection.id;
                    selectedElement = new SelectionElementWithLong(id, name, null, false, 12);
                }
                channelPickerDialog.show(parentFragmentManager, 2132018158, calendarItems, selectedElement == null ? null : selectedElement, new CreateEventFormHandler(this.fragment, 4), new CreateEventActionHandler(this.fragment, 2), false);
                return;
        }
    }
}
