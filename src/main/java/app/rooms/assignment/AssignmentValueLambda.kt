/*
 * Turns a value passed from elsewhere into view-model state. kind decides both how p1 is cast and
 * which holder on CreateAssignmentViewModel receives the result.
 */
package app.rooms.assignment

import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import kotlin.jvm.internal.Lambda
import util.orZero

/**
 * kind 0 updates description validity. 1 and others recompute the remaining points
 * difference as a string.
 */
internal class AssignmentValueLambda(private val viewModel: CreateAssignmentViewModel, private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        if (kind == 0) {
            val assignmentUI = p1 as AssignmentUI?
            var bValueOf: Boolean? = null
            val instructionsValidMutable = viewModel.descriptionValidMutable
            val id = assignmentUI?.id
            // The validity stays null, not false, when the assignment or its id is null; an empty
            // id gives false.
            if (assignmentUI != null && id != null) {
                bValueOf = id.length > 0
            }
            instructionsValidMutable.setValue(bValueOf)
        } else if (kind == 1) {
            val mediator = viewModel.formValidityMediator
            val value = viewModel.maxPointsMutable.value.orZero()
            // Example: maxPoints 10 and p1 3 give "7". p1 must be a non-null Int here.
            mediator.setValue((value - (p1 as Int)).toString())
        } else {
            val mediator2 = viewModel.formValidityMediator
            val invalue = viewModel.maxPointsInputMutable.value.orZero()
            // The order of subtraction is the reverse of kind 1: p1 5 and input 2 give "3". Here
            // p1 may be null.
            mediator2.setValue(((p1 as Int?).orZero() - invalue).toString())
        }
        return Unit
    }
}
