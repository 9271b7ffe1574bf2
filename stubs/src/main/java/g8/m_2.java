// Stand-in for the Datadog SDK's RUM DD session (com.datadog.android.rum.model.ActionEvent.DdSession), which is not served
// here: the plan of a session.
package g8;

public final class m_2 {
    public final u_2 plan;

    public m_2(u_2 plan) {
        this.plan = plan;
    }
}
