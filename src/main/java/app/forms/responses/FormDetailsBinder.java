/*
 * Coroutine body that runs for each FormUI the details screen receives and binds it onto the
 * fragment's DashboardBinding. It records the form id on the fragment and fills in the question
 * count, the completed/total count and the status label. It then sets up the close-date button,
 * text and switch, labels the primary and secondary buttons by status ordinal, and attaches a
 * fresh FormClickListener to each button. Nothing in it suspends, so invoke runs it to completion
 * and returns Unit.
 */
package app.forms.responses;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.branelor.forms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.mappers.FormUI;
import app.mappers.SurveyStatus;
import app.ui.binding3.DashboardBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FormDetailsBinder extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The FormUI being bound. create sets it on a new instance before invokeSuspend reads it.
     */
    public Object form;

    public final ResponseDetailsFragment fragment;

    public FormDetailsBinder(ResponseDetailsFragment responseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = responseDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormDetailsBinder formDetailsBinder = new FormDetailsBinder(this.fragment, continuation);
        formDetailsBinder.form = obj;
        return formDetailsBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emitted form gets its own instance through create, so form is never shared between
        // emissions.
        FormDetailsBinder formDetailsBinder = (FormDetailsBinder) create((FormUI) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formDetailsBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result. Otherwise the argument is unused.
        kotlin.ResultKt.throwOnFailure(obj);
        FormUI formUI = (FormUI) this.form;
        // Keeps the fragment's formId equal to the id of the form bound last.
        this.fragment.formId = formUI.id;
        DashboardBinding dashboardBinding = this.fragment.binding;
        // Throws NullPointerException when the fragment's binding is null, instead of binding to a
        // missing view.
        Intrinsics.checkNotNull(dashboardBinding);
        dashboardBinding.subtitleText.setText(String.valueOf(formUI.numberOfQuestions));
        // Renders completed over total. For example, 3 completed of 10 reads "3/10".
        dashboardBinding.captionText.setText(formUI.completedForms + "/" + formUI.totalForms);
        SurveyStatus surveyStatus = formUI.status;
        dashboardBinding.footerText.setText(this.fragment.getText(surveyStatus.labelRes));
        boolean z10 = true;
        // Uses a non-short-circuit OR, so either flag alone sends the form down the closed branch.
        boolean z11 = formUI.isClosed | formUI.isArchived;
        FloatingActionButton floatingActionButton = dashboardBinding.fab;
        AppCompatTextView appCompatTextView = dashboardBinding.titleText;
        SwitchCompat switchCompat = dashboardBinding.toggleSwitch;
        if (z11) {
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "btnEditCloseDate");
            // 8 is View.GONE, 0 is View.VISIBLE and 4 is View.INVISIBLE in the visibility calls
            // below.
            floatingActionButton.setVisibility(8);
            switchCompat.setEnabled(false);
            // A closed or archived form shows the switch off and disabled, whatever its closeDate
            // holds.
            switchCompat.setChecked(false);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvFormCloseDate");
            appCompatTextView.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "btnEditCloseDate");
            String str = formUI.closeDate;
            // A closeDate of "" hides the edit button and the date text and leaves the switch
            // enabled but unchecked. Any non-empty date shows both and checks the switch.
            floatingActionButton.setVisibility(str.length() > 0 ? 0 : 8);
            appCompatTextView.setText(str);
            appCompatTextView.setVisibility(str.length() > 0 ? 0 : 8);
            switchCompat.setEnabled(true);
            if (str.length() <= 0) {
                z10 = false;
            }
            switchCompat.setChecked(z10);
        }
        int ordinal = surveyStatus.ordinal();
        // Resets the options container to visible on every bind. Among the handled ordinals, only
        // ordinal 3 below can hide it again.
        dashboardBinding.contentLayout.setVisibility(0);
        MaterialButton materialButton = dashboardBinding.primaryButton;
        MaterialButton materialButton2 = dashboardBinding.secondaryButton;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            materialButton.setText(this.fragment.getText(R.string.text_view_responses));
                            // INVISIBLE rather than GONE keeps the secondary button's space in the
                            // layout.
                            materialButton2.setVisibility(4);
                        }
                    } else {
                        // For ordinal 3 the options container's visibility is chosen from
                        // completedForms instead of staying visible.
                        View contentLayout = dashboardBinding.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(contentLayout, "clFormOptionsContainer");
                        contentLayout.setVisibility(Ub.c_2.o0(Integer.valueOf(formUI.completedForms)) ? 0 : 8);
                        materialButton.setText(this.fragment.getText(R.string.text_close_responses_edit_close_date));
                        materialButton2.setVisibility(4);
                    }
                } else {
                    materialButton.setText(this.fragment.getText(R.string.button_publish));
                    materialButton2.setText(this.fragment.getText(R.string.text_view_responses));
                    materialButton2.setVisibility(0);
                }
            } else {
                materialButton.setText(this.fragment.getText(R.string.text_view_responses));
                materialButton2.setVisibility(4);
            }
        } else {
            // Uses getString where the other branches use getText, so any styled spans in this
            // resource are dropped.
            materialButton.setText(this.fragment.getString(R.string.text_close_responses_edit_close_date));
            materialButton2.setVisibility(4);
        }
        // The listeners are rebuilt on every bind so they capture the current form. Type 0 drives
        // the primary button and type 1 the secondary.
        materialButton.setOnClickListener(new FormClickListener(formUI, this.fragment, 0));
        materialButton2.setOnClickListener(new FormClickListener(formUI, this.fragment, 1));
        return Unit.INSTANCE;
    }
}
