// Stand-in for the Datadog SDK's RUM cellular info (com.datadog.android.rum.model.ActionEvent.Cellular), which is not served
// here: the cellular technology and carrier of a connection.
package g8;

public final class e_2 {
    public final String technology;

    public final String carrierName;

    public e_2(String technology, String carrierName) {
        this.technology = technology;
        this.carrierName = carrierName;
    }
}
