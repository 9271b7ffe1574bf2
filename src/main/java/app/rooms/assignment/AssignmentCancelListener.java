/*
 * Dialog cancel listener whose only step reads CreateAssignmentFragment.INITIAL_VALUE, so
 * cancelling changes no fragment or view model state.
 */
package app.rooms.assignment;

import android.content.DialogInterface;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;

public final class AssignmentCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = CreateAssignmentFragment.INITIAL_VALUE;
    }
}
