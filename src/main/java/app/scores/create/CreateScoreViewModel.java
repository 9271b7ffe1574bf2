package app.scores.create;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ScoreEventsRepository;
import app.mappers.ModelMappers;
import app.models.Filter;
import app.models.MediaSection;
import app.models.School;
import app.organization.flow.SchoolRepository;
import app.recipients.SelectionElementWithLong;
import app.session.SessionStore;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ObservableText;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.analytics.Analytics;
import app.scores3.CommentItem;
import scoremodels.CreateScoreSnapshot;
import places.FormDetails;
import com.branelor.thrillshare.scores.provider.domain.models.Score;

/**
 * Each MutableLiveData pair is one object exposed under two names: a writable state field and a read-facing
 * alias.
 */
public final class CreateScoreViewModel extends BaseViewModel {
    public MediaSection selectedMediaSection;
    public final ScoreEventsRepository organizationsState;
    public final SchoolRepository organizationsRepository;
    public final SessionStore authRepository;
    public final ModelMappers userProvider;
    public final Analytics analytics;
    public final MutableLiveData loadingState;
    public final MutableLiveData loading;
    public final MutableLiveData errorState;
    public final MutableLiveData error;
    public final MutableLiveData successState;
    public final MutableLiveData success;
    public final ArrayList filterItems;
    public final MutableLiveData selectedSectionState;
    public final MutableLiveData selectedSection;
    public final MutableLiveData isSavingState;
    public final MutableLiveData isSaving;
    public final MutableLiveData itemsState;
    public final MediatorLiveData mappedItems;
    public final MutableLiveData selectedOrganizationState;
    public final MutableLiveData selectedOrganizationView;
    public final MutableLiveData selectedEventState;
    public final MutableLiveData selectedEvent;
    public final ObservableText titleText;
    public final ObservableText descriptionText;
    public final ObservableText pointsText;
    public final ObservableText codeText;
    public final ObservableText commentText;
    public final ObservableText dateText;
    public final ObservableText weightText;
    public final MutableLiveData pendingState;
    public final MutableLiveData pending;
    public final MutableLiveData canSubmitState;
    public final MutableLiveData canSubmit;
    public final MutableLiveData isDirtyState;
    public final MutableLiveData isDirty;
    public final MutableLiveData isValidState;
    public final MutableLiveData isValid;
    public CreateScoreSnapshot scoreDraft;
    public final MutableLiveData resultState;
    public final MutableLiveData result;

    // The score form as CreateScoreFragment edits it (its layout binds the fields and buttons).
    /** Id of the score being edited; null or 0 while a new score is created. */
    public final MutableLiveData<Long> selectedOrganization = new MutableLiveData<>();
    /**
     * The score type: versus, versus with score lines, or score lines only (multi-line). The first
     * two start unset, as the new score's starting draft (scoreDraft) holds them.
     */
    public final MutableLiveData<Boolean> isVersus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVersusWithLines = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isMultiLineScore = new MutableLiveData<>(Boolean.FALSE);
    /** The event date in milliseconds (the date picker opens on it). */
    public final MutableLiveData<Long> providedDate = new MutableLiveData<>();
    /** {@link #providedDate} under the name the date picker reads. */
    public final MutableLiveData<Long> selectedDate = providedDate;
    /**
     * The form's texts as the fragment and the save read and write them: each is one of the seven
     * texts the form's binding (FormScreenBinding) shows and its fields type into (set in the
     * constructor): the home team and its score, the title, the away team and its score, the time
     * and the date.
     */
    public final ObservableField<String> selectedAwayTeam;
    public final ObservableField<String> selectedAwayScore;
    public final ObservableField<String> selectedHomeTeam;
    public final ObservableField<String> selectedHomeScore;
    public final ObservableField<String> eventTitle;
    public final ObservableField<String> eventDate;
    public final ObservableField<String> eventTime;
    public final MutableLiveData<FormDetails> location = new MutableLiveData<>();
    /** The saved score; the screen then moves on to the confirmation screen. */
    public final MutableLiveData<Score> event = new MutableLiveData<>();
    /** The save in progress (cleared once its result is shown). */
    public final MutableLiveData<Object> operation = new MutableLiveData<>();
    /** True once the score was deleted. */
    public final MutableLiveData<Boolean> deleteEvent = new MutableLiveData<>();
    /** The two score-type buttons (A: versus, B: score lines), true while clicked. */
    public final MutableLiveData<Boolean> versusBtnA = new MutableLiveData<>();
    public final MutableLiveData<Boolean> versusBtnB = new MutableLiveData<>();
    /** The score-type button clicked last; null while none was. */
    public final MutableLiveData<Integer> whichButtonClicked = new MutableLiveData<>();
    /** The delivery (notify) box and its default state. */
    public final boolean isDefaultChecked = false;
    public final MutableLiveData<Boolean> isDeliveryChecked = new MutableLiveData<>(Boolean.valueOf(isDefaultChecked));
    /** The score settings (whether the multi-line type can be chosen). */
    public final ScoreSettingsProvider settingsProvider = new ScoreSettingsProvider();
    /** Whether the multi-line score type is selectable; false shows the overlay that explains why not. */
    public final MutableLiveData<Boolean> multiLineEnabled = new MutableLiveData<>(Boolean.TRUE);

    // The members the form's binding (FormScreenBinding) and its text callbacks (FieldChangeCallback)
    // read, under their names: the score type radios (third: versus, team names and scores; first:
    // versus with score lines; second: score lines only), the edited score's id (0 or null for a new
    // one: the toolbar title, the save button's text and the organization and section cards), the
    // place (its address as the place text), the chosen organization and section, the saving flag and
    // the seven texts (set in the constructor).
    public final MutableLiveData<Boolean> isManualEntry = isVersus;
    public final MutableLiveData<Boolean> showFirstOption = isVersusWithLines;
    public final MutableLiveData<Boolean> isSectionMode = isMultiLineScore;
    public final MutableLiveData<Long> scoreId = selectedOrganization;
    public final MediatorLiveData<app.forms.FormDetails> selectedForm =
            y0_2.g0(location, place -> place != null ? new app.forms.FormDetails(place.getAddress()) : null);
    public final MediatorLiveData<app.models.LabeledItem> selectedItem;
    public final MutableLiveData isLoading;
    public final MutableLiveData selectedElement;
    public final ObservableText firstField;
    public final ObservableText secondField;
    public final ObservableText thirdField;
    public final ObservableText fourthField;
    public final ObservableText fifthField;
    public final ObservableText sixthField;
    public final ObservableText seventhField;
    public final ObservableText firstName;
    public final ObservableText lastName;
    public final ObservableText email;
    public final ObservableText phone;
    public final ObservableText address;

    /** Sets whether the multi-line score type is selectable (the edit form applies the score settings). */
    public final void toggleToMultiLine(boolean enabled) {
        this.multiLineEnabled.setValue(Boolean.valueOf(enabled));
    }

    /**
     * The save finished and the scores list was told (CreateScoreChangeObserver): the handled result
     * is cleared and the form is left.
     */
    public final void onItemSaved() {
        this.successState.setValue(null);
        navigateBack();
    }

    /** The location of a place picked in the place picker. */
    public final FormDetails getPlaceDetails(FormDetails place) {
        return place;
    }

    public CreateScoreViewModel(ScoreEventsRepository organizationsState, SchoolRepository organizationsRepository, SessionStore authRepository,
            ModelMappers userProvider, Analytics analytics) {
        Intrinsics.checkNotNullParameter(organizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.organizationsState = organizationsState;
        this.organizationsRepository = organizationsRepository;
        this.authRepository = authRepository;
        this.userProvider = userProvider;
        this.analytics = analytics;
        MutableLiveData loadingState = new MutableLiveData();
        this.loadingState = loadingState;
        this.loading = loadingState;
        MutableLiveData errorState = new MutableLiveData();
        this.errorState = errorState;
        this.error = errorState;
        MutableLiveData successState = new MutableLiveData();
        this.successState = successState;
        this.success = successState;
        // The section filters come from the first athletics organization. The constructor throws
        // if the athletics list is empty.
        Iterable iterable = ((MediaSection) CollectionsKt.first((List) organizationsRepository.athleticsView.getValue())).filters;
        Intrinsics.checkNotNullParameter(iterable, "filters");
        // Presizes the list from the iterable's size, or 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = ((Iterable) iterable).iterator();
        while (it.hasNext()) {
            Filter filter = (Filter) it.next();
            arrayList.add(new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
        }
        this.filterItems = arrayList;
        MutableLiveData selectedSectionState = new MutableLiveData();
        this.selectedSectionState = selectedSectionState;
        this.selectedSection = selectedSectionState;
        MutableLiveData isSavingState = new MutableLiveData(Boolean.FALSE);
        this.isSavingState = isSavingState;
        this.isSaving = isSavingState;
        // The score lines start as the starting draft's: one blank line.
        MutableLiveData itemsState = new MutableLiveData(CollectionsKt.listOf(new CommentItem(null, null, 7)));
        this.itemsState = itemsState;
        // mappedItems is derived from itemsState and follows every update to it.
        MediatorLiveData mapped = y0_2.g0(itemsState, UnhiddenItemFilter.INSTANCE);
        this.mappedItems = mapped;
        MutableLiveData selectedOrganizationState = new MutableLiveData();
        this.selectedOrganizationState = selectedOrganizationState;
        this.selectedOrganizationView = selectedOrganizationState;
        MutableLiveData selectedEventState = new MutableLiveData();
        this.selectedEventState = selectedEventState;
        this.selectedEvent = selectedEventState;
        this.titleText = new ObservableText();
        this.descriptionText = new ObservableText();
        this.pointsText = new ObservableText();
        this.codeText = new ObservableText();
        this.commentText = new ObservableText();
        this.dateText = new ObservableText();
        this.weightText = new ObservableText();
        MutableLiveData pendingState = new MutableLiveData();
        this.pendingState = pendingState;
        this.pending = pendingState;
        MutableLiveData canSubmitState = new MutableLiveData(Boolean.TRUE);
        this.canSubmitState = canSubmitState;
        this.canSubmit = canSubmitState;
        MutableLiveData isDirtyState = new MutableLiveData(Boolean.FALSE);
        this.isDirtyState = isDirtyState;
        this.isDirty = isDirtyState;
        MutableLiveData isValidState = new MutableLiveData(Boolean.FALSE);
        this.isValidState = isValidState;
        this.isValid = isValidState;
        // A new draft starts with exactly one blank comment row, so the form always shows at least
        // one entry.
        this.scoreDraft = new CreateScoreSnapshot(0L, null, null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new CommentItem(null, null, 7)));
        MutableLiveData resultState = new MutableLiveData();
        this.resultState = resultState;
        this.result = resultState;
        this.firstField = this.firstName = this.titleText;
        this.secondField = this.lastName = this.descriptionText;
        this.thirdField = this.email = this.pointsText;
        this.fourthField = this.phone = this.codeText;
        this.fifthField = this.address = this.commentText;
        this.sixthField = this.dateText;
        this.seventhField = this.weightText;
        this.selectedHomeTeam = new ObservableTextField(this.titleText);
        this.selectedHomeScore = new ObservableTextField(this.descriptionText);
        this.eventTitle = new ObservableTextField(this.pointsText);
        this.selectedAwayTeam = new ObservableTextField(this.codeText);
        this.selectedAwayScore = new ObservableTextField(this.commentText);
        this.eventTime = new ObservableTextField(this.dateText);
        this.eventDate = new ObservableTextField(this.weightText);
        this.isLoading = this.loading;
        this.selectedElement = this.selectedSection;
        this.selectedItem = y0_2.g0((MutableLiveData<MediaSection>) this.selectedOrganizationView,
                organization -> organization != null ? new app.models.LabeledItem(organization.name) : null);
    }

    /** The form's values as loaded (the baseline the screen compares against to spot edits). */
    public final CreateScoreSnapshot getSnapshot() {
        return this.scoreDraft;
    }

    public final void setSnapshot(CreateScoreSnapshot snapshot) {
        this.scoreDraft = snapshot;
    }

    /**
     * The score lines of the form (itemsState: the CommentItem rows the adapter shows and
     * filterEmptyItems cleans up before saving).
     */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<List<CommentItem>> getScoreLines() {
        return (MutableLiveData<List<CommentItem>>) this.itemsState;
    }

    // Each set bit of defaultsMask resets the matching flag to false.
    public static void updateFlags(CreateScoreViewModel createScoreViewModel, boolean submit, boolean dirty, boolean valid, int defaultsMask) {
        boolean submitFlag = (defaultsMask & 1) != 0 ? false : submit;
        boolean dirtyFlag = (defaultsMask & 2) != 0 ? false : dirty;
        boolean validFlag = (defaultsMask & 4) != 0 ? false : valid;
        Boolean submitValue = Boolean.valueOf(submitFlag);
        createScoreViewModel.canSubmitState.postValue(submitValue);
        createScoreViewModel.isDirtyState.postValue(Boolean.valueOf(dirtyFlag));
        createScoreViewModel.isValidState.postValue(Boolean.valueOf(validFlag));
    }

    /**
     * Clears every text field and its error flag together, so no stale error is left on an empty
     * field.
     */
    public final void resetFormFields() {
        this.titleText.setText("");
        this.titleText.setShowError(false);
        this.descriptionText.setText("");
        this.descriptionText.setShowError(false);
        this.pointsText.setText("");
        this.pointsText.setShowError(false);
        this.codeText.setText("");
        this.codeText.setShowError(false);
        this.commentText.setText("");
        this.commentText.setShowError(false);
        this.dateText.setText("");
        this.dateText.setShowError(false);
        this.weightText.setText("");
        this.weightText.setShowError(false);
    }

    /**
     * Lists every athletics organization as a selectable element. A new ArrayList is returned on
     * each call, so callers may change it.
     */
    public final ArrayList buildFilterItems() {
        List<MediaSection> athletics = (List) this.organizationsRepository.athleticsView.getValue();
        this.userProvider.getClass();
        Intrinsics.checkNotNullParameter(athletics, "list");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(athletics, 10));
        for (MediaSection mediaSection : athletics) {
            arrayList.add(new SelectionElementWithLong(mediaSection.id, mediaSection.name, null, false, 12));
        }
        return new ArrayList(arrayList);
    }

    public final void selectOrganization(Long id) {
        MutableLiveData mediaSectionState = this.selectedOrganizationState;
        MutableLiveData selectionElementState = this.selectedSectionState;
        MediaSection mediaSection = null;
        if (id == null) {
            // A null id clears the organization, the cached selectedOrganization and the section
            // together.
            mediaSectionState.setValue(null);
            this.selectedMediaSection = null;
            selectionElementState.setValue(null);
            return;
        }
        MediaSection previous = (MediaSection) mediaSectionState.getValue();
        // The section is cleared only when the organization actually changes. Picking the same id
        // again keeps the current section.
        if (!Intrinsics.areEqual(id, previous != null ? Long.valueOf(previous.id) : null)) {
            selectionElementState.setValue(null);
        }
        SchoolRepository schoolRepository = this.organizationsRepository;
        Iterable iterable = ((School) schoolRepository.currentSchoolView.getValue()).sections;
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((MediaSection) next).id == id.longValue()) {
                    mediaSection = (MediaSection) next;
                    break;
                }
            } else {
                break;
            }
        }
        // If no section of the current school matches id, the state is set to null.
        mediaSectionState.setValue(mediaSection);
        Iterable iterable2 = ((School) schoolRepository.currentSchoolView.getValue()).sections;
        Iterator it2 = iterable2.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                if (((MediaSection) next2).id == id.longValue()) {
                    mediaSection = (MediaSection) next2;
                    break;
                }
            } else {
                break;
            }
        }
        // The second search repeats the first. If nothing matches, mediaSection keeps the result
        // of the first search, which is also null.
        this.selectedMediaSection = (MediaSection) mediaSection;
    }

    // Drops items with neither title nor text, then flags items that have a title but no text.
    public final void filterEmptyItems() {
        MutableLiveData items = this.itemsState;
        List<CommentItem> list = (List) items.getValue();
        List<CommentItem> processed = null;
        if (list != null) {
            Iterable<CommentItem> iterable = list;
            ArrayList arrayList = new ArrayList();
            for (CommentItem commentItem : iterable) {
                CharSequence charSequence = commentItem.id;
                if (charSequence == null) {
                    charSequence = "";
                }
                if (charSequence.length() <= 0) {
                    CharSequence charSequence2 = commentItem.id;
                    if ((charSequence2 != null ? charSequence2 : "").length() != 0 || commentItem.text.length() <= 0) {
                        continue;
                    }
                }
                arrayList.add(commentItem);
            }
            List<CommentItem> filteredList = arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
            for (CommentItem commentItem2 : filteredList) {
                if (commentItem2.text.length() == 0) {
                    String title = commentItem2.id;
                    if (title == null) {
                        title = "";
                    }
                    if (title.length() > 0) {
                        String value = commentItem2.text;
                        Intrinsics.checkNotNullParameter(value, "text");
                        commentItem2 = new CommentItem(title, value, true);
                    }
                }
                arrayList2.add(commentItem2);
            }
            processed = arrayList2;
        }
        items.setValue(processed);
    }
}
