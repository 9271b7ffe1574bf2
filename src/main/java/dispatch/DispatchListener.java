package dispatch;

import app.dispatch.AddEditIncentivesFormComponent;
import app.dispatch.EditIncentivesFormFragmentComponent;

/**
 * Marker type with no members, implemented by the view model component for the incentives editing screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface DispatchListener extends AddEditIncentivesFormComponent, EditIncentivesFormFragmentComponent {
}
