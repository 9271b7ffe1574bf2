/*
 * Coroutine body that recomputes the points left after the current selection and stores the result
 * in the view model's remainingPoints. It first copies the incentive type from the fragment's
 * navigation arguments into the view model. For reward incentives only, it then launches another
 * coroutine on the view model's scope.
 */
package app.behavior.events;

import kotlin.ResultKt;
import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class UpdateTotalsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncentivesFragment this$0;

    public UpdateTotalsLambda(IncentivesFragment incentivesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = incentivesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateTotalsLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateTotalsLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int classInit = IncentivesFragment.CLASS_INIT;
        IncentivesFragment incentivesFragment = this.this$0;
        BehaviorViewModel viewModel = incentivesFragment.getViewModel();
        IncentiveType incentiveType = ((IncentivesFragmentArgs) incentivesFragment.navArgs.getValue()).incentiveType;
        viewModel.incentiveType.setValue(incentiveType);
        // With no students selected the starting value is 0, so any selected incentive makes the
        // remainder negative. For example, incentives worth 3 and 5 give 0 - 8 = -8, and with
        // minSelectedPoints() of 10 the result is 2.
        int minSelectedPoints = viewModel.selectedStudents().isEmpty() ? 0 : viewModel.minSelectedPoints();
        int selectedPoints = 0;
        // selectedIncentives() must return an ArrayList for this cast to succeed, and an empty
        // list leaves the sum at 0.
        for (PbisIncentiveUI incentive : (ArrayList<PbisIncentiveUI>) viewModel.selectedIncentives()) {
            selectedPoints += incentive.getValue();
        }
        viewModel.remainingPoints = minSelectedPoints - selectedPoints;
        if (incentiveType == IncentiveType.INCENTIVE_REWARD) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitSelectedIdLambda(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
