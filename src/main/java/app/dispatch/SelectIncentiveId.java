/*
 * Model action that carries a single int incentive id.
 */
package app.dispatch;

public final class SelectIncentiveId implements ModelAction {

    public final int incentiveId;

    public SelectIncentiveId(int incentiveId) {
        this.incentiveId = incentiveId;
    }
}
