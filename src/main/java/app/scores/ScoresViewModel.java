/*
 * Backs the scores list screen on top of CalendarViewModel's date handling. The constructor turns
 * repository flows into LiveData, builds a Pager whose sources come from
 * ScoresPagingSourceFactory, shares its flow in the view-model scope, and seeds the category
 * filter state from the current school's first athletics section. Choosing a date records it on
 * ScoresDataSourceFactory and invalidates the current PagingSource so the list reloads. Clicks
 * become navigation calls or values on uiEvents and scoreEventsLiveData, and handleScoreEvent
 * turns any of three UI score kinds into a Score for the score form.
 */
package app.scores;

import calendar3.CalendarViewModel;

import calendar.dates.CalendarApiHolder;

import app.session.SessionStore;

import app.livefeed.paging.ScoresDataSourceFactory;

import app.organization.flow.SchoolRepository;

import app.binding.ScoreEventsRepository;

import app.ui.widgets.ChannelPickerDialog;

import app.scores2.AttachmentRecord;
import app.scores2.CompetitionUI;
import app.scores2.MatchResultUI;
import app.scores2.MatchScoreUI;

import app.models.Filter;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;

import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import app.scores.ScoresPagingSourceFactory;

import app.ui.dialog.NavigationCommand;

import app.flow.FlowExtensions;
import com.branelor.thrillshare.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branelor.thrillshare.scores.provider.domain.models.Score;
import com.branelor.thrillshare.scores.provider.domain.models.ScoreLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.analytics.Analytics;

import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import androidx.paging.PagingSource;
import androidx.paging.PagingData;

public final class ScoresViewModel extends CalendarViewModel {
    /**
     * The paged score flow, shared in the view-model scope; getPagedEvents and
     * getScoreEventsSource both expose this one flow.
     */
    public final SharedFlow scoresPagedList;
    /**
     * Holds the selected date and the last PagingSource; selectDate writes the first and
     * invalidates the second.
     */
    public final ScoresDataSourceFactory scoresDataSourceFactory;
    public final ScoreEventsRepository scoreEventsRepository;
    public final LiveData scoreLinesLiveData;
    public final LiveData organizationsLiveData;
    public final LiveData organizationsDataLiveData;
    /**
     * The filter picker's state: one element per filter of the athletics section, with nothing
     * selected at start.
     */
    public final MutableStateFlow scoreLinesState;
    public final LiveData mediaInfoLiveData;
    public final MutableLiveData<PagingData<AttachmentRecord>> pagedListLiveData = new MutableLiveData<>();
    /** Whether the list is loading (set by the screen from the adapter's load states). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** Whether the swipe-refresh indicator shows (a reload of a list that already has items). */
    public final MutableLiveData<Boolean> swipeRefreshing = new MutableLiveData<>(Boolean.FALSE);
    /** The result of the last score delete (a SuccessState, or a ResourceErrorState with its message), set by DeleteScoreCollector. */
    public final MutableLiveData uiState = new MutableLiveData();
    public final Analytics analytics;
    public final MutableLiveData currentMonthsLiveData;
    public final MutableLiveData scoreEventsLiveData;
    /**
     * Receives a NavigationCommand for each score tapped in the list; scoreEventsLiveData is the
     * same object.
     */
    public final MutableLiveData scoreEventsMutable;
    public final MutableLiveData uiEvents;
    /**
     * Writable side of uiEvents: both fields hold the same object, so every value set here reaches
     * observers of uiEvents.
     */
    public final MutableLiveData uiEventsMutable;
    public final SchoolRepository organizationsRepository;
    public final ChannelPickerDialog scoresRepository;

    public ScoresViewModel(CalendarApiHolder calendarRepository, SessionStore mediaInfoRepository, ScoresDataSourceFactory scoresDataSourceFactory, SchoolRepository organizationsRepository, ScoreEventsRepository scoreEventsRepository, ChannelPickerDialog scoresRepository, Analytics analytics) {
        super(calendarRepository);
        this.scoresDataSourceFactory = scoresDataSourceFactory;
        this.organizationsRepository = organizationsRepository;
        this.scoreEventsRepository = scoreEventsRepository;
        this.scoresRepository = scoresRepository;
        this.analytics = analytics;
        this.organizationsLiveData = FlowLiveDataConversions.asLiveData(organizationsRepository.currentSectionView);
        // currentSchoolView must already hold a School, since its sections are read below; a null
        // value throws NullPointerException.
        MutableStateFlow currentSchool = organizationsRepository.currentSchoolView;
        this.organizationsDataLiveData = FlowLiveDataConversions.asLiveData(currentSchool);
        this.mediaInfoLiveData = FlowLiveDataConversions.asLiveData(mediaInfoRepository.user);
        // Pages hold 20 items, and 20 items ahead trigger a prefetch.
        PagingConfig config = new PagingConfig(20, 20, false, 20);
        // The config above also turns placeholders off and sets the first load to 20 items, rather
        // than the library's default of three pages.
        ScoresPagingSourceFactory sourceFactory = new ScoresPagingSourceFactory(this);
        Pager pager = new Pager(config, null, sourceFactory);
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // The pager's flow and the view-model scope go to y0_2.d; its SharedFlow result is what
        // the screen collects.
        this.scoresPagedList = androidx.lifecycle.y0_2.d(pager.getFlow(), scope);
        this.currentMonthsLiveData = new MutableLiveData();
        this.scoreEventsMutable = new MutableLiveData();
        this.scoreEventsLiveData = this.scoreEventsMutable;

        // Filters of the first athletics section of the current school
        Iterator iterator = ((Iterable) ((School) currentSchool.getValue()).sections).iterator();
        // Only the first section typed ATHLETICS counts; any later ones are ignored.
        MediaSection athleticsSection = null;
        while (iterator.hasNext()) {
            MediaSection section = (MediaSection) iterator.next();
            if (section.type == SectionType.ATHLETICS) {
                athleticsSection = section;
                break;
            }
        }
        // With no athletics section the filters are null, and the next lines turn that into an
        // empty list.
        List var10 = athleticsSection != null ? athleticsSection.filters : null;
        List emptyList = Collections.emptyList();

        List characterNames = var10 == null ? emptyList : var10;
        // Example: a section with filters Football and Soccer yields two elements and an empty
        // selection, so nothing is preselected.
        ArrayList selectedElements = new ArrayList<>(emptyList.size());
        ArrayList elements = new ArrayList<>(characterNames.size());

        for (Filter it : (Iterable<Filter>) characterNames) {
            // Each filter keeps its id, its name and its place in the section's order.
            elements.add(new SelectionElementWithLong(it.id, it.name, null, false, 12));
        }

        this.scoreLinesState = FlowExtensions.asMutableStateFlow(new SelectionElements(elements, selectedElements));
        this.scoreLinesLiveData = FlowLiveDataConversions.asLiveData(this.scoreLinesState);
        this.uiEventsMutable = new MutableLiveData();
        this.uiEvents = this.uiEventsMutable;
        // LiveData.setValue needs the main thread, so this constructor and every method here that
        // sets a value must run there.
        this.uiEvents.setValue(ScoresEmptyEvent.INSTANCE);
    }

    /** The paged score list (scoresPagedList, typed for the screen that submits it to its adapter). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<PagingData<AttachmentRecord>> getPagedEvents() {
        return (kotlinx.coroutines.flow.Flow<PagingData<AttachmentRecord>>) this.scoresPagedList;
    }

    /** The filter (action) button: the screen shows the category picker. */
    public final void onActionButtonClick() {
        this.uiEventsMutable.setValue(com.branelor.thrillshare.scores.list.ScoresEvents.ShowFilterDialog.INSTANCE);
    }

    /**
     * The source the screen collects its pages from: holds the shared paged flow, so each (re)created
     * view starts collecting pagedEvents once.
     */
    public final LiveData<SharedFlow> getScoreEventsSource() {
        // A new LiveData is made on each call, though every one wraps the same scoresPagedList.
        return new MutableLiveData<>(this.scoresPagedList);
    }

    /** The add button: opens the score form empty (a new score; no "scoreEvent" argument). */
    public final void onAddButtonClick() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_scoresFragment_to_createScoreNavGraph));
    }

    /** The back button: leaves the scores screen. */
    public final void onBackButtonClick() {
        navigateBack();
    }

    public final void setIsLoading() {
        this.loading.setValue(Boolean.TRUE);
    }

    public final void setNotLoading() {
        this.loading.setValue(Boolean.FALSE);
    }

    public final void setSwipeRefresh(boolean refreshing) {
        this.swipeRefreshing.setValue(Boolean.valueOf(refreshing));
    }

    @Override
    public final MutableLiveData getCurrentMonths() {
        return this.currentMonthsLiveData;
    }

    @Override
    public final void selectDate(String date) {
        this.uiEventsMutable.setValue(ScoresRetryEvent.INSTANCE);
        ScoresDataSourceFactory factory = scoresDataSourceFactory;
        if (!Objects.equals(date, factory.UPDATE_BACKGROUND)) {
            factory.UPDATE_BACKGROUND = date;
        }
        // Invalidate the current source so the list reloads
        PagingSource job = factory.refreshJob;
        // With no source recorded yet, only the date is stored.
        if (job != null) {
            job.invalidate();
        }
    }

    @Override
    public final void clearSelectedDates() {
        this.uiEventsMutable.setValue(ScoresLoadingEvent.INSTANCE);
    }

    /**
     * The score reaches observers of scoreEventsLiveData wrapped in a NavigationCommand with
     * false; no navigation happens here.
     */
    public final void onScoreClicked(AttachmentRecord score) {
        this.scoreEventsMutable.setValue(new NavigationCommand(score, false));
    }

    /**
     * Builds the Score from the matching UI kind and opens the score form with it; any other
     * AttachmentRecord is ignored. Unused text fields get empty strings, and the last two booleans
     * are true/false for match scores, true/true for match results and false/true for
     * competitions.
     */
    public final void handleScoreEvent(AttachmentRecord scoreEvent) {
        if (scoreEvent instanceof MatchScoreUI) {
            MatchScoreUI matchScore = (MatchScoreUI) scoreEvent;
            ArrayList<ScoreLine> scoreLines = new ArrayList<>();
            // A match score keeps both team scores and sends an empty score line list.
            Score threon = new Score(matchScore.id, matchScore.awayTeamScore, matchScore.awayTeam, matchScore.homeTeamScore, matchScore.homeTeam, "", matchScore.location, matchScore.formattedDate, "", "", "", matchScore.time, matchScore.notes, matchScore.tag, true, false, scoreLines);
            navigate(new ActionScoresFragmentToCreateScoreNavGraph(threon));
        } else if (scoreEvent instanceof MatchResultUI) {
            MatchResultUI matchResult = (MatchResultUI) scoreEvent;
            // A match result carries lines from its scoreline field instead of team scores.
            ArrayList scoreLines = ChannelPickerDialog.toScoreLines(matchResult.scoreline);
            Score threon = new Score(matchResult.id, "", matchResult.awayTeam, "", matchResult.homeTeam, "", matchResult.location, matchResult.formattedDate, "", "", "", matchResult.time, matchResult.notes, matchResult.tag, true, true, scoreLines);
            navigate(new ActionScoresFragmentToCreateScoreNavGraph(threon));
        } else if (scoreEvent instanceof CompetitionUI) {
            CompetitionUI competition = (CompetitionUI) scoreEvent;
            ArrayList scoreLines = ChannelPickerDialog.toScoreLines(competition.scorelines);
            // A competition has no teams; its name fills the sixth argument.
            Score threon = new Score(competition.id, "", "", "", "", competition.name, competition.location, competition.formattedDate, "", "", "", competition.time, competition.notes, competition.tag, false, true, scoreLines);
            navigate(new ActionScoresFragmentToCreateScoreNavGraph(threon));
        }
    }
}
