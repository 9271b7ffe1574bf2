/*
 * Binds a schedule-to-publish state into the article form each time a new NewsArticleState
 * arrives. It wires the schedule-time observer and opens the schedule picker when the schedule
 * type changes to one other than id 1. It also sets the button and label texts, shows or hides the
 * date-and-time section, colours the required-field label, formats the scheduled time and sets
 * click handlers for the type list and the date field. It then saves the state in the fragment's
 * draftState, which the next run compares against.
 */
package app.news.article;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.y0_2;

import com.branelor.news.create.ui.NewsCreateArticleFragment;

import app.news.databinding.FormBinding;

import app.datetime.DateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.models.School;

import navigation.FormResponseListComponent;

import app.recipients.SelectionElementWithLong;

import app.ui.dialog.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsCreateArticleFragment fragment;
    public Object state;

    public ArticleDetailsBinder(NewsCreateArticleFragment newsCreateArticleFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newsCreateArticleFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArticleDetailsBinder articleDetailsBinder = new ArticleDetailsBinder(this.fragment, continuation);
        articleDetailsBinder.state = value;
        return articleDetailsBinder;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ArticleDetailsBinder) create((NewsArticleState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NewsArticleState scheduleToPublishState = (NewsArticleState) this.state;
        int initialIndex = NewsCreateArticleFragment.INITIAL_INDEX;
        NewsCreateArticleFragment newsCreateArticleFragment2 = this.fragment;
        // A new observer is built on every run. It is tied to the view lifecycle, so it is removed
        // when the view is destroyed.
        newsCreateArticleFragment2.getArticleViewModel().scheduledAtStateData.observe(newsCreateArticleFragment2.getViewLifecycleOwner(), new androidx.biometric.F_2(new ArticleFragmentCallbacks(newsCreateArticleFragment2, 18)));
        SelectionElementWithLong selectionElementWithLong = scheduleToPublishState.scheduleTypeSelection;
        long scheduleTypeId = selectionElementWithLong.id;
        String scheduledAt = scheduleToPublishState.scheduledAt;
        // Schedule type id 1 needs no date: it never opens the picker, and the date section is
        // hidden for it further down.
        if (scheduleTypeId != 1) {
            NewsArticleState scheduleToPublishState2 = newsCreateArticleFragment2.draftState;
            if (scheduleToPublishState2 != null) {
                SelectionElementWithLong selectionElementWithLong2 = scheduleToPublishState2.scheduleTypeSelection;
                // The picker opens only when the type changed from the previous state. Example:
                // draftState has id 1 and the new state has id 2, so the picker shows. A second
                // state with id 2 skips it. On the first run draftState is null, so nothing opens.
                if (selectionElementWithLong2 == null || scheduleTypeId != selectionElementWithLong2.id) {
                    NewsCreateArticleFragment.showSchedulePicker(newsCreateArticleFragment2, scheduledAt, selectionElementWithLong);
                }
            }
        }
        ((FormBinding) newsCreateArticleFragment2.getBinding()).cancelButton.setText(scheduleToPublishState.actionButtonText);
        FormBinding formBinding = (FormBinding) newsCreateArticleFragment2.getBinding();
        String scheduleTypeName = selectionElementWithLong.name;
        TextView textView = formBinding.labelTextView;
        textView.setText(scheduleTypeName);
        // Tapping the label opens a list built from scheduleTypeElements, with the current
        // selection passed in.
        textView.setOnClickListener(new NavigationClickListener(new FormResponseListComponent(8, newsCreateArticleFragment2, scheduleToPublishState.scheduleTypeElements, selectionElementWithLong)));
        View linearLayout = ((FormBinding) newsCreateArticleFragment2.getBinding()).linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "scheduleDateAndTimeSection");
        // Visible (0) for any type other than 1, and gone (8) for type 1.
        linearLayout.setVisibility(selectionElementWithLong.id != 1 ? 0 : 8);
        FormBinding formBinding3 = (FormBinding) newsCreateArticleFragment2.getBinding();
        SpannableString spannableString = new SpannableString(newsCreateArticleFragment2.getString(2132017474));
        // The span covers only the last character of the string. The resource text must therefore
        // not be empty, or the start index would be -1 and setSpan would throw.
        spannableString.setSpan(new ForegroundColorSpan(-65536), spannableString.length() - 1, spannableString.length(), 33);
        formBinding3.textView3.setText(spannableString);
        // When scheduledAt is null, the date text keeps whatever it showed before.
        if (scheduledAt != null) {
            FormBinding formBinding4 = (FormBinding) newsCreateArticleFragment2.getBinding();
            DateTimeFormat localeSettings = y0_2.O();
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            // Both time zones come from the organization value, which must already be set. A null
            // value would throw when its timeZone field is read.
            TimeZone timeZone = ((School) newsCreateArticleFragment2.getArticleViewModel().organizationStateData.getValue()).timeZone;
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            TimeZone timeZone2 = ((School) newsCreateArticleFragment2.getArticleViewModel().organizationStateData.getValue()).timeZone;
            String formattedDate = "";
            // The input pattern comes from the locale settings and is parsed with English, so
            // month and day names in the input do not depend on the device locale.
            String inputFormat = localeSettings.isoDateTimePattern;
            Intrinsics.checkNotNullParameter(inputFormat, "inputFormat");
            Intrinsics.checkNotNullParameter(timeZone, "inputTimeZone");
            Intrinsics.checkNotNullParameter(timeZone2, "outputTimeZone");
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, locale);
                simpleDateFormat.setTimeZone(timeZone);
                Date dateParse = simpleDateFormat.parse(scheduledAt);
                if (dateParse != null) {
                    // The output shows the abbreviated weekday, full month name, day and year,
                    // then 12-hour time with an AM/PM marker and the zone name, in the device's
                    // default locale.
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE MMMM d, yyyy 'at' hh:mm a z", locale2);
                    simpleDateFormat2.setTimeZone(timeZone2);
                    String formatted = simpleDateFormat2.format(dateParse);
                    Intrinsics.checkNotNull(formatted);
                    formattedDate = formatted;
                }
            } catch (Exception ignored) {
                // An unparsable date leaves the text empty.
            }
            // If parsing fails or returns null, the field is set to an empty string.
            formBinding4.textView2.setText(formattedDate);
        }
        FormBinding formBinding5 = (FormBinding) newsCreateArticleFragment2.getBinding();
        // The date field's click handler gets the raw scheduledAt string, which may be null.
        formBinding5.textView2.setOnClickListener(new NavigationClickListener(new FormResponseListComponent(7, newsCreateArticleFragment2, scheduledAt, selectionElementWithLong)));
        // Stored last so the type comparison above always sees the previous state. Moving this
        // earlier would make every comparison match, and the picker would never open on a type
        // change.
        newsCreateArticleFragment2.draftState = scheduleToPublishState;
        return Unit.INSTANCE;
    }
}
