/*
 * Subtype of IncentiveEvent with no state and no shared instance field.
 */
package app.behavior.events;

public final class IncentiveEventNone extends IncentiveEvent {
}
