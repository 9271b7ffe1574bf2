// Stand-in for the Datadog SDK's RUM DD action (com.datadog.android.rum.model.ActionEvent.DdAction), which is not served
// here: the position and target of an action.
package g8;

public final class k_2 {
    public final v_2 position;

    public final l_2 target;

    public k_2(v_2 position, l_2 target) {
        this.position = position;
        this.target = target;
    }
}
