/*
 * Serves two switches of CreateAssignmentFragment with one class, the action code from
 * construction choosing which: 0 copies the checked state into the view model's fileRequired
 * value, any other code into gradeRequired.
 */
package app.rooms.assignment;

import android.widget.CompoundButton;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final CreateAssignmentFragment fragment;

    public AssignmentCheckedListener(CreateAssignmentFragment createAssignmentFragment, int i) {
        this.action = i;
        this.fragment = createAssignmentFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        CreateAssignmentFragment createAssignmentFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                createAssignmentFragment.getViewModel().getFileRequired().setValue(z);
                break;
            default:
                int i3 = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                createAssignmentFragment.getViewModel().gradeRequired.setValue(z);
                // Turning grading off also clears the max points value, so a maximum entered
                // earlier is not kept once no grade is required; turning it on leaves that value
                // alone.
                if (!z) {
                    createAssignmentFragment.getViewModel().getMaxPointsValue().setValue(null);
                }
                break;
        }
    }
}
