/*
 * Incentives UI event that carries the user id of the student who was chosen.
 */
package app.behavior.events;

public final class StudentSelected extends IncentivesUiEvent {
    public final String studentUserId;

    public StudentSelected(String studentUserId) {
        super();
        this.studentUserId = studentUserId;
    }
}
