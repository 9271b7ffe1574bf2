/*
 * Holds the state of a calendar that loads one year at a time. It exposes month grids, week rows,
 * a selected date, a title and a scroll target as LiveData. The static loadYear walks the shared
 * Calendar day by day over one year and puts the CalendarMonth grids into mutableYears and the
 * CalendarWeek rows into mutableMonths, either in front of or after what is loaded. loadNextYear
 * and loadPreviousYear extend the range by one year on the IO dispatcher. Those loads are guarded
 * by loadingNext and loadingPrevious and bounded by firstYear and lastYear. Subclasses supply
 * selection handling and the current months list used for filtering.
 */
package calendar3;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y0_2;

import app.flow2.IndexedCollector;

import calendar.dates.CalendarApiHolder;

import calendar2.CalendarDay;
import calendar2.CalendarMonth;
import calendar2.CalendarWeek;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class CalendarViewModel extends BaseViewModel {
    public final CalendarApiHolder calendarRepository;
    /**
     * Shared with every loadYear call, which sets its year, month and day and then walks it
     * forward, so afterwards it points wherever the last walk stopped, not today.
     */
    public final Calendar calendar;
    public final MutableLiveData<String> mutableTitle;
    /**
     * Same object as mutableTitle; selectedDay and scrollIndex alias their mutable fields the same
     * way.
     */
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> selectedDate;
    /** The day a calendar cell was clicked on: the same LiveData as selectedDate, which the cells highlight. */
    public final MutableLiveData<String> clickedDate;
    /**
     * Holds the CalendarWeek rows of all loaded years in date order; FindDateIndex searches it by
     * position.
     */
    public final MutableStateFlow mutableMonths;
    public final LiveData months;
    /**
     * Holds the CalendarMonth grids of all loaded years in date order.
     */
    public final MutableStateFlow mutableYears;
    public final LiveData years;
    /**
     * Grows by the number of month grids put in front by previous-year loads; appends leave it
     * unchanged.
     */
    public final MutableStateFlow<Integer> monthCount;
    /**
     * Grows by the number of week rows put in front by previous-year loads.
     */
    public final MutableStateFlow<Integer> yearCount;
    public final MutableLiveData<Integer> mutableSelectedDay;
    public final MutableLiveData<Integer> selectedDay;
    /**
     * Receives from FindDateIndex the index into mutableMonths of the week holding a searched
     * date, or -1.
     */
    public final MutableLiveData<Integer> mutableScrollIndex;
    public final MutableLiveData<Integer> scrollIndex;
    /**
     * firstYear and lastYear bound the loaded years inclusively; each moves only after loadYear
     * has returned for the new year.
     */
    public int firstYear;
    public int lastYear;
    /**
     * Both flags start true, so loadNextYear and loadPreviousYear do nothing until the flag is
     * false; each load task clears its own flag when it finishes.
     */
    public boolean loadingPrevious = true;
    public boolean loadingNext = true;
    public final MutableStateFlow mutableSelectedDates;
    public final LiveData selectedDates;
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat(y0_2.O().getYearWeekPattern());
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat(y0_2.O().getYearMonthPattern());
    /**
     * dayFormat makes the yearMonthDay key of every CalendarDay and the selectedDate value, so a
     * searched date must be formatted with it to match.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat(y0_2.O().datePattern);

    public CalendarViewModel(CalendarApiHolder calendarRepo) {
        Intrinsics.checkNotNullParameter(calendarRepo, "calendarRepository");
        this.calendarRepository = calendarRepo;
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.calendar = instance;
        this.mutableTitle = new MutableLiveData<>("");
        this.title = this.mutableTitle;
        this.selectedDate = new MutableLiveData<>(dayFormat.format(this.calendar.getTime()));
        this.clickedDate = this.selectedDate;
        this.mutableMonths = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.months = FlowLiveDataConversions.asLiveData(this.mutableMonths);
        this.mutableYears = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.years = FlowLiveDataConversions.asLiveData(this.mutableYears);
        this.monthCount = StateFlowKt.MutableStateFlow(0);
        this.yearCount = StateFlowKt.MutableStateFlow(0);
        this.mutableSelectedDay = new MutableLiveData<>();
        this.selectedDay = this.mutableSelectedDay;
        this.mutableScrollIndex = new MutableLiveData<>();
        this.scrollIndex = this.mutableScrollIndex;
        this.mutableSelectedDates = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.selectedDates = FlowLiveDataConversions.asLiveData(new IndexedCollector(this.mutableSelectedDates, 3));
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshMonthAction(this));
    }

    // Builds the month grids and the week rows of the given year and adds them to the loaded ones
    public static final void loadYear(CalendarViewModel calendarViewModel, int year, boolean previous) {
        // Throws NullPointerException for a null view model before anything is launched.
        calendarViewModel.getClass();
        // Queued on the main dispatcher before the grids are built; it reads the subclass's
        // current months there and starts filtering for this year.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(calendarViewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadMonths(calendarViewModel, year, null));
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the walk starts on January 1 of
        // the year.
        calendarViewModel.calendar.set(1, year);
        calendarViewModel.calendar.set(2, 0);
        calendarViewModel.calendar.set(5, 1);
        ArrayList monthList = new ArrayList();
        ArrayList weekList = new ArrayList();
        Calendar calendar = calendarViewModel.calendar;
        ArrayList monthDays = new ArrayList();
        String yearMonth = "";
        String monthTitle = "";
        int pMonth = -1;
        String yearWeek = "";
        String weekTitle = "";
        ArrayList weekDays = new ArrayList();
        // Field 7 is DAY_OF_WEEK. The walk runs past the year's end until it reaches a first day
        // of the week with no open week. Example with Sunday as first day and a year ending on a
        // Wednesday: the open week is filled with the next year's Thursday to Saturday and closed
        // on the next Sunday. The walk then runs on to the Sunday after that, where weekDays is
        // empty and the loop ends.
        while (calendar.get(1) == year || calendar.get(7) != calendar.getFirstDayOfWeek() || !weekDays.isEmpty()) {
            String yearMonthDay = dayFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(yearMonthDay, "format(...)");
            String dayNumber = String.valueOf(calendar.get(5));
            CalendarDay day = new CalendarDay(yearMonthDay, dayNumber);
            int month = calendar.get(2);
            int weekDay = calendar.get(7);
            // A change of month closes the previous grid; next-year days gathered after December
            // never reach monthList, because monthDays is not flushed after the loop.
            if (month != pMonth) {
                if (!monthDays.isEmpty()) {
                    monthList.add(new CalendarMonth(yearMonth, monthTitle, monthDays));
                    monthDays = new ArrayList();
                }
                yearMonth = monthFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(yearMonth, "format(...)");
                String displayName = calendar.getDisplayName(2, 2, Locale.getDefault());
                if (displayName == null) {
                    displayName = "";
                }
                // The title uses the requested year, not the Calendar's current year.
                monthTitle = displayName + " " + year;
                // Empty cells before the first day of the month
                int offset = weekDay - calendar.getFirstDayOfWeek();
                // Example with Sunday (1) as first day: a month starting on Wednesday (4) gets 3
                // blank cells; only a positive difference adds cells.
                if (offset > 0) {
                    ArrayList padding = new ArrayList(offset);
                    for (int i = 0; i < offset; i++) {
                        padding.add(new CalendarDay("", ""));
                    }
                    monthDays.addAll(padding);
                }
                pMonth = month;
            }
            monthDays.add(day);
            // Each first day of the week closes the open week and takes the new week's key and
            // title from this day.
            if (weekDay == calendar.getFirstDayOfWeek()) {
                if (!weekDays.isEmpty()) {
                    weekList.add(new CalendarWeek(yearWeek, weekTitle, weekDays));
                    weekDays = new ArrayList();
                }
                yearWeek = yearFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(yearWeek, "format(...)");
                // MONTH in SHORT style, so a week is titled with the short name of the month it
                // starts in.
                String shortName = calendar.getDisplayName(2, 1, Locale.getDefault());
                if (shortName == null) {
                    shortName = "";
                }
                weekTitle = shortName;
            }
            // A week starts only on a first day of the week inside the year
            if (weekDay == calendar.getFirstDayOfWeek() && calendar.get(1) == year || !weekDays.isEmpty()) {
                // Days of the year before its first week start join no week here; they belong to
                // the previous year's last week, which this loop extends across the year boundary.
                weekDays.add(day);
            }
            // Adding one to DAY_OF_MONTH rolls over into the next month and year.
            calendar.add(5, 1);
        }
        MutableStateFlow monthsFlow = calendarViewModel.mutableMonths;
        MutableStateFlow yearsFlow = calendarViewModel.mutableYears;
        // Previous years go in front: both lists are prepended and the counts grow by the number
        // of items added.
        if (previous) {
            MutableStateFlow monthCountFlow = calendarViewModel.monthCount;
            monthCountFlow.setValue(monthList.size() + ((Number) monthCountFlow.getValue()).intValue());
            MutableStateFlow yearCountFlow = calendarViewModel.yearCount;
            yearCountFlow.setValue(weekList.size() + ((Number) yearCountFlow.getValue()).intValue());
            // As in the append branch, mutableYears gets the month grids and mutableMonths gets
            // the week rows.
            yearsFlow.setValue(CollectionsKt.plus((Collection) monthList, (Iterable) yearsFlow.getValue()));
            monthsFlow.setValue(CollectionsKt.plus((Collection) weekList, (Iterable) monthsFlow.getValue()));
            return;
        }
        yearsFlow.setValue(CollectionsKt.plus((Collection) yearsFlow.getValue(), (Iterable) monthList));
        monthsFlow.setValue(CollectionsKt.plus((Collection) monthsFlow.getValue(), (Iterable) weekList));
    }

    public abstract void clearSelectedDates();

    /**
     * Read by ReloadMonths, which treats a null LiveData or a null value as an empty list.
     */
    public abstract MutableLiveData<List<String>> getCurrentMonths();

    public final void loadNextYear() {
        // The target year is taken from lastYear at call time; while loadingNext is true the call
        // is dropped, so repeated calls start at most one load.
        int year = this.lastYear + 1;
        if (!this.loadingNext) {
            // Set before launching, so a second call made before the job runs is dropped.
            this.loadingNext = true;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextYear(this, year, null));
        }
    }

    public final void loadPreviousYear() {
        // Mirrors loadNextYear: the year before firstYear is loaded, guarded by loadingPrevious.
        int year = this.firstYear - 1;
        if (!this.loadingPrevious) {
            this.loadingPrevious = true;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPreviousYear(this, year, null));
        }
    }

    public abstract void selectDate(String date);
}
