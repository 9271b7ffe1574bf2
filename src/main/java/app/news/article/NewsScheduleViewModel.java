/*
 * Backs the article create and edit form. It holds the article, the editor texts, the media, the
 * sharing toggles, the organization filter and the target tags, and it derives the schedule
 * options from them. scheduleState combines scheduleTypeId, scheduledDate and articleState through
 * ScheduleStateLambda; onScheduleDateSelected writes the first two and the form writes the
 * article. hasChanges first copies the editors' values into the article object, then compares it
 * and the targets with originalArticle, originalTargets and, for unscheduled articles,
 * initialTargets. Many fields come in pairs whose second name refers to the same object, so a
 * write through either name is seen through both.
 */
package app.news.article;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.Analytics;
import app.flow.FlowExtensions;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.FlowKt;
import app.flow2.IndexedCollector;
import androidx.lifecycle.FlowLiveDataConversions;
import app.mappers.ModelMappers;
import app.imageeditor.ImageEdit;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;
import app.news.api.NewsRepository;
import app.organization.flow.SchoolRepository;
import app.recipients.SelectionElementWithLong;
import app.selection.OrganizationFilter;
import app.selection.OrganizationSelection;
import app.selection.TagSelection;
import app.session.Profile;
import app.session.SessionStore;
import app.session.User;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ObservableText;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import com.branelor.news.create.ui.models.NewsArticleUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class NewsScheduleViewModel extends BaseViewModel {

    /**
     * Baseline for hasChanges, compared by equals with the current article; while it is null, any
     * set article counts as changed.
     */
    public NewsArticleUI originalArticle;
    /**
     * Baseline tags for hasChanges. filterTargets replaces it with the earlier tags whose names
     * are still selected.
     */
    public List<Object> originalTargets;

    public final SchoolRepository organizationsRepository;
    public final ModelMappers mapper;
    public final NewsRepository repository;
    public final Analytics analytics;
    public final Application application;

    public final MutableLiveData<ImageEdit> selectedMedia;
    public final MutableLiveData selectedMediaData;

    public final MutableLiveData selectedTargetList;

    public final MutableStateFlow<Profile> profileInfo;
    public final MutableStateFlow profileInfoData;

    public final MutableStateFlow mediaList;
    public final MutableStateFlow mediaListData;

    public final MutableLiveData dateSelection;
    public final MutableLiveData dateSelectionData;

    public final MutableLiveData<List<Object>> selectedFilters;

    public final MutableLiveData<NewsArticleUI> articleState;
    public final MutableLiveData articleData;

    public final MutableLiveData selectedOrgs;
    public final MutableLiveData<Object> selectedOrgsData;

    public final ObservableText titleEditor;
    public final ObservableText descriptionEditor;

    public final MutableLiveData isScheduled;
    public final MutableLiveData isScheduledData;

    public final MediatorLiveData uiEvents;
    public final MediatorLiveData<Object> uiEventsData;
    public final MediatorLiveData errorEvents;
    public final MediatorLiveData<Object> errorEventsData;

    public final MutableLiveData postDate;
    public final MutableLiveData postDateData;

    public final MutableLiveData scheduledDate;

    public final MutableLiveData scheduledAtState;
    public final MutableLiveData<Object> scheduledAtStateData;

    public final MutableStateFlow scheduleTypeId;
    public final StateFlow<NewsArticleState> scheduleState;
    public final MutableLiveData postToFacebook;
    public final MutableLiveData postToTwitter;
    public final androidx.lifecycle.LiveData facebookAccount;
    public final androidx.lifecycle.LiveData twitterAccount;
    public final MutableStateFlow<School> organizationState;
    public final MutableStateFlow organizationStateData;
    public final MutableStateFlow<OrganizationSelection> newsOrganizationFilter;
    public final androidx.lifecycle.LiveData newsOrganizationFilterData;
    /**
     * The organizations selected in the news filter when the view model was built; hasChanges
     * compares against them for unscheduled articles.
     */
    public final List initialTargets;
    public final MutableStateFlow<TagSelection> targetsState;
    public final androidx.lifecycle.LiveData targetsData;
    /**
     * The article mapper the form maps a given article with (ModelMappers' companion:
     * toNewsArticleUI).
     */
    public final ModelMappers.Companion articleMapper = ModelMappers.Companion;
    /**
     * True while the article is being sent to the server.
     */
    public final MutableLiveData<Boolean> isSaving = new MutableLiveData<>(Boolean.FALSE);
    /**
     * The article as ArticleActionCollector reads it (the form's articleState).
     */
    public final MutableLiveData articleUi;
    /**
     * The selected schedule option's id as ArticleActionCollector reads it (scheduleTypeId; 3 is
     * a scheduled article).
     */
    public final MutableStateFlow publishOption;
    /**
     * The article as sent, once the server took it (ArticleActionCollector's create and update
     * results).
     */
    public final MutableLiveData postCreateActionState = new MutableLiveData();

    /**
     * Construction reads the current school, its sections and the user once, so all three must
     * already hold values.
     */
    public NewsScheduleViewModel(SessionStore mediaInfoRepository, SchoolRepository organizationsRepository, ModelMappers modelMappers, NewsRepository repository, Analytics analytics, Application application) {
        Intrinsics.checkNotNullParameter(mediaInfoRepository, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(organizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.organizationsRepository = organizationsRepository;
        this.mapper = modelMappers;
        this.repository = repository;
        this.analytics = analytics;
        this.application = application;
        this.selectedMedia = new MutableLiveData();
        this.selectedMediaData = this.selectedMedia;
        this.selectedTargetList = new MutableLiveData(new ArrayList());
        // Seeded with the session's current default profile; hasChanges copies its name into the
        // article.
        this.profileInfo = FlowExtensions.toMutableStateFlow(mediaInfoRepository.defaultProfile.getValue());
        this.profileInfoData = this.profileInfo;
        // The roles are taken into a list at construction time.
        this.mediaList = FlowExtensions.toMutableStateFlow(CollectionsKt.toList((Iterable) mediaInfoRepository.roles.getValue()));
        this.mediaListData = this.mediaList;
        this.dateSelection = new MutableLiveData();
        this.dateSelectionData = this.dateSelection;
        this.selectedFilters = new MutableLiveData(new ArrayList());
        this.articleState = new MutableLiveData();
        this.articleData = this.articleState;
        this.articleUi = this.articleState;
        this.selectedOrgs = new MutableLiveData();
        this.selectedOrgsData = this.selectedOrgs;
        this.titleEditor = new ObservableText();
        this.descriptionEditor = new ObservableText();
        this.isScheduled = new MutableLiveData();
        this.isScheduledData = this.isScheduled;
        this.uiEvents = new MediatorLiveData();
        this.uiEventsData = this.uiEvents;
        this.errorEvents = new MediatorLiveData();
        this.errorEventsData = this.errorEvents;
        this.postDate = new MutableLiveData();
        this.postDateData = this.postDate;
        // Starts with a null value, so its flow emits at once and the combine below does not wait
        // for a date.
        this.scheduledDate = new MutableLiveData(null);
        this.scheduledAtState = new MutableLiveData();
        this.scheduledAtStateData = this.scheduledAtState;
        // Starts at 0, an id that no option carries, so the first combined state falls back to the
        // article's default option.
        this.scheduleTypeId = FlowExtensions.toMutableStateFlow(0L);
        this.publishOption = this.scheduleTypeId;
        Flow scheduledDateFlow = FlowLiveDataConversions.asFlow(this.scheduledDate);
        // articleState has no value yet, so this flow emits nothing until an article is set. Until
        // then scheduleState keeps the placeholder below.
        Flow articleFlow = FlowLiveDataConversions.asFlow(this.articleData);
        ScheduleStateLambda scheduleStateLambda = new ScheduleStateLambda(this, null);
        // The order matters: ScheduleStateLambda receives the type id, the date and the article in
        // these positions.
        Flow[] flows = {this.scheduleTypeId, scheduledDateFlow, articleFlow};
        EmptyList emptyList = EmptyList.INSTANCE;
        // The placeholder has no options, a selection with id 0, empty button text and no date.
        this.scheduleState = FlowUtils.stateIn(FlowKt.combine(flows[0], flows[1], flows[2], scheduleStateLambda), androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new NewsArticleState(emptyList, new SelectionElementWithLong(0L, null, null, false, 14), "", null));
        // Both sharing toggles start off; hasChanges writes them into the article.
        Boolean initialShare = Boolean.FALSE;
        this.postToFacebook = new MutableLiveData(initialShare);
        this.postToTwitter = new MutableLiveData(initialShare);
        MutableStateFlow user = mediaInfoRepository.user;
        this.facebookAccount = FlowLiveDataConversions.asLiveData(new IndexedCollector(user, 16));
        this.twitterAccount = FlowLiveDataConversions.asLiveData(new IndexedCollector(user, 17));
        MutableStateFlow<School> currentSchool = organizationsRepository.currentSchoolView;
        this.organizationState = FlowExtensions.toMutableStateFlow(currentSchool.getValue());
        this.organizationStateData = this.organizationState;
        List schools = (List) organizationsRepository.schoolsView.getValue();
        List singleOrganizationList = CollectionsKt.listOf(currentSchool.getValue());
        // Takes the first NEWS section of the current school. A school without one makes
        // construction throw NoSuchElementException.
        Iterator it = ((School) currentSchool.getValue()).sections.iterator();
        Object next = null;
        Object section = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((MediaSection) next2).type == SectionType.NEWS) {
                section = next2;
                break;
            }
        }
        if (section == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // The filter is built from every school, the current school alone as the given list, its
        // news section and the user's organization roles.
        this.newsOrganizationFilter = FlowExtensions.toMutableStateFlow(ModelMappers.buildSchoolFilter(schools, singleOrganizationList, (MediaSection) section, ((User) user.getValue()).organizationRoles));
        this.newsOrganizationFilterData = FlowLiveDataConversions.asLiveData(this.newsOrganizationFilter);
        List schools2 = (List) this.organizationsRepository.schoolsView.getValue();
        List singleOrganizationList2 = CollectionsKt.listOf(this.organizationsRepository.currentSchoolView.getValue());
        Iterator it2 = ((School) this.organizationsRepository.currentSchoolView.getValue()).sections.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next3 = it2.next();
            if (((MediaSection) next3).type == SectionType.NEWS) {
                next = next3;
                break;
            }
        }
        if (next == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        List organizationRoles = ((User) user.getValue()).organizationRoles;
        // The same lookup again, reading the repository directly, keeps only the selected
        // organizations as the baseline for hasChanges.
        this.initialTargets = ModelMappers.buildSchoolFilter(schools2, singleOrganizationList2, (MediaSection) next, organizationRoles).selected;
        // Targets start with no tags and no selection; filterTargets fills in the selection.
        this.targetsState = FlowExtensions.toMutableStateFlow(new TagSelection(emptyList, emptyList));
        this.targetsData = FlowLiveDataConversions.asLiveData(this.targetsState);
    }

    public static final String formatScheduledDate(NewsScheduleViewModel newsScheduleViewModel) {
        // Falls back to the current time in the school's zone when no date is scheduled; the
        // result is null only when that fallback also fails.
        String scheduledAt = ((NewsArticleState) newsScheduleViewModel.scheduleState.getValue()).scheduledAt;
        if (scheduledAt == null) {
            scheduledAt = newsScheduleViewModel.currentIsoTimestamp();
        }
        return scheduledAt != null ? androidx.lifecycle.y0_2.C(scheduledAt, "dd-MM-yyyy", 2) : null;
    }

    public static final String formatScheduledAt(NewsScheduleViewModel newsScheduleViewModel) {
        // Uses the same fallback as formatScheduledDate; only the final formatting call differs.
        String scheduledAt = ((NewsArticleState) newsScheduleViewModel.scheduleState.getValue()).scheduledAt;
        if (scheduledAt == null) {
            scheduledAt = newsScheduleViewModel.currentIsoTimestamp();
        }
        return scheduledAt != null ? androidx.lifecycle.y0_2.N(scheduledAt, false) : null;
    }

    public final String currentIsoTimestamp() {
        MutableStateFlow currentSchool = organizationState;
        try {
            // Any failure, such as a missing current school, yields null instead of an exception.
            Calendar calendar = Calendar.getInstance(((School) currentSchool.getValue()).timeZone);
            // Locale.ENGLISH keeps the digits ASCII under any device locale. Setting the zone on
            // both the calendar and the format makes the text the school's local wall-clock time.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(((School) currentSchool.getValue()).timeZone);
            return format.format(calendar.getTime());
        } catch (Exception exception) {
            return null;
        }
    }

    // Copies the edited values into the article and reports whether anything differs from the original.
    public final boolean hasChanges() {
        // Each setter below reads articleState again and is skipped when it holds no article. The
        // writes change that object in place even when the result is false.
        LiveData articleLiveData = this.articleState;
        NewsArticleUI localArticle = (NewsArticleUI) articleLiveData.getValue();
        if (localArticle != null) {
            localArticle.setProfileName(((Profile) this.profileInfo.getValue()).name);
        }
        NewsArticleUI titleArticle = (NewsArticleUI) articleLiveData.getValue();
        if (titleArticle != null) {
            titleArticle.setTitle(this.titleEditor.text);
        }
        NewsArticleUI facebookArticle = (NewsArticleUI) articleLiveData.getValue();
        if (facebookArticle != null) {
            facebookArticle.setToFacebook(Ub.c_2.F0((Boolean) this.postToFacebook.getValue()));
        }
        NewsArticleUI twitterArticle = (NewsArticleUI) articleLiveData.getValue();
        if (twitterArticle != null) {
            twitterArticle.setToTwitter(Ub.c_2.F0((Boolean) this.postToTwitter.getValue()));
        }
        NewsArticleUI descriptionArticle = (NewsArticleUI) articleLiveData.getValue();
        LiveData media = this.selectedMedia;
        if (descriptionArticle != null) {
            ImageEdit imageEdit = (ImageEdit) media.getValue();
            String imageDescription = imageEdit != null ? imageEdit.imageDescription : null;
            // A missing image or description is stored as an empty string rather than null; the
            // same holds for the cover below.
            descriptionArticle.setImageDescription(imageDescription == null ? "" : imageDescription);
        }
        NewsArticleUI coverArticle = (NewsArticleUI) articleLiveData.getValue();
        if (coverArticle != null) {
            ImageEdit imageEdit = (ImageEdit) media.getValue();
            String imageWebUrl = imageEdit != null ? imageEdit.imageWebUrl : null;
            coverArticle.setCoverImage(imageWebUrl != null ? imageWebUrl : "");
        }
        // Both branches compare the article and the selected tags with their baselines; only the
        // unscheduled branch also compares the organization filter with initialTargets.
        if (Ub.c_2.F0((Boolean) this.isScheduled.getValue())) {
            if (!Intrinsics.areEqual(this.originalArticle, articleLiveData.getValue()) || !Intrinsics.areEqual(this.originalTargets, ((TagSelection) this.targetsState.getValue()).selectedTags)) {
                return true;
            }
        } else {
            if (!Intrinsics.areEqual(this.originalArticle, articleLiveData.getValue()) || !Intrinsics.areEqual(this.originalTargets, ((TagSelection) this.targetsState.getValue()).selectedTags)) {
                return true;
            }
            OrganizationSelection firstValue = (OrganizationSelection) this.newsOrganizationFilterData.getValue();
            // A null filter value compares as null, so it counts as a change unless initialTargets
            // is null too.
            if (!Intrinsics.areEqual(this.initialTargets, firstValue != null ? firstValue.selected : null)) {
                return true;
            }
        }
        return false;
    }

    public final void filterTargets(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        MutableStateFlow targets = this.targetsState;
        TagSelection value = (TagSelection) targets.getValue();
        List tags = value.tags;
        Iterable names = list;
        // Example: with tags A, B and C and list [B, X], the selection becomes two filters with id
        // -1 named B and X, and originalTargets becomes [B].
        ArrayList filters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (String name : (Iterable<String>) names) {
            filters.add(new OrganizationFilter(-1L, name));
        }
        // The tag list is kept; only the selection is replaced.
        targets.setValue(new TagSelection(tags, filters));
        // value was read before setValue, so this walks the same tags the new selection was built
        // alongside.
        Iterable previousTags = value.tags;
        ArrayList matchingTags = new ArrayList<>();
        for (Object tag : previousTags) {
            if (list.contains(((OrganizationFilter) tag).name)) {
                matchingTags.add(tag);
            }
        }
        this.originalTargets = matchingTags;
    }

    /**
     * A date picked for the schedule option: the option becomes the selected type and the picked
     * day, in the picker's zone, the scheduled date the schedule state combines.
     */
    public final void onScheduleDateSelected(Calendar date, SelectionElementWithLong selection) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(selection, "selection");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Formatting in the picked calendar's own zone keeps the chosen wall-clock time instead of
        // shifting it to the device zone.
        format.setTimeZone(date.getTimeZone());
        // Both writes feed scheduleState's combine: the id picks the selection, and the text
        // becomes the state's date unless the option is 1.
        this.scheduleTypeId.setValue(selection.id);
        this.scheduledDate.setValue(format.format(date.getTime()));
    }
}
