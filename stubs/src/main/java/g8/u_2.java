// Stand-in for the Datadog SDK's RUM session plan (com.datadog.android.rum.model.ActionEvent.Plan), which is not served
// here: the plans of a session, each with its JSON value (d).
package g8;

public enum u_2 {
    PLAN_1(1),
    PLAN_2(2);

    public final Number d;

    u_2(Number jsonValue) {
        this.d = jsonValue;
    }
}
