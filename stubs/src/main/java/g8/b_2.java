// Stand-in for the Datadog SDK's RUM action target (com.datadog.android.rum.model.ActionEvent.ActionEventActionTarget), which is not served
// here: the target of a user action, by name.
package g8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
