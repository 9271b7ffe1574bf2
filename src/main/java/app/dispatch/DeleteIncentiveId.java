/*
 * Model action that carries a single int incentive id.
 */
package app.dispatch;

public final class DeleteIncentiveId implements ModelAction {

    public final int incentiveId;

    public DeleteIncentiveId(int incentiveId) {
        this.incentiveId = incentiveId;
    }
}
