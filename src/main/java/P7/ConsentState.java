package P7;

/**
 * The user's tracking consent as the telemetry storage switches on it (ConsentStateMap,
 * ConsentChangeTask): granted, not granted, or not yet given.
 */
public enum ConsentState {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
