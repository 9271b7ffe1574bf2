/*
 * Binds an event form's inputs, cards and toolbar to the CreateEventViewModel in mViewModel, and
 * turns their clicks into view-model actions. Observed LiveData and ObservableText values report
 * changes through onFieldChange and the markDirtyFlag methods, which OR bits into mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits, recomputes only the values
 * whose bits are set, re-registers the observed fields and writes the views. The bit 0x400000 set
 * by invalidateAll is part of every update mask, so the constructor's invalidateAll makes the
 * first pass write every view and attach the click relays. onViewClick receives relay ids 1 to 8,
 * and id 8 checks the form before launching SaveEventCoroutine.
 */
package app.ui.composemessage;

import com.branelor.thrillshare.R;
import eventcreate.CreateEventViewModel;
import eventcreate.SaveEventCoroutine;

import app.binding.ViewBindings;
import app.recipients.SelectionElement;
import app.recipients.SelectionElements;
import app.models.MediaSection;
import app.organization.flow.SchoolRepository;
import app.ui.clicks.ClickHandlerRelay;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;
import app.ui.dialog.ObservableText;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import callback.ClickHandler;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.BuildersKt;

import places.FormDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import kotlin.collections.CollectionsKt;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Pair;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMessageBinding extends ComposeFormBinding implements ClickHandler {

    /**
     * Maps layout view ids to slots 23 to 38 of the array filled by mapBindings; the constructor
     * reads slot 23 as the scroll view and slot 29 as the RichEditor from it.
     */
    public static final android.util.SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new android.util.SparseIntArray();
        sViewIdToIndex.put(2131362278, 23);
        sViewIdToIndex.put(2131362405, 24);
        sViewIdToIndex.put(2131362406, 25);
        sViewIdToIndex.put(2131362444, 26);
        sViewIdToIndex.put(2131363335, 27);
        sViewIdToIndex.put(2131363490, 28);
        sViewIdToIndex.put(2131362996, 29);
        sViewIdToIndex.put(2131363347, 30);
        sViewIdToIndex.put(2131363333, 31);
        sViewIdToIndex.put(2131363431, 32);
        sViewIdToIndex.put(2131363019, 33);
        sViewIdToIndex.put(2131363348, 34);
        sViewIdToIndex.put(2131363334, 35);
        sViewIdToIndex.put(2131362407, 36);
        sViewIdToIndex.put(2131362408, 37);
        sViewIdToIndex.put(2131362446, 38);
    }

    /**
     * Pending-update bits: each observed field owns one or three low bits, 0x800 follows the view
     * model and 0x400000 forces a full pass. The starting value of -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x400000.
     */
    public long mDirtyFlags = -1L;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonFirst;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonSecond;
    public final Group visibilityGroup;
    // Event click calls
    public final ClickHandlerRelay clickListener1;
    /**
     * Relay ids match the cases of onViewClick; executeBindings attaches 7 and 8 to the primary
     * and secondary buttons, 1 to the toolbar navigation icon and the rest to inputs and radio
     * buttons.
     */
    public final ClickHandlerRelay clickListener2;
    public final ClickHandlerRelay clickListener3;
    public final ClickHandlerRelay clickListener4;
    public final ClickHandlerRelay clickListener5;
    public final ClickHandlerRelay clickListener6;
    public final ClickHandlerRelay clickListener7;
    public final ClickHandlerRelay clickListener8;
    // Automatic update callbacks (Two Way Data Binding)
    public final ComposeTextUpdater mCallback = new ComposeTextUpdater(this, 0);

    public ComposeMessageBinding(final View view) {
        // Allocates 39 slots; views found through sViewIdToIndex land in slots 23 to 38, and the
        // lower slots hold the views that the constructor casts, passes on and then clears the
        // tags of.
        this(view, ViewDataBinding.mapBindings(null, view, 39, null, sViewIdToIndex));
    }

    private ComposeMessageBinding(final View view, final Object[] bindings) {
        // Slot order matters here: each cast must match the view stored at that slot, or
        // construction fails with a ClassCastException.
        super(null, view, (MaterialButton) bindings[20], (MaterialButton) bindings[21], (NestedScrollView) bindings[23], (MaterialCardView) bindings[2], (TextView) bindings[3], (TextView) bindings[19], (MaterialTextView) bindings[17], (RequiredFieldTextInputEditText) bindings[9], (RequiredFieldTextInputEditText) bindings[15], (RequiredFieldTextInputEditText) bindings[5], (RequiredFieldTextInputEditText) bindings[7], (RequiredFieldTextInputEditText) bindings[13], (MaterialCardView) bindings[18], (WaitProgress) bindings[22], (RichEditor) bindings[29], (MaterialToolbar) bindings[1], (TextView) bindings[8], (TextView) bindings[14], (MaterialTextView) bindings[4], (TextView) bindings[6], (TextView) bindings[12]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.notesInput.setTag(null);
        this.detailsCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButtonFirst = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10];
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11];
        this.radioButtonSecond.setTag(null);
        this.visibilityGroup = (Group) bindings[16];
        this.visibilityGroup.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.messageText.setTag(null);
        // Registers this binding on the root view once the child views' tags have been cleared.
        this.setRootTag(view);
        // Each relay is given its id and this object, which handles the click through onViewClick
        // with that id.
        this.clickListener2 = new ClickHandlerRelay(2, this);
        this.clickListener1 = new ClickHandlerRelay(1, this);
        this.clickListener8 = new ClickHandlerRelay(8, this);
        this.clickListener7 = new ClickHandlerRelay(7, this);
        this.clickListener6 = new ClickHandlerRelay(6, this);
        this.clickListener5 = new ClickHandlerRelay(5, this);
        this.clickListener4 = new ClickHandlerRelay(4, this);
        this.clickListener3 = new ClickHandlerRelay(3, this);
        // Requests the first rebind with only the full-refresh bit set, so the first
        // executeBindings registers every observer and sets the listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObj, final int index) {
        final boolean isChanged;
        isChanged = false;
        switch (localFieldId) {
            case 0: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag0(index);
            }
            case 1: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag1(index);
            }
            case 2: {
                final ObservableText item = (ObservableText) localFieldObj;
                return this.markDirtyFlag2(index);
            }
            case 3: {
                final ObservableText item = (ObservableText) localFieldObj;
                return this.markDirtyFlag3(index);
            }
            case 4: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag4(index);
            }
            case 5: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag5(index);
            }
            case 6: {
                final ObservableText item = (ObservableText) localFieldObj;
                return this.markDirtyFlag6(index);
            }
            case 7: {
                final ObservableText item = (ObservableText) localFieldObj;
                return this.markDirtyFlag7(index);
            }
            case 8: {
                final ObservableText item = (ObservableText) localFieldObj;
                return this.markDirtyFlag8(index);
            }
            case 9: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag9(index);
            }
            case 10: {
                final LiveData item = (LiveData) localFieldObj;
                return this.markDirtyFlag10(index);
            }
            case 11: {
                final CreateEventViewModel item = (CreateEventViewModel) localFieldObj;
                // Only index 0 on the view model sets 0x800, and every field mask in
                // executeBindings includes that bit, so all values are reread.
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return isChanged;
            }
            default:
                return false;
        }
    }

    /**
     * LiveData slots react only to index 0 with a single bit; here 0x10 drives the two radio
     * buttons and the time group.
     */
    public final boolean markDirtyFlag4(final int index) {
        if (index == 0) {
            // The same lock guards the read-and-clear in executeBindings, so a bit set here cannot
            // be lost between that read and the reset.
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableText slots have three bits: index 0 marks the whole field, 9 selects the
     * error-state update and 39 the text update. For showTimePicker, index 9 sets 0x10000, which
     * is in the error mask 0x410840 but not in the text mask 0x420840, so only nameInput's error
     * state is rewritten.
     */
    public final boolean markDirtyFlag6(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (index == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (index == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * startTime feeds emailInput: 0x4000 rewrites its error state together with hintText, 0x8000
     * its text.
     */
    public final boolean markDirtyFlag3(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (index == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (index == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * eventId slot: 0x400 refreshes the toolbar title, the secondary button text and the calendar
     * card.
     */
    public final boolean markDirtyFlag10(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * navigateBack feeds phoneInput: 0x100000 rewrites its error state together with labelText,
     * 0x200000 its text.
     */
    public final boolean markDirtyFlag8(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (index == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (index == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * selectedCalendar slot, whose name is shown in titleText.
     */
    public final boolean markDirtyFlag5(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * uiFlow slot: 0x2 refreshes subtitleText and detailsCard.
     */
    public final boolean markDirtyFlag1(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * location slot: 0x1 refreshes descriptionText.
     */
    public final boolean markDirtyFlag0(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * visibility slot: 0x200 refreshes the progress view.
     */
    public final boolean markDirtyFlag9(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * showDatePicker feeds addressInput: 0x40000 rewrites its error state together with
     * statusText, 0x80000 its text.
     */
    public final boolean markDirtyFlag7(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (index == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (index == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * endTime feeds notesInput: 0x1000 rewrites its error state together with messageText, 0x2000
     * its text.
     */
    public final boolean markDirtyFlag2(final int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (index == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (index == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(final int viewId) {
        CreateEventViewModel viewModel;
        boolean noError = true;
        switch (viewId) {
            case 1: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // postValue delivers on the main thread at a later point, while the all-day
                    // cases use setValue, which updates at once and must be called on the main
                    // thread.
                    viewModel.mutableAttendees.postValue(new Object());
                }
                return;
            }
            case 2: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.mutableReminder.postValue(new NavigationCommand(Integer.valueOf(1), false));
                }
                return;
            }
            case 3: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.mutableReminder.postValue(new NavigationCommand(Integer.valueOf(1), false));
                }
                return;
            }
            case 4: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.mutableAllDay.setValue(Boolean.TRUE);
                }
                return;
            }
            case 5: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.mutableAllDay.setValue(Boolean.FALSE);
                }
                return;
            }
            case 6: {
                ActionOnlyNavDirections action;
                BaseViewModel viewModelHelper = this.mViewModel;
                if (viewModelHelper != null) {
                    // Navigates through BaseViewModel.navigate with a fixed action and no
                    // arguments.
                    action = new ActionOnlyNavDirections(R.id.action_createEventFragment_to_autocompletePlacesFragment);
                    viewModelHelper.navigate(action);
                }
                return;
            }
            case 7: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.mutableAttendees.postValue(new Object());
                }
                return;
            }
            case 8: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Read before validation, so the coroutine gets the edit flag as it was at
                    // click time.
                    boolean isEdit = Checks.isTrue((Boolean) viewModel.mutableIsEdited.getValue());
                    MutableLiveData mutableSelectedCalendar = viewModel.mutableSelectedCalendar;
                    // With no calendar chosen, the save is blocked unless the repository lists
                    // exactly one entry, which is then selected. For example, with two entries and
                    // no selection, mutableIsLoading becomes true and noError false.
                    if (mutableSelectedCalendar.getValue() == null) {
                        MutableLiveData isLoading = viewModel.mutableIsLoading;
                        Object object = mutableSelectedCalendar.getValue();
                        SchoolRepository repository = viewModel.organizationsRepository;
                        // A single available calendar is picked automatically
                        if (object != null || ((List) repository.eventsView.getValue()).size() != 1) {
                            isLoading.setValue(Boolean.TRUE);
                            noError = false;
                        } else {
                            mutableSelectedCalendar.setValue(CollectionsKt.first((List) repository.eventsView.getValue()));
                            isLoading.setValue(Boolean.FALSE);
                        }
                    } else {
                        viewModel.mutableIsLoading.setValue(Boolean.FALSE);
                    }
                    // The non-short-circuit & calls isNotEmpty on all three fields even after one
                    // of them fails; noError2 holds their combined result.
                    boolean dateNotEmpty = viewModel.navigateBack.isNotEmpty() & viewModel.showDatePicker.isNotEmpty();
                    boolean noError2 = dateNotEmpty & viewModel.showTimePicker.isNotEmpty();
                    // For all-day events the start and end times are neither required nor
                    // compared.
                    if (!Checks.orFalse((Boolean) viewModel.allDay.getValue())) {
                        boolean endTimeNotEmpty = viewModel.endTime.isNotEmpty();
                        boolean timeNotEmpty = viewModel.startTime.isNotEmpty();
                        // Each time text is split by y0_2.I into a pair whose parts become hour of
                        // day and minute; Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
                        // Both calendars keep today's date, so the comparison rests on the hour
                        // and minute set here.
                        Pair endTimeParts = y0_2.I(viewModel.endTime.text);
                        Pair startTimeParts = y0_2.I(viewModel.startTime.text);
                        Calendar endCalendar = java.util.Calendar.getInstance();
                        endCalendar.set(11, Checks.orZero((Integer) endTimeParts.getFirst()));
                        endCalendar.set(12, Checks.orZero((Integer) endTimeParts.getSecond()));
                        Calendar startCalendar = java.util.Calendar.getInstance();
                        startCalendar.set(11, Checks.orZero((Integer) startTimeParts.getFirst()));
                        startCalendar.set(12, Checks.orZero((Integer) startTimeParts.getSecond()));
                        boolean timesInOrder = true;
                        // Applies only when both date fields hold the same text. If the end is
                        // before the start there, selectTab is called and the save is blocked. For
                        // example, a start of 10:00 and an end of 09:00 on the same day triggers
                        // this.
                        if (Intrinsics.areEqual(viewModel.showDatePicker.text, viewModel.showTimePicker.text) && endCalendar.before(startCalendar)) {
                            viewModel.selectTab(2132017788);
                            timesInOrder = false;
                        }
                        // The save needs both times filled in and in order; for example, an empty
                        // start time blocks it even when the end time is set.
                        if (!(timeNotEmpty & endTimeNotEmpty) || !timesInOrder) {
                            noError = false;
                        }
                    }
                    // noError collects the calendar and time checks, and noError2 the three
                    // required fields; the save starts only when both hold.
                    if (noError2 && noError) {
                        // Runs SaveEventCoroutine in the view model's scope, so it is cancelled
                        // together with the view model; the returned Job is not kept.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEventCoroutine(viewModel, isEdit, null));
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock; changes that arrive after this point set
        // fresh bits and schedule another pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreateEventViewModel viewModel2 = this.mViewModel;
        boolean allDay;
        int timeGroupVisibility;
        boolean notAllDay;
        MediaSection selectedCalendar;
        Boolean progressVisible;
        String locationName;
        List selectedElements;
        boolean showTimePickerError;
        String startTimeText;
        String showDatePickerText;
        boolean hasMultipleElements;
        boolean startTimeError;
        String showTimePickerText;
        String endTimeText;
        String secondaryButtonText;
        boolean isNewEvent;
        String toolbarTitle;
        String navigateBackText;
        boolean navigateBackError;
        boolean showDatePickerError;
        boolean endTimeError;
        // When none of the 23 low bits is set, nothing is read and every value keeps its default;
        // the high bits are added to this local copy only.
        if ((0x7fffffL & flags) != 0L) {
            // Change observable fields
            if ((flags & 0x400801L) != 0L) {
                MutableLiveData location = viewModel2 != null ? viewModel2.location : null;
                updateLiveDataRegistration(0, location);
                FormDetails details = location != null ? (FormDetails) location.getValue() : null;
                // A null location or a null details value gives a null address.
                locationName = details != null ? details.getAddress() : null;
            } else {
                locationName = null;
            }
            long recipientsDirty = flags & 0x400802L;
            if (recipientsDirty != 0L) {
                LiveData recipients = viewModel2 != null ? viewModel2.uiFlow : null;
                updateLiveDataRegistration(1, recipients);
                SelectionElements elements = recipients != null ? (SelectionElements) recipients.getValue() : null;
                List allElements;
                if (elements != null) {
                    allElements = elements.elements;
                    selectedElements = elements.selected;
                } else {
                    selectedElements = null;
                    allElements = null;
                }
                // detailsCard is shown only when uiFlow lists more than one element; a null list
                // or a one-element list hides it.
                hasMultipleElements = allElements != null && allElements.size() > 1;
                // Bits above 0x7fffff record which side of a conditional was taken
                if (recipientsDirty != 0L) {
                    flags |= hasMultipleElements ? 0x100000000L : 0x80000000L;
                }
            } else {
                selectedElements = null;
                hasMultipleElements = false;
            }
            if ((flags & 0x403804L) != 0L) {
                ObservableText endTime = viewModel2 != null ? viewModel2.endTime : null;
                updateRegistration(2, endTime);
                // The masks pick what to read: 0x401804 and 0x402804 share 0x4, 0x800 and 0x400000
                // but differ in 0x1000 and 0x2000. A notice with index 9 therefore reads only
                // showError and leaves endTimeText null, and the later write of notesInput's text
                // uses the same mask, so that null is never applied.
                endTimeError = (flags & 0x401804L) != 0L && endTime != null && endTime.showError;
                endTimeText = ((flags & 0x402804L) != 0L && endTime != null) ? endTime.text : null;
            } else {
                endTimeError = false;
                endTimeText = null;
            }
            if ((flags & 0x40c808L) != 0L) {
                ObservableText startTime = viewModel2 != null ? viewModel2.startTime : null;
                updateRegistration(3, startTime);
                startTimeText = ((flags & 0x408808L) != 0L && startTime != null) ? startTime.text : null;
                startTimeError = (flags & 0x404808L) != 0L && startTime != null && startTime.showError;
            } else {
                startTimeError = false;
                startTimeText = null;
            }
            long allDayDirty = flags & 0x400810L;
            if (allDayDirty != 0L) {
                MutableLiveData allDayData = viewModel2 != null ? viewModel2.allDay : null;
                updateLiveDataRegistration(4, allDayData);
                // safeUnbox turns a null value into false, so a missing value checks the second
                // radio button and leaves the time group visible.
                allDay = ViewDataBinding.safeUnbox(allDayData != null ? (Boolean) allDayData.getValue() : null);
                if (allDayDirty != 0L) {
                    flags |= allDay ? 0x4000000L : 0x2000000L;
                }
                // Time fields are gone for all-day events
                timeGroupVisibility = allDay ? 8 : 0;
                notAllDay = !allDay;
            } else {
                allDay = false;
                timeGroupVisibility = 0;
                notAllDay = false;
            }
            if ((flags & 0x400820L) != 0L) {
                MutableLiveData selectedCalendarData = viewModel2 != null ? viewModel2.selectedCalendar : null;
                updateLiveDataRegistration(5, selectedCalendarData);
                selectedCalendar = selectedCalendarData != null ? (MediaSection) selectedCalendarData.getValue() : null;
            } else {
                selectedCalendar = null;
            }
            if ((flags & 0x430840L) != 0L) {
                ObservableText showTimePicker = viewModel2 != null ? viewModel2.showTimePicker : null;
                updateRegistration(6, showTimePicker);
                showTimePickerError = (flags & 0x410840L) != 0L && showTimePicker != null && showTimePicker.showError;
                showTimePickerText = ((flags & 0x420840L) != 0L && showTimePicker != null) ? showTimePicker.text : null;
            } else {
                showTimePickerText = null;
                showTimePickerError = false;
            }
            if ((flags & 0x4c0880L) != 0L) {
                ObservableText showDatePicker = viewModel2 != null ? viewModel2.showDatePicker : null;
                updateRegistration(7, showDatePicker);
                showDatePickerError = (flags & 0x440880L) != 0L && showDatePicker != null && showDatePicker.showError;
                showDatePickerText = ((flags & 0x480880L) != 0L && showDatePicker != null) ? showDatePicker.text : null;
            } else {
                showDatePickerText = null;
                showDatePickerError = false;
            }
            if ((flags & 0x700900L) != 0L) {
                ObservableText navigateBack = viewModel2 != null ? viewModel2.navigateBack : null;
                updateRegistration(8, navigateBack);
                navigateBackError = (flags & 0x500900L) != 0L && navigateBack != null && navigateBack.showError;
                navigateBackText = ((flags & 0x600900L) != 0L && navigateBack != null) ? navigateBack.text : null;
            } else {
                navigateBackText = null;
                navigateBackError = false;
            }
            if ((flags & 0x400a00L) != 0L) {
                MutableLiveData visibility = viewModel2 != null ? viewModel2.visibility : null;
                updateLiveDataRegistration(9, visibility);
                // progressVisible stays a nullable Boolean and goes to ViewBindings.setVisible as
                // it is.
                progressVisible = visibility != null ? (Boolean) visibility.getValue() : null;
            } else {
                progressVisible = null;
            }
            long startDateDirty = flags & 0x400c00L;
            if (startDateDirty != 0L) {
                // The event being edited (its id; the view model's startDate holds the picked date range, a
                // Pair): no id is a new event.
                MutableLiveData startDate = viewModel2 != null ? viewModel2.eventId : null;
                updateLiveDataRegistration(10, startDate);
                Long startDateValue = startDate != null ? (Long) startDate.getValue() : null;
                // A null id is treated as 0, so both null and 0 count as a new event, while an id
                // of 42, for example, does not.
                isNewEvent = (startDateValue == null ? 0L : startDateValue.longValue()) == 0L;
                if (startDateDirty != 0L) {
                    // For a new event this adds 0x40000000, which enables the calendar-item read
                    // after this block; an existing event adds bits without it.
                    flags |= isNewEvent ? 0x51000000L : 0x28800000L;
                }
                // Picks one of two string resources for the secondary button and one of two for
                // the toolbar title, using the same new-event test.
                secondaryButtonText = this.secondaryButton.getResources().getString(isNewEvent ? 2132017408 : 2132018117);
                if (isNewEvent) {
                    toolbarTitle = this.toolbar.getResources().getString(2132017430);
                } else {
                    toolbarTitle = this.toolbar.getResources().getString(2132017544);
                }
            } else {
                toolbarTitle = null;
                isNewEvent = false;
                secondaryButtonText = null;
            }
        } else {
            toolbarTitle = null;
            isNewEvent = false;
            selectedCalendar = null;
            navigateBackText = null;
            showTimePickerError = false;
            startTimeError = false;
            secondaryButtonText = null;
            showTimePickerText = null;
            navigateBackError = false;
            startTimeText = null;
            locationName = null;
            selectedElements = null;
            progressVisible = null;
            hasMultipleElements = false;
            endTimeError = false;
            endTimeText = null;
            showDatePickerError = false;
            showDatePickerText = null;
            allDay = false;
            timeGroupVisibility = 0;
            notAllDay = false;
        }
        boolean hasMultipleCalendars;
        // getCalendarItems is read only when the eventId block found a new event in this pass. For
        // example, a new event with three calendar items gives a size of 3, which is more than 1,
        // so contentCard becomes visible.
        if ((flags & 0x40000000L) != 0L) {
            ArrayList calendarItems = viewModel2 != null ? viewModel2.getCalendarItems() : null;
            hasMultipleCalendars = calendarItems != null && calendarItems.size() > 1;
        } else {
            hasMultipleCalendars = false;
        }
        long recipientsDirty = flags & 0x400802L;
        long startDateDirty = flags & 0x400c00L;
        // An existing event, or a pass in which eventId was not dirty, leaves hasMultipleCalendars
        // false; the write below also requires eventId to be dirty.
        if (startDateDirty == 0L || !isNewEvent) {
            hasMultipleCalendars = false;
        }
        // Listeners are set only on a full pass, because field changes never set 0x400000 and the
        // relays stay the same.
        if ((flags & 0x400000L) != 0L) {
            this.primaryButton.setOnClickListener(this.clickListener7);
            this.secondaryButton.setOnClickListener(this.clickListener8);
            this.descriptionText.setOnClickListener(this.clickListener6);
            this.nameInput.setOnClickListener(this.clickListener3);
            // mCallback is passed as the inverse-binding listener, so edits the user makes in
            // phoneInput reach ComposeTextUpdater.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mCallback);
            this.addressInput.setOnClickListener(this.clickListener2);
            this.radioButtonFirst.setOnClickListener(this.clickListener4);
            this.radioButtonSecond.setOnClickListener(this.clickListener5);
            this.toolbar.setNavigationOnClickListener(this.clickListener1);
        }
        if (startDateDirty != 0L) {
            TextBindingAdapters.setText(this.secondaryButton, secondaryButtonText);
            ViewBindings.setVisible(this.contentCard, hasMultipleCalendars);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((flags & 0x400820L) != 0L) {
            TextView view = this.titleText;
            Intrinsics.checkNotNull(view, "textView");
            // Shows "-" when no calendar is selected.
            view.setText(selectedCalendar != null ? selectedCalendar.name : "-");
        }
        if (recipientsDirty != 0L) {
            TextView view = this.subtitleText;
            Intrinsics.checkNotNull(view, "textView");
            String names = "-";
            // Names are joined with ", " in list order, and a null or empty list leaves "-". For
            // elements A, B and C the text is "A, B, C".
            if (selectedElements != null) {
                int index = 0;
                for (Object element : selectedElements) {
                    int nextIndex = index + 1;
                    // index turns negative only after integer overflow past Integer.MAX_VALUE
                    // elements, and in that case CollectionsKt throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SelectionElement selectionElement = (SelectionElement) element;
                    if (index == 0) {
                        names = selectionElement.getName();
                    } else {
                        String name = selectionElement.getName();
                        names = names + ", " + name;
                    }
                    index = nextIndex;
                }
            }
            view.setText(names);
            ViewBindings.setVisible(this.detailsCard, hasMultipleElements);
        }
        if ((flags & 0x400801L) != 0L) {
            TextBindingAdapters.setText(this.descriptionText, locationName);
        }
        // Text and error state below are written under separate masks, so a text change does not
        // reset an error already shown on the same field.
        if ((flags & 0x420840L) != 0L) {
            TextBindingAdapters.setText(this.nameInput, showTimePickerText);
        }
        if ((flags & 0x410840L) != 0L) {
            // The field's error state and its separate label view follow the same flag.
            ViewBindings.setFieldError(this.nameInput, showTimePickerError);
            ViewBindings.setErrorLabelVisible(this.errorText, showTimePickerError);
        }
        if ((flags & 0x408808L) != 0L) {
            TextBindingAdapters.setText(this.emailInput, startTimeText);
        }
        if ((flags & 0x404808L) != 0L) {
            ViewBindings.setFieldError(this.emailInput, startTimeError);
            ViewBindings.setErrorLabelVisible(this.hintText, startTimeError);
        }
        if ((flags & 0x600900L) != 0L) {
            TextBindingAdapters.setText(this.phoneInput, navigateBackText);
        }
        if ((flags & 0x500900L) != 0L) {
            ViewBindings.setFieldError(this.phoneInput, navigateBackError);
            ViewBindings.setErrorLabelVisible(this.labelText, navigateBackError);
        }
        if ((flags & 0x480880L) != 0L) {
            TextBindingAdapters.setText(this.addressInput, showDatePickerText);
        }
        if ((flags & 0x440880L) != 0L) {
            ViewBindings.setFieldError(this.addressInput, showDatePickerError);
            ViewBindings.setErrorLabelVisible(this.statusText, showDatePickerError);
        }
        if ((flags & 0x402804L) != 0L) {
            TextBindingAdapters.setText(this.notesInput, endTimeText);
        }
        if ((flags & 0x401804L) != 0L) {
            ViewBindings.setFieldError(this.notesInput, endTimeError);
            ViewBindings.setErrorLabelVisible(this.messageText, endTimeError);
        }
        if ((flags & 0x400810L) != 0L) {
            // The two radio buttons are set as opposites from allDay.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonFirst, allDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, notAllDay);
            this.visibilityGroup.setVisibility(timeGroupVisibility);
        }
        if ((flags & 0x400a00L) != 0L) {
            ViewBindings.setVisible(this.progress, progressVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
