/*
 * Collects events from a flow for the add-note fragment, and the type code chosen at construction
 * decides which event family each value is cast to. Type 0 takes behavior events and acts only on
 * IndexedEvent: it puts the index into the progress view and makes that view visible. Any other
 * type takes incentives events. For ShowSnackbar and ShowErrorSnackbar it resolves a message from
 * a string resource and passes it, with the fragment's root view, to a helper call. Both branches
 * return Unit whether or not the event was acted on.
 */
package app.behavior.events;

import android.view.View;

import app.databinding.FormToolbarBinding;
import com.branelor.pbis.behavior.ui.AddNoteFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddNoteEventCollector implements FlowCollector {
    public final int type;
    public final AddNoteFragment fragment;

    public AddNoteEventCollector(AddNoteFragment addNoteFragment, int type) {
        this.type = type;
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        AddNoteFragment addNoteFragment = this.fragment;
        switch (type) {
            case 0: {
                // Values that are not BehaviorEvent cannot be cast here, so a type-0 collector
                // must only be attached to a flow of behavior events.
                BehaviorEvent addNoteUiEvent = (BehaviorEvent) value;
                if (addNoteUiEvent instanceof IndexedEvent) {
                    int index = ((IndexedEvent) addNoteUiEvent).index;
                    int classInit = AddNoteFragment.CLASS_INIT;
                    ((FormToolbarBinding) addNoteFragment.getBinding()).progress.setText(index);
                    ((FormToolbarBinding) addNoteFragment.getBinding()).progress.setVisibility(0);
                }
                return unit;
            }
            default: {
                // A collector of any type other than 0 expects incentives events, and it ignores
                // any event that is neither ShowSnackbar nor ShowErrorSnackbar.
                IncentivesUiEvent incentivesUiEvent = (IncentivesUiEvent) value;
                if (incentivesUiEvent instanceof ShowSnackbar) {
                    ShowSnackbar showSnackbar = (ShowSnackbar) incentivesUiEvent;
                    int messageResId = showSnackbar.messageResId;
                    int classInit = AddNoteFragment.CLASS_INIT;
                    String formatArg = showSnackbar.studentName;
                    // studentName must be non-null because length() is called on it. An empty name
                    // means the resource is loaded with getString(messageResId) and no argument. A
                    // non-empty name fills the resource's format placeholder through
                    // getString(messageResId, name).
                    if (formatArg.length() == 0) {
                        View root = ((FormToolbarBinding) addNoteFragment.getBinding()).getRoot();
                        String message = addNoteFragment.getString(messageResId);
                        // The third argument is false for the plain event, while the error branch
                        // below passes true.
                        androidx.lifecycle.y0_2.A0(root, message, false, 12);
                    } else {
                        View root = ((FormToolbarBinding) addNoteFragment.getBinding()).getRoot();
                        String message = addNoteFragment.getString(messageResId, formatArg);
                        androidx.lifecycle.y0_2.A0(root, message, false, 12);
                    }
                } else if (incentivesUiEvent instanceof ShowErrorSnackbar) {
                    ShowErrorSnackbar showErrorSnackbar = (ShowErrorSnackbar) incentivesUiEvent;
                    int messageResId = showErrorSnackbar.messageResId;
                    int classInit = AddNoteFragment.CLASS_INIT;
                    String formatArg = showErrorSnackbar.studentName;
                    // Same empty-name choice as for ShowSnackbar, and only the third helper
                    // argument differs: true here.
                    if (formatArg.length() == 0) {
                        View root = ((FormToolbarBinding) addNoteFragment.getBinding()).getRoot();
                        String message = addNoteFragment.getString(messageResId);
                        androidx.lifecycle.y0_2.A0(root, message, true, 12);
                    } else {
                        View root = ((FormToolbarBinding) addNoteFragment.getBinding()).getRoot();
                        String message = addNoteFragment.getString(messageResId, formatArg);
                        androidx.lifecycle.y0_2.A0(root, message, true, 12);
                    }
                }
                return unit;
            }
        }
    }
}
