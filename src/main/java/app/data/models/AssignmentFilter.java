package app.data.models;

/**
 * Which assignments a list shows: current ones or past ones.
 */
public enum AssignmentFilter {
    Current,
    Past
}
