package app.dispatch;

/**
 * State of the add/edit incentive form: AddEditIncentivesViewModel.createState gives it and
 * IncentiveFormStateHandler renders it (AddIncentive, EditIncentive, ConfirmAction).
 */
public interface IncentiveFormState {
}
